/*
 * Singleton listener; loading the class registers the messaging client event extension name with
 * EventRegistry, once per class load.
 */
package app.actions;

public final class MessagingEventSink implements EventListener {

    public static final MessagingEventSink instance = new MessagingEventSink();

    static {
        EventRegistry.register("messagingClientEventExtension");
    }

    @Override
    public final void onEvent(Object event, Object stateFlow) {
        if (event == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
