package androidx.core.view;

import android.view.MenuItem;

/**
 * Stand-in for androidx's MenuProvider: something that handles the selection of items in a menu
 * it has added to.
 */
public interface MenuProvider {
    /** Whether the provider handled the item. */
    boolean onMenuItemSelected(MenuItem menuItem);
}
