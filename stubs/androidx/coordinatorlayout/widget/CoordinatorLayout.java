package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx's CoordinatorLayout: a FrameLayout that stacks its children.
 */
public class CoordinatorLayout extends FrameLayout {
    /**
     * This stub has no behaviors or nested scrolling, unlike androidx's CoordinatorLayout.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
