package app.actions;

import android.content.Context;
import android.content.Intent;

/**
 * Given the finished start of the messaging service, passes it on when it worked and otherwise
 * sends the message through the bound connection instead.
 */
public final class BindOnFailure implements Callback {
    public final Context context;
    public final Intent intent;
    public final boolean foreground;

    public BindOnFailure(Context context, Intent intent, boolean foreground) {
        this.context = context;
        this.intent = intent;
        this.foreground = foreground;
    }

    @Override
    public final Object invoke(Object start) {
        // Only a start that ended exceptionally falls back to binding; any other task, finished or
        // not, is returned as it came.
        PendingTask task = (PendingTask) start;
        if (task.future.isCompletedExceptionally()) {
            return TaggedDispatcher.bindToService(this.context, this.intent, this.foreground);
        }
        return task;
    }
}
