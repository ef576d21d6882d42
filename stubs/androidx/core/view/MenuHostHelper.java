package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx's MenuHostHelper: the menu providers of a menu host, in the order added.
 */
public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuProvider> mMenuProviders = new CopyOnWriteArrayList<>();
}
