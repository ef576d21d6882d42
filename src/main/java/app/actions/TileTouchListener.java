package app.actions;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps on the home list where no tile is: while tiles are being rearranged such a tap ends it and
 * puts the tiles back in order, otherwise it goes to the click handler. Touches are never consumed.
 */
public final class TileTouchListener implements View.OnTouchListener {
    public final RecyclerView recyclerView;
    public final Callback clickHandler;
    public final TileAdapter adapter;
    public final SharedPreferences preferences;
    public final LauncherState launcherState;
    public final int touchSlop;
    public float downX;
    public float downY;

    public TileTouchListener(RecyclerView recyclerView, Callback clickHandler, TileAdapter adapter, SharedPreferences preferences, LauncherState launcherState) {
        this.recyclerView = recyclerView;
        this.clickHandler = clickHandler;
        this.adapter = adapter;
        this.preferences = preferences;
        this.launcherState = launcherState;
        // Touch slop scaled for the screen density; movement below it still counts as a tap.
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A tap is a down and an up less than touchSlop apart on each axis, with no child view
        // under the up.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Where the finger went down, so the up can measure how far it moved.
            this.downX = event.getX();
            this.downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - this.downX) < this.touchSlop
                && Math.abs(event.getY() - this.downY) < this.touchSlop && this.recyclerView.findChildViewUnder(event.getX(), event.getY()) == null) {
            if (this.launcherState.editing) {
                this.launcherState.editing = false;
                this.adapter.refresh();
            } else {
                this.clickHandler.invoke(this.recyclerView);
            }
        }
        // Returning false leaves every touch to the list, so scrolling and tile drags still work.
        return false;
    }
}
