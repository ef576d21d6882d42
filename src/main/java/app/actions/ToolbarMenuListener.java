package app.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

/**
 * A toolbar's listener of clicks in its menu view: the first of the toolbar's menu providers that
 * handles the item takes the click.
 */
public final class ToolbarMenuListener implements ActionMenuView.OnMenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Providers are asked in list order; the first to return true takes the click.
        for (MenuProvider provider : this.toolbar.mMenuHostHelper.mMenuProviders) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        // False when no provider handles the item, so the click is not taken.
        return false;
    }
}
