package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class SettingsCompanion {
    /**
     * Opens the settings, at the given section when it is not null.
     */
    public final void start(Context context, Object section) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (section != null) {
            // The section is passed as its string form under "section".
            intent.putExtra("section", section.toString());
        }
        // A context that is not an activity must add FLAG_ACTIVITY_NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
