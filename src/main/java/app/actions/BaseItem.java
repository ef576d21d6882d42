package app.actions;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A settings entry that picks items: which are picked at first, which can be picked, its rows,
 * and what applying the pick does.
 */
public abstract class BaseItem {
    public final int titleResId;
    public final int selection;
    public final ItemCallback callback;
    public final Context context;

    public BaseItem(int titleResId, int selection, ItemCallback callback, int mask) {
        this.titleResId = titleResId;
        this.selection = selection;
        this.callback = callback;
        // The context comes from callback, so a null callback throws here.
        this.context = callback.context;
    }

    public abstract Object selectItems(ArrayList items, Continuation continuation);

    public abstract boolean canSelect(ItemInfo item);

    public abstract boolean onApply();

    public abstract List getItems();

    public final ItemCallback getController() {
        // The same callback given to the constructor.
        return this.callback;
    }
}
