package app.actions;

/**
 * Whether an item is of the given type: kind 10 tests a shortcut's type, kind 11 a widget's
 * alignment.
 */
public final class TypePredicate implements Callback {
    public final int type;
    public final int kind;

    public TypePredicate(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Any kind other than 10 is treated as a widget, so item must then be a WidgetItem.
        if (this.kind == 10) {
            return ((ShortcutRequest) item).summary.type == this.type;
        }
        return ((WidgetItem) item).record.alignment == this.type;
    }
}
