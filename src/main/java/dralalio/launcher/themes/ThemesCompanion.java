package dralalio.launcher.themes;

import android.content.Intent;
import android.view.View;

import dralalio.launcher.analytics.Insta;

public final class ThemesCompanion {
    /**
     * Opens the theme picker from the view's screen, logged as opened from onboarding.
     */
    public final void showThemesDialog(Insta analytics, View view) {
        // The event is logged before the picker starts, from the tapped view's context.
        analytics.logExposedEvent("onboarding_open_themes", false);
        view.getContext().startActivity(new Intent(view.getContext(), ThemesActivity.class));
    }
}
