package app.actions;

/**
 * The section of items that have none: a sectioned list gives them no header.
 */
public final class NoSection extends ListSection {
    public NoSection() {
        // The empty title marks the section that gets no header.
        super("");
    }
}
