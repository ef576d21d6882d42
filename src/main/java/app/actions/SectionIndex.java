package app.actions;

/**
 * A section of a sectioned list and the position the fast-scroll index jumps to for it. Two
 * indices are equal when their sections are, wherever they point.
 */
public final class SectionIndex {
    public final ListSection section;
    public final int position;

    public SectionIndex(ListSection section, int position) {
        this.section = section;
        this.position = position;
    }

    /**
     * Equality and hash use only section, so a set keeps one index per section whatever its
     * position.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SectionIndex && this.section.equals(((SectionIndex) obj).section);
    }

    @Override
    public final int hashCode() {
        return this.section.hashCode();
    }
}
