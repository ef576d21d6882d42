package app.actions;

import android.content.Context;

/**
 * What the terms sheet tells: a link opened, or the terms accepted.
 */
public interface LinkListener {
    /**
     * context is where the link opens from, such as the dialog's activity.
     */
    void open(Context context, String url);

    void accept(Terms terms);
}
