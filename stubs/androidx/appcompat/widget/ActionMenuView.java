package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for androidx's ActionMenuView, the menu view of a toolbar (a LinearLayout): it keeps
 * the callback told of its menu's mode changes and the listener told of clicks on its items.
 */
public class ActionMenuView extends LinearLayout {
    /** Told of a click on an item of the menu view; answers whether it was handled. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    /**
     * Nothing in this stub sets or calls these, while androidx's ActionMenuView sets them through
     * setMenuCallbacks and setOnMenuItemClickListener and calls them.
     */
    public MenuBuilder.Callback mMenuBuilderCallback;
    public OnMenuItemClickListener mOnMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }
}
