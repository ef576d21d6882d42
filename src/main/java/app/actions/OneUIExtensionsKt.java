package app.actions;

import android.content.Context;

public abstract class OneUIExtensionsKt {
    /**
     * The format string formatRes filled with the texts of firstRes and secondRes.
     */
    public static String create(Context context, int formatRes, int firstRes, int secondRes, Object unused4, Object unused5, int mask) {
        // unused4, unused5 and mask do not affect the result.
        return context.getString(formatRes, context.getText(firstRes), context.getText(secondRes));
    }
}
