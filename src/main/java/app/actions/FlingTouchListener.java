/*
 * Turns touches on a view into drag and fling input for a shared FlingState. Down records the
 * touch point and the state's current position in the four FloatBox holders and resets both
 * springs. Move offsets the stored position by the scaled drag, and up or cancel starts a fling
 * from the tracked velocity. Each event is fed to the velocity tracker first, and onTouch returns
 * false on every path.
 */
package app.actions;

import android.view.MotionEvent;
import android.view.View;

public final class FlingTouchListener implements View.OnTouchListener {
    public final FlingState state;
    /**
     * These boxes are shared mutable holders written on down and read on move. originX holds
     * positionY and originY holds positionX, matching the crossed assignments below.
     */
    public final FloatBox startX;
    public final FloatBox startY;
    public final FloatBox originX;
    public final FloatBox originY;
    public final float scale;

    public FlingTouchListener(FlingState state, FloatBox startX, FloatBox startY, FloatBox originX, FloatBox originY, float scale) {
        this.state = state;
        this.startX = startX;
        this.startY = startY;
        this.originX = originX;
        this.originY = originY;
        this.scale = scale;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        state.velocityTracker.addMovement(event);
        int action = event.getAction();

        View stateView = state.view;
        FlingListener flingListener = state.listener;

        // Up and cancel both go to the fling code, and any other action is ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        return false;
                    }
                } else {
                    // A 100 px drag to the right with scale 1 gives fX = -0.25. X is negated and Y
                    // is not, and a larger scale shrinks the offset.
                    float fX = ((event.getX() - startX.value) * -0.0025f) / scale;
                    float fY = ((event.getY() - startY.value) * 0.0025f) / scale;
                    state.positionY = originX.value + fY;
                    state.positionX = originY.value + fX;
                    state.update();
                    return false;
                }
            }
            // Velocity is measured in pixels per second and capped at maxVelocity, then scaled by
            // 0.0025 * 5. An X velocity of 800 gives a fling of -10.
            state.velocityTracker.computeCurrentVelocity(1000, state.maxVelocity);
            state.fling((state.velocityTracker.getXVelocity() * -0.0025f) * 5.0f, (state.velocityTracker.getYVelocity() * 0.0025f) * 5.0f);
            flingListener.onFling(stateView);
            state.flinging = true;
        } else {
            startX.value = event.getX();
            startY.value = event.getY();
            originX.value = state.positionY;
            originY.value = state.positionX;
            state.springX.reset();
            state.springY.reset();
            flingListener.onFling(stateView);
            state.flinging = false;
        }
        return false;
    }
}
