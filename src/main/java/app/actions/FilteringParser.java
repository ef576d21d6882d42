package app.actions;

import java.util.List;

/**
 * A parser whose manifest keeps only the given streams.
 */
public final class FilteringParser implements Parser {
    public final int kind;
    public final Parser parser;
    /**
     * The list is kept as given, not copied.
     */
    public final List streamKeys;

    public FilteringParser(int kind, Parser parser, List streamKeys) {
        this.kind = kind;
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
