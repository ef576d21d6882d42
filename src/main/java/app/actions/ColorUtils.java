package app.actions;

import android.content.Context;

public abstract class ColorUtils {
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
