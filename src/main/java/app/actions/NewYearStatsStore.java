package app.actions;

import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The year-end usage summary.
 */
public final class NewYearStatsStore {
    public final Device device;
    public final SharedPreferences sharedPreferences;
    public final CardBus cardBus;
    public final Workspace workspace;
    public final OnboardingStepRegistry stepRegistry = OnboardingStepRegistry.INSTANCE;
    /** Answers whether the summary is due: in the first week of the year. */
    public final Callback listener = step -> Calendar.getInstance().get(Calendar.DAY_OF_YEAR) <= 7;

    public NewYearStatsStore(Device device, SharedPreferences sharedPreferences, CardBus cardBus, Workspace workspace) {
        this.device = device;
        this.sharedPreferences = sharedPreferences;
        this.cardBus = cardBus;
        this.workspace = workspace;
    }
}
