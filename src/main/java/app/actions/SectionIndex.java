package app.actions;

/**
 * A section of a sectioned list and the position the fast-scroll index jumps to for it. Two
 * indices are equal when their sections are, wherever they point.
 */
public final class SectionIndex {
    public final WidgetItemHolder holder;
    public final int position;

    public SectionIndex(WidgetItemHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SectionIndex && this.holder.equals(((SectionIndex) obj).holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }
}
