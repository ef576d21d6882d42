/*
 * Builds one flat list for a sectioned view, inserting a header item before any item whose section
 * differs from the last headed one, and records in sections where each section's items begin.
 * Items go in display order through addSectionItem, or through addEntry, which skips header
 * handling; getSectionIndices then exposes the recorded starts.
 */
package app.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionBuilder {
    public static final SectionBuilderCompanion Companion = new SectionBuilderCompanion();

    public ListSection section;

    public final ArrayList entries;

    public final ArrayList allEntries;

    public final ArrayList sections;

    public SectionBuilder() {
        this(16);
    }

    /**
     * With the default of 16 the list starts with room for max(30, 16) + 16 = 46 elements.
     */
    public SectionBuilder(int capacity) {
        // entries and allEntries are the same list, so headers and entries share one sequence
        // and positions count headers too.
        this.entries = new ArrayList(Math.max(30, capacity) + capacity);
        this.allEntries = this.entries;
        this.sections = new ArrayList(30);
    }

    public final List getSectionIndices() {
        ArrayList original = this.sections;
        ArrayList result = null;
        // The recorded starts are returned only once there are at least six elements, headers
        // included, and at least three sections; the builder's own list is returned as is,
        // otherwise an empty list.
        if (this.allEntries.size() >= 6 && original.size() >= 3) {
            result = original;
        }
        return (result != null) ? result : Collections.emptyList();
    }

    public final void addEntry(ViewType entry) {
        this.allEntries.add(entry);
    }

    public final void addSectionItem(ViewType listItem) {
        ListSection section = listItem.getSection();
        ListSection currentSection = this.section;
        ArrayList sectionIndex = this.sections;
        // A header is inserted only when the section changes from the current one and is not a
        // NoSection.
        if ((currentSection == null || !currentSection.equals(section)) && !(section instanceof NoSection)) {
            // The stored position is the one the item itself takes, just after its header: on an
            // empty list the header lands at 0 and the item at 1.
            SectionIndex index = new SectionIndex(section, this.allEntries.size() + 1);
            if (!sectionIndex.contains(index)) {
                sectionIndex.add(index);
                this.entries.add(new SectionHeaderItem(section));
                this.section = section;
            } else {
                ListSection lastSection = this.section;
                Object lastEntry = ListUtils.lastElement(this.allEntries);
                int sectionsSize = sectionIndex.size();
                int entriesSize = this.allEntries.size();
                String message = "Section " + section + " already added. hsi: " + listItem + ", lastSection: " + String.valueOf(lastSection) + ", lastHsi: " + lastEntry + " sectionsSize: " + sectionsSize + ", hsiListSize: " + entriesSize;
                throw new IllegalStateException(message);
            }
        }
        this.entries.add(listItem);
    }
}
