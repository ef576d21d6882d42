package app.actions;

import android.content.Context;
import android.util.TypedValue;

public abstract class AnimationUtils {
    /**
     * The colour that the context's theme gives attr. typedValue receives the lookup; mask bit 4
     * (or a null typedValue) lets a new one be used.
     */
    public static int resolveColor(Context context, int attr, TypedValue typedValue, int mask) {
        TypedValue value = (mask & 4) != 0 || typedValue == null ? new TypedValue() : typedValue;
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
