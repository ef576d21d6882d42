package dralalio.launcher.scrollbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The bubble beside the scrollbar that shows the letter the list is at while it is dragged.
 */
public final class ScrollbarHandle extends TextView {
    public ScrollbarHandle(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(28f);
        // The bubble stays hidden until show is called.
        setVisibility(View.GONE);
    }

    public final void show(char letter) {
        // Each show replaces the text with the one letter.
        setText(String.valueOf(letter));
        setVisibility(View.VISIBLE);
    }

    public final void hide() {
        setVisibility(View.GONE);
    }
}
