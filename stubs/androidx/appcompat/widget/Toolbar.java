package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx's Toolbar: a bar (a FrameLayout here) whose menu items are handled by the
 * menu providers added to it, in the order added.
 */
public class Toolbar extends FrameLayout {
    private final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();

    public Toolbar(Context context) {
        super(context);
    }

    public void addMenuProvider(MenuProvider provider) {
        this.menuProviders.add(provider);
    }

    /** The providers added, in order. */
    public CopyOnWriteArrayList<MenuProvider> getMenuProviders() {
        return this.menuProviders;
    }
}
