package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DimenRepo {
    /**
     * The drawable resource in the context's theme, or null when there is none.
     */
    public static Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
