package app.actions;

/**
 * Character searches in strings.
 */
public abstract class TextSearch {
    public static boolean startsWith(String text, char prefix) {
        // An empty text starts with no character.
        return !text.isEmpty() && text.charAt(0) == prefix;
    }

    /**
     * The index of c in text between from and before end, or -1.
     */
    public static int indexOf(String text, char c, int from, int end) {
        // The search runs past end too; a match at or after end gives -1, as does no match.
        int index = text.indexOf(c, from);
        return index < end ? index : -1;
    }
}
