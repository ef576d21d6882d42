package app.actions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Schedules the launcher's dialogs: each is a sheet on the application's context, shown once the
 * main thread is done with what it runs now, such as closing the dialog that scheduled it.
 */
public final class Scheduler {
    /**
     * Shows a sheet that configure sets up.
     */
    public final void schedule(Callback configure) {
        Context context = (Context) KoinRegistry.getKoin().scope.dispatcher.resolve(PropertyHolder.of(Context.class), null, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialogBuilder sheet = new AlertDialogBuilder(context);
            configure.invoke(sheet);
            sheet.show();
        });
    }
}
