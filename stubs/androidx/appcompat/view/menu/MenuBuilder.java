package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * Stand-in for androidx's MenuBuilder, the menu a toolbar's menu view shows: here only its
 * Callback, the type of what the menu tells of item selections and of changes of its mode.
 */
public class MenuBuilder {
    /**
     * This stub holds nothing but Callback, while androidx's MenuBuilder holds the menu's items.
     */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
