package app.actions;

/**
 * Checks and clean-up for results of calls.
 */
public abstract class Registry {
    /**
     * Throws IllegalStateException with the message unless state holds.
     */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Closes a consumed result that holds something to close.
     */
    public static void release(ApiResult result) {
        // Only results that are AutoCloseable are closed. Others are left alone.
        if (result instanceof AutoCloseable) {
            try {
                ((AutoCloseable) result).close();
            } catch (Exception e) {
                // A failing close is logged, not thrown, so release never throws from close.
                SurveyTextAppender.logError(e);
            }
        }
    }
}
