package app.actions;

import java.util.Comparator;

/**
 * Orders picker options by their kind.
 */
public final class OptionComparator implements Comparator<SelectionItem> {
    public final int kind;

    public OptionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(SelectionItem first, SelectionItem second) {
        // Orders by each item's kind; the comparator's own kind field plays no part.
        return Integer.compare(first.kind, second.kind);
    }
}
