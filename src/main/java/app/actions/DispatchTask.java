package app.actions;

/**
 * Tells the dispatcher's listener of an audio error. The kind is the event's number; 6, the audio
 * sink error, is the only one.
 */
public final class DispatchTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public DispatchTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    /**
     * kind is not read, so every task reports to onError. The listener is read when the task runs,
     * not when it is made.
     */
    @Override
    public final void run() {
        this.dispatcher.listener.onError(this.error);
    }
}
