package app.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import dralalio.launcher.R;
import dralalio.launcher.analytics.Insta;

/**
 * The notification dots dialog: the user grants the launcher notification access, turns the dots
 * off, or decides later.
 */
public final class NotificationDotsDialog {
    public final Network network;
    public final Hotseat hotseat;
    public final Insta analytics;
    public AlertDialog dialog;

    public NotificationDotsDialog(Network network, Hotseat hotseat, Insta analytics) {
        this.network = network;
        this.hotseat = hotseat;
        this.analytics = analytics;
    }

    public final void show(Activity activity) {
        SurveyCard card = new SurveyCard(activity);
        card.setTitle(activity.getText(R.string.notification_onboarding_title));
        card.positiveText = activity.getText(R.string.button_grant_permission);
        card.positiveListener = (BinaryFunction) (source, view) -> {
            // Opens the system's notification access screen; the card is not dismissed by this
            // listener.
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            return null;
        };
        card.negativeText = activity.getText(R.string.button_no_thanks);
        // The decline and decide-later buttons share one handler type; 0 and 1 tell them apart.
        card.negativeListener = new DialogActionHandler(this, null, 0);
        card.neutralText = activity.getText(R.string.button_decide_later);
        card.neutralListener = new DialogActionHandler(this, null, 1);
        // Kept so that dismiss can close the shown dialog.
        this.dialog = card.show();
    }

    /**
     * Call only after show: until then dialog is null and this throws NullPointerException.
     */
    public final void dismiss() {
        this.dialog.dismiss();
    }
}
