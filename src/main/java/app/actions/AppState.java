package app.actions;

import java.util.ArrayList;

/**
 * The extra home pages that parts of the launcher offer, as picker options.
 */
public final class AppState {
    /**
     * The list is public and has no lock; callers change it in place.
     */
    public final ArrayList<SelectionItem> items = new ArrayList<>();

    /**
     * A copy that stays as it is while the options change.
     */
    public final AppState snapshot() {
        // Only the list is new: the copy shares the SelectionItem objects, so later adds and
        // removes here do not reach it.
        AppState copy = new AppState();
        copy.items.addAll(this.items);
        return copy;
    }
}
