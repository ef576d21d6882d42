package app.actions;

import java.util.List;

/**
 * The parts of a summary card: header, entries, footer, summary and the object it belongs to.
 */
public final class CardData {
    public final CharSequence header;
    /**
     * A raw list, and its element type is not checked. Any part may be null.
     */
    public final List entries;
    public final CharSequence footer;
    public final CharSequence summary;
    public final Object owner;

    public CardData(CharSequence header, List entries, CharSequence footer, CharSequence summary, Object owner) {
        this.header = header;
        this.entries = entries;
        this.footer = footer;
        this.summary = summary;
        this.owner = owner;
    }
}
