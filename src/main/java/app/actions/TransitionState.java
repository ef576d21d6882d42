/*
 * Mutable record for a view transition: anchor and content views, start coordinates and size,
 * helpers, flags, a callback, a listener and a saved Bundle. It has no behavior of its own. All
 * fields are public and start at Java defaults: null, 0 or false.
 */
package app.actions;

import android.os.Bundle;
import android.transition.Transition.TransitionListener;
import android.view.View;

public final class TransitionState {
    public int offsetX;
    public View anchorView;
    public int height;
    public int startX;
    public int startY;
    public View contentView;
    public AnimatorHelper animator;
    public TouchHelper touchHelper;
    public boolean flipped;
    public boolean expanded;
    public boolean animating;
    public boolean dismissed;
    public TransitionCallback callback;
    public Bundle savedState;
    public boolean cancelled;
    public TransitionListener listener;
}
