package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.CalendarContract;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * The calendar section.
 */
public final class CalendarQuestion {
    public final SettingsStore settingsStore;
    public final LauncherSettingsRepository launcherSettingsRepository;
    public final SharedPreferences sharedPreferences;
    public final Environment environment;
    public final WellbeingOptIn wellbeingOptIn;
    public final Sound sound;
    public final Context context;

    public CalendarQuestion(SettingsStore settingsStore, LauncherSettingsRepository launcherSettingsRepository, SharedPreferences sharedPreferences, Environment environment, WellbeingOptIn wellbeingOptIn, Sound sound, Context context) {
        this.settingsStore = settingsStore;
        this.launcherSettingsRepository = launcherSettingsRepository;
        this.sharedPreferences = sharedPreferences;
        this.environment = environment;
        this.wellbeingOptIn = wellbeingOptIn;
        this.sound = sound;
        this.context = context;
    }

    /**
     * The calendar permission's answer: when granted, the number of upcoming events, counted off
     * the main thread; else 0. The frame passes false for granted when it resumes this call.
     */
    public final Object handleResult(boolean granted, Object completion) {
        ResultContinuation frame;
        // A set sign bit marks a resume of this frame, and clearing it recovers the label for the
        // switch.
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, (Continuation) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                if (!granted) {
                    // When the permission is denied, the answer is 0 and the calling thread is
                    // never left.
                    return 0;
                }
                // savedFlag keeps granted across the resume, since the resume passes false.
                frame.savedFlag = true;
                frame.label = 1;
                // The count runs on the IO dispatcher. If this suspends, the count comes back
                // through case 1.
                return CoroutineHelper.runOn(Dispatchers.getIO(), (scope, continuation) -> countUpcomingEvents(), frame);
            case 1:
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private int countUpcomingEvents() {
        // Counts events whose DTSTART, in milliseconds, is now or later. Only the ID column is
        // asked for, because only the row count is used.
        try (Cursor cursor = this.context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.DTSTART + " >= ?", new String[]{String.valueOf(System.currentTimeMillis())}, null)) {
            // A null cursor counts as no events, and try-with-resources does not close a null
            // resource.
            return cursor == null ? 0 : cursor.getCount();
        }
    }
}
