package app.actions;

import java.util.List;

/**
 * The letters the home list's labels start with, for the scrollbar.
 */
public final class LetterIndex {
    /**
     * The letter the label at position starts with, upper case, or '#' when it does not start
     * with a letter.
     */
    public final char letterAt(List<ViewType> items, int position) {
        ViewType entry = items.get(position);
        CharSequence label = entry instanceof ItemProvider ? ((ItemProvider) entry).getItem().labelText : null;
        // A null or empty label, or one starting with a digit or symbol, goes under '#'. The label
        // "apple" gives 'A'.
        return label == null || label.length() == 0 || !Character.isLetter(label.charAt(0)) ? '#' : Character.toUpperCase(label.charAt(0));
    }

    /**
     * The first position whose letter is letter, or -1.
     */
    public final int positionOf(List<ViewType> items, char letter) {
        // This is a linear scan, and the first match wins.
        for (int i = 0; i < items.size(); i++) {
            if (letterAt(items, i) == letter) {
                return i;
            }
        }
        return -1;
    }
}
