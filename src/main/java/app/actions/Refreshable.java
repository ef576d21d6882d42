package app.actions;

/**
 * Something that can load its contents again.
 */
public interface Refreshable {
    /**
     * Called from RefresherTask.run.
     */
    void refresh();
}
