package app.actions;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * Makes the launcher's items of stored rows.
 */
public final class ItemConverter {
    public final ShortcutRequest convert(ShortcutSummary summary) {
        byte[] icon = summary instanceof ShortcutWithIcon ? ((ShortcutWithIcon) summary).icon : null;
        // A summary without icon bytes gives a null icon. decodeByteArray returns null for bytes
        // it cannot decode.
        return new ShortcutRequest(summary, icon == null ? null : new BitmapDrawable(null, BitmapFactory.decodeByteArray(icon, 0, icon.length)));
    }
}
