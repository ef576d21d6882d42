package app.actions;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ActivityStarter {
    /**
     * Starts the activity, in a new task when the context is not an activity; with a source view
     * it grows out of that view.
     */
    public static void start(Intent intent, Context context, View source) {
        if (!(context instanceof android.app.Activity)) {
            // An activity cannot be started from a non-activity context without NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Scales up from the source's full bounds, starting at its top-left corner. A 200×100 view
        // grows from the rectangle (0,0)–(200,100) in its own coordinates.
        context.startActivity(intent, source == null ? null
                : ActivityOptions.makeScaleUpAnimation(source, 0, 0, source.getWidth(), source.getHeight()).toBundle());
    }
}
