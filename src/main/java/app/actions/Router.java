package app.actions;

/**
 * Answers what a session's events say, from dispatcher.
 */
public final class Router {
    public final SessionEvents dispatcher;

    public Router(SessionEvents dispatcher) {
        this.dispatcher = dispatcher;
    }
}
