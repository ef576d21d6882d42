package app.actions;

import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The year-end usage summary.
 */
public final class NewYearStatsStore {
    public final Device device;
    public final SharedPreferences sharedPreferences;
    public final Intent2 intent2;
    public final Workspace workspace;
    public final OnboardingStepRegistry stepRegistry = OnboardingStepRegistry.INSTANCE;
    /** Answers whether the summary is due: in the first week of the year. */
    public final Callback listener = step -> Calendar.getInstance().get(Calendar.DAY_OF_YEAR) <= 7;

    public NewYearStatsStore(Device device, SharedPreferences sharedPreferences, Intent2 intent2, Workspace workspace) {
        this.device = device;
        this.sharedPreferences = sharedPreferences;
        this.intent2 = intent2;
        this.workspace = workspace;
    }
}
