package app.actions;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags change the state position in proportion to finger movement, and lifting or cancelling
 * starts a fling. It always returns false, so the touch is never consumed.
 */
public final class FlingTouchListener implements View.OnTouchListener {
    public final FlingState state;
    public final FloatBox startX;
    public final FloatBox startY;
    public final FloatBox originX;
    public final FloatBox originY;
    public final float scale;

    public FlingTouchListener(FlingState flingState, FloatBox startX, FloatBox startY, FloatBox originX, FloatBox originY, float f) {
        this.state = flingState;
        this.startX = startX;
        this.startY = startY;
        this.originX = originX;
        this.originY = originY;
        this.scale = f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FlingState flingState = state;
        flingState.velocityTracker.addMovement(event);
        int action = event.getAction();
        FloatBox startX = this.startX;
        FloatBox startY = this.startY;
        FloatBox originX = this.originX;
        FloatBox originY = this.originY;
        float f = scale;

        View stateView = flingState.view;
        FlingListener flingListener = flingState.listener;

        // Action codes: 0 down, 1 up, 2 move, 3 cancel. Up and cancel both go to the fling code,
        // and any other code is ignored.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        return false;
                    }
                } else {
                    // Worked example: a 400 px drag at scale 1 moves by 1.0. The x delta is
                    // negated and then stored in positionX, and the y delta in positionY, through
                    // the crossed origin boxes.
                    float fX = ((event.getX() - startX.value) * -0.0025f) / f;
                    float fY = ((event.getY() - startY.value) * 0.0025f) / f;
                    flingState.positionY = originX.value + fY;
                    flingState.positionX = originY.value + fX;
                    flingState.update();
                    return false;
                }
            }
            // Velocity is in pixels per second (units 1000) and capped at maxVelocity, then put on
            // the same scale as dragging and multiplied by 5.
            flingState.velocityTracker.computeCurrentVelocity(1000, flingState.maxVelocity);
            flingState.fling((flingState.velocityTracker.getXVelocity() * -0.0025f) * 5.0f, (flingState.velocityTracker.getYVelocity() * 0.0025f) * 5.0f);
            flingListener.onFling(stateView);
            flingState.flinging = true;
        } else {
            startX.value = event.getX();
            startY.value = event.getY();
            // Down saves the current position as the drag origin and resets both springs, so a
            // fling already running stops where it is.
            originX.value = flingState.positionY;
            originY.value = flingState.positionX;
            flingState.springX.reset();
            flingState.springY.reset();
            flingListener.onFling(stateView);
            flingState.flinging = false;
        }
        return false;
    }
}
