package app.actions;

import java.util.concurrent.Executor;

/**
 * The executor on which platform callbacks are delivered.
 */
public interface CallbackExecutor extends Executor {
}
