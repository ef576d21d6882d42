package app.actions;

/**
 * The section of a list an item is shown under.
 */
public class ListSection {
    /** No section of its own. */
    public static final ListSection NO_SECTION = new NoSection();
    public final String title;

    public ListSection(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        // Sections are equal by title alone, whatever the subclass. A null title makes equals and
        // hashCode throw.
        return obj instanceof ListSection && this.title.equals(((ListSection) obj).title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return this.title;
    }
}
