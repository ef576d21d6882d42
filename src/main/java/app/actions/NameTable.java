package app.actions;

import java.util.List;

/**
 * A list of names with a mapping between their positions: a name is looked up by mapping its
 * position to that of another name.
 */
public final class NameTable {
    public final Mapping mapping;
    public final List names;

    /**
     * Both are kept as given; the list is not copied, so changes the caller makes to it show here.
     */
    public NameTable(Mapping mapping, List names) {
        this.mapping = mapping;
        this.names = names;
    }

    /**
     * Maps a position, shifted by offset, to another (or to null); the function gets the lookup's
     * argument and the shifted position.
     */
    public static final class Mapping {
        public final BinaryFunction function;
        public final int offset;

        public Mapping(BinaryFunction function, int offset) {
            this.function = function;
            this.offset = offset;
        }
    }
}
