package app.actions;

import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;

/**
 * Where a view that can be dragged and flung is, in units of its own size, and the springs that
 * carry it on after a fling.
 */
public final class FlingState {
    public final View view;
    public final FlingListener listener;
    public final VelocityTracker velocityTracker = VelocityTracker.obtain();
    public final float maxVelocity;
    public final Spring springX = new Spring();
    public final Spring springY = new Spring();
    public float positionX;
    public float positionY;
    public boolean flinging;

    public FlingState(View view, FlingListener listener) {
        this.view = view;
        this.listener = listener;
        // This is the maximum fling speed in pixels a second, scaled for this display.
        this.maxVelocity = ViewConfiguration.get(view.getContext()).getScaledMaximumFlingVelocity();
    }

    /**
     * Moves the view to the position.
     */
    public final void update() {
        // Positions are fractions of the view's size: 0.5 on a 200-pixel width moves it 100
        // pixels.
        this.view.setTranslationX(this.positionX * this.view.getWidth());
        this.view.setTranslationY(this.positionY * this.view.getHeight());
    }

    /**
     * Lets the position travel on with the velocity, in units a second.
     */
    public final void fling(float velocityX, float velocityY) {
        // Each axis has its own spring, so the two settle independently.
        this.springX.start(this.positionX, velocityX, value -> {
            // Every spring step writes the new position and moves the view.
            this.positionX = (Float) value;
            update();
            return Unit.INSTANCE;
        });
        this.springY.start(this.positionY, velocityY, value -> {
            this.positionY = (Float) value;
            update();
            return Unit.INSTANCE;
        });
    }
}
