package app.actions;

import java.util.Comparator;

/**
 * Orders the launcher's widgets by their stored id.
 */
public final class WidgetOrder implements Comparator<WidgetItem> {
    public final int kind;

    public WidgetOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(WidgetItem first, WidgetItem second) {
        // Integer.compare cannot overflow as subtraction could for far-apart ids; kind plays no
        // part.
        return Integer.compare(first.key.id, second.key.id);
    }
}
