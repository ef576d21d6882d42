package app.actions;

import android.os.Looper;

import java.util.Set;

/**
 * A notifier that runs change callbacks on the main thread.
 */
public final class MainThreadSetNotifier extends TableObserver {

    public final TaskExecutor executor;

    public MainThreadSetNotifier(String[] words, TaskExecutor executor) {
        super(words);
        this.executor = executor;
    }

    /**
     * The task is executed on the main thread in every case, whichever thread calls this.
     */
    @Override
    public final void applyChanges(Set entries) {
        TaskHub taskHub = TaskHub.getInstance();
        ApplyTask task = new ApplyTask(0, executor);
        // Run right away when already on the main thread, otherwise post it there
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            task.run();
            return;
        }
        taskHub.postToMainThread(task);
    }
}
