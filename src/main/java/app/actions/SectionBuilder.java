package app.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionBuilder {
    public static final SectionBuilderCompanion Companion = new SectionBuilderCompanion();

    public WidgetItemHolder items;

    public final ArrayList lastSection;

    public final ArrayList allEntries;

    public final ArrayList sections;

    public SectionBuilder() {
        this(16);
    }

    public SectionBuilder(int capacity) {
        // lastSection and allEntries are the same list, so headers and entries share one sequence
        // and positions count headers too.
        this.lastSection = new ArrayList(Math.max(30, capacity) + capacity);
        this.allEntries = this.lastSection;
        this.sections = new ArrayList(30);
    }

    public final List getSectionIndices() {
        ArrayList original = this.sections;
        ArrayList result = null;
        // Indices are offered only with at least 6 entries and 3 sections; otherwise an empty
        // index.
        if (this.allEntries.size() >= 6 && original.size() >= 3) {
            result = original;
        }
        return (result != null) ? result : Collections.emptyList();
    }

    public final void addEntry(ViewType widget) {
        this.allEntries.add(widget);
    }

    public final void addSectionItem(ViewType listItem) {
        WidgetItemHolder holder = listItem.getWidgetHolder();
        WidgetItemHolder currentSection = this.items;
        ArrayList sectionIndex = this.sections;
        // A header is inserted only when the holder changes from the current section and is not an
        // IgnoredWidget.
        if ((currentSection == null || !currentSection.equals(holder)) && !(holder instanceof IgnoredWidget)) {
            SectionIndex index = new SectionIndex(holder, this.allEntries.size() + 1);
            // Returning to a section already started is an error, since each section may appear
            // once.
            if (!sectionIndex.contains(index)) {
                sectionIndex.add(index);
                this.lastSection.add(new SectionHeaderItem(holder));
                this.items = holder;
            } else {
                WidgetItemHolder lastSection = this.items;
                Object lastRemovedObj = ListUtils.lastElement(this.allEntries);
                int sectionsSize = sectionIndex.size();
                int i = this.allEntries.size();
                String msg2 = "Section " + holder + " already added. hsi: " + listItem + ", lastSection: " + String.valueOf(lastSection) + ", lastHsi: " + lastRemovedObj + " sectionsSize: " + sectionsSize + ", hsiListSize: " + i;
                throw new IllegalStateException(msg2.toString());
            }
        }
        this.lastSection.add(listItem);
    }
}
