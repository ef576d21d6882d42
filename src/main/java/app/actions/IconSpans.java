package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class IconSpans {
    /**
     * A span of the drawable at the height of body text.
     */
    public static AppIconSpan create(Context context, int drawableRes) {
        Drawable icon = context.getDrawable(drawableRes);
        // 16 sp in pixels, so the icon follows font scale: density 2 at scale 1 gives 32 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        icon.setBounds(0, 0, size, size);
        return new AppIconSpan(icon);
    }
}
