package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx's Toolbar: a bar (a FrameLayout here) whose menu items are handled by the
 * menu providers its menu host helper holds, in the order added.
 */
public class Toolbar extends FrameLayout {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }

    /** The providers added, in order. */
    public CopyOnWriteArrayList<MenuProvider> getMenuProviders() {
        return this.mMenuHostHelper.mMenuProviders;
    }
}
