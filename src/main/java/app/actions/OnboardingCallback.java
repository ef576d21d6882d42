package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.java.KoinJavaComponent;

/**
 * The onboarding manager's callbacks; kind picks one. Most dismiss a card by marking its flag
 * done; 0 publishes the card of a Pro bit again, 17 shows the card of a Pro bit again, and 16
 * shows the gesture navigation notice.
 */
public final class OnboardingCallback implements Callback {
    /** The flag of the card each kind dismisses, 0 for the kinds that do something else. */
    private static final long[] FLAGS = {0, 1024, 2048, 8192, 16384, 32768, 8, 65536, 16, 131072, 524288, 262144, 256, 32, 64, 128, 0, 0, 512, 4096, 1};
    public final OnboardingManager manager;
    public final int kind;

    public OnboardingCallback(OnboardingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // kind must be 0, 16, 17 or another index of FLAGS (up to 20); a larger kind throws
        // ArrayIndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                // value must be the Long flag of the card; another type fails the cast.
                this.manager.cardBus.dispatch(this.manager.flagToType((Long) value), this.manager);
                break;
            case 16:
                showGestureNotice();
                break;
            case 17:
                // The flag is set to false, so the card no longer counts as done.
                this.manager.setFlag(false, (Long) value);
                break;
            default:
                // Marks the kind's card done; kind 1, for example, sets flag 1024.
                this.manager.setFlag(true, FLAGS[this.kind]);
        }
        return Unit.INSTANCE;
    }

    /**
     * The notice on the home screen; its answer goes to step 17, and the positive button also
     * opens the system settings where the gestures are set.
     */
    private void showGestureNotice() {
        // Looked up from the root Koin scope at each call, since the notice needs the activity
        // showing now.
        Activity activity = ((HomeScreenController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, null)).activity;
        // Built once and shared by both buttons, so either answer reaches step 17.
        OnboardingStepAction seen = new OnboardingStepAction(this.manager, 17);
        SurveyCard notice = new SurveyCard(activity);
        notice.setMessage(activity.getText(R.string.dialog_xiaomi_gesture_navigation_summary), null);
        notice.positiveText = activity.getText(R.string.button_change_settings);
        notice.positiveListener = (BinaryFunction) (source, view) -> {
            // Opens the settings first, then reports POSITIVE to step 17.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
            return seen.invoke(null, UnitResult.POSITIVE);
        };
        notice.neutralText = activity.getText(R.string.button_decide_later);
        // Decide later only reports NEUTRAL and opens nothing.
        notice.neutralListener = (BinaryFunction) (source, view) -> seen.invoke(null, UnitResult.NEUTRAL);
        notice.show();
    }
}
