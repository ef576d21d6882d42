package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

/**
 * Stand-in for androidx's Toolbar: a bar (a FrameLayout here) whose menu items are handled by the
 * menu providers its menu host helper holds, in the order added.
 */
public class Toolbar extends FrameLayout {
    /**
     * Built with no callback, while androidx's Toolbar gives its helper one that rebuilds the menu
     * when providers change.
     */
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }
}
