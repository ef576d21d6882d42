package dralalio.launcher.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * The launcher's own usage events: each is written to the log and kept in the order it came.
 */
public final class Insta {
    public final ArrayList<String> loggedEvents = new ArrayList<>();
    public int onboardingCompletions;

    /**
     * Logs event; exposed says whether the user was shown the first-day survey.
     */
    public final void logExposedEvent(String event, boolean exposed) {
        // For example, event "open" with exposed set is kept and logged as "open:exposed".
        String entry = exposed ? event + ":exposed" : event;
        this.loggedEvents.add(entry);
        Log.i("Insta", entry);
    }

    /**
     * Records that the user has got through onboarding.
     */
    public final void markOnboardingComplete(Context context) {
        // Every call counts, so completing onboarding twice gives 2.
        this.onboardingCompletions++;
    }
}
