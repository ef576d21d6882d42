package app.actions;

/**
 * A panel of the launcher: the section it shows, whose actions its clicks run.
 */
public final class PanelController {
    /**
     * Fixed once built, so the panel shows one section for its whole life.
     */
    public final FolderRepository section;

    public PanelController(FolderRepository section) {
        this.section = section;
    }
}
