package app.actions;

/**
 * What a call's result is converted with before it ends a task; PendingResultHandler takes it
 * without using it.
 */
public interface ResultContext {
}
