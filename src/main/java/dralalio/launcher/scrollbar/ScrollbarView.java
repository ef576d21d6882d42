package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.actions.ScrollbarController;

/**
 * The strip beside the home list: it draws where the list is, and dragging along it moves the
 * list.
 */
public final class ScrollbarView extends View {
    public final int color = 0xFF8A8A8A;
    public final Paint paint = new Paint();
    public ScrollbarController scrollbar;

    public ScrollbarView(Context context) {
        super(context);
        this.paint.setColor(this.color);
    }

    public final void setScrollbar(ScrollbarController scrollbar) {
        this.scrollbar = scrollbar;
    }

    public final void setScrollbarEnabled(boolean enabled) {
        setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // With no controller, the thumb is drawn at the top.
        float fraction = this.scrollbar == null ? 0f : this.scrollbar.scrollFraction();
        // The thumb is an eighth of the height. With height 800, thumb is 100, and fraction 0.5
        // gives top 350, so top runs 0 to 700.
        float thumb = getHeight() / 8f;
        float top = fraction * (getHeight() - thumb);
        // The thumb fills the middle third of the width, e.g. x 10 to 20 when the width is 30.
        canvas.drawRect(getWidth() / 3f, top, getWidth() * 2 / 3f, top + thumb, this.paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Without a controller, or before layout gives a height, touches are not taken, and the
        // division below never sees 0.
        if (this.scrollbar == null || getHeight() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            this.scrollbar.onRelease();
        } else {
            // Positions outside the strip are pinned to its ends: y -20 gives 0, and y 900 on a
            // height of 800 gives 1.
            this.scrollbar.onDrag(Math.max(0f, Math.min(1f, event.getY() / getHeight())));
        }
        return true;
    }
}
