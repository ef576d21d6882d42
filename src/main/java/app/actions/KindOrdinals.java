package app.actions;

/**
 * The branch of a sheet tile's kind: kinds 0 to 3 (switch, no selection indicator, divider,
 * secondary) have one each, any other kind none (-1).
 */
public abstract class KindOrdinals {
    public static int ordinalOf(int kind) {
        // Kind 2 gives 2, while kind 4 or -1 gives -1.
        return kind >= 0 && kind <= 3 ? kind : -1;
    }
}
