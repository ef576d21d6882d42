package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

public abstract class AnimationUtils {
    /** The integration library's preferences and their editor, opened when first needed. */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * The colour that the context's theme gives attr. typedValue receives the lookup; mask bit 4
     * (or a null typedValue) lets a new one be used.
     */
    public static int resolveColor(Context context, int attr) {
        // With a null typedValue and mask 0, a new TypedValue is always used.
        return resolveColor(context, attr, null, 0);
    }

    public static int resolveColor(Context context, int attr, TypedValue typedValue, int mask) {
        // A caller's TypedValue is reused to save an allocation, and its contents are overwritten.
        TypedValue value = (mask & 4) != 0 || typedValue == null ? new TypedValue() : typedValue;
        context.getTheme().resolveAttribute(attr, value, true);
        // An attribute that points at a colour resource sets resourceId. A literal colour leaves
        // resourceId at 0 and puts the colour in data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
