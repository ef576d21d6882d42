package app.actions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.java.KoinJavaComponent;

/**
 * Schedules the launcher's dialogs: the queued ones are shown one at a time, in order, each a
 * sheet on the application's context shown once the main thread is done with what it runs now.
 */
public final class Scheduler {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean showing;

    /**
     * Queues a sheet that configure sets up.
     */
    public final void schedule(Callback configure) {
        // The context is looked up when the sheet is queued, from the container's root scope.
        Context context = (Context) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Posting to the main looper lets the main thread finish its current work before the sheet
        // is built.
        this.queue.add(() -> new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialogBuilder sheet = new AlertDialogBuilder(context);
            configure.invoke(sheet);
            // The callback that configure set is kept, so it still runs before the next dialog
            // opens.
            Callback own = sheet.callback;
            sheet.setCallback(result -> {
                if (own != null) {
                    own.invoke(result);
                }
                // Closing this sheet frees the slot and shows the next queued one.
                runSecond(this);
                return Unit.INSTANCE;
            });
            sheet.show();
        }));
        // Shows the sheet at once if no dialog is showing; otherwise it waits its turn.
        runFirst(this);
    }

    /**
     * Shows the next queued dialog, unless one is showing.
     */
    public static void runFirst(Scheduler scheduler) {
        if (!scheduler.showing && !scheduler.queue.isEmpty()) {
            scheduler.showing = true;
            scheduler.queue.poll().run();
        }
    }

    /**
     * The shown dialog has closed: shows the next.
     */
    public static void runSecond(Scheduler scheduler) {
        scheduler.showing = false;
        runFirst(scheduler);
    }
}
