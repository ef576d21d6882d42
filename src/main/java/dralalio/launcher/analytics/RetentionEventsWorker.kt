/*
 * Logs retention events once the app has been in use for 1, 2, 3, 30 or 90 whole days, counted
 * from a first-launch time kept in shared preferences. The highest day logged is persisted, so
 * each run only logs milestones newer than the stored one.
 */
package dralalio.launcher.analytics

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.actions.Clock
import app.actions.ContextProvider
import app.actions.IntPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.Duration
import java.time.Instant

class RetentionEventsWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinComponent {

    private val contextProvider: ContextProvider by inject()

    private val preferencesProvider: SharedPreferences by inject()

    private val insta: Insta by inject()

    private val clock: Clock by inject()

    /**
     * Persisted highest milestone already logged; the default 0 means none, so day 1 is the first
     * to qualify.
     */
    private var lastLoggedRetentionDay by IntPreference(preferencesProvider, "dralalio.launcher.key.LAST_LOGGED_RETENTION_DAY", 0)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val context = contextProvider()
        val preferencesProvider = preferencesProvider

        val now = clock()
        val firstAppLaunch = Instant.ofEpochMilli(preferencesProvider.getLong(INSTA_FIRST_TIME, 0L))
        val appInstallDuration = Duration.between(firstAppLaunch, now)
        // toDays truncates, so 47 hours gives 1; an absent timestamp reads as 0, the epoch, which
        // makes every milestone count as reached.
        val installDurationDays = appInstallDuration.toDays().toInt()
        // The snapshot lets one run catch up on several milestones: with 5 days elapsed and 1
        // stored, days 2 and 3 both log, and 3 is stored last.
        val lastLoggedRetentionDayAtInvocation = lastLoggedRetentionDay

        for (day in RETENTION_DAYS) {
            if (installDurationDays >= day && lastLoggedRetentionDayAtInvocation < day) {
                insta.logExposedEvent(InstaEvent.INSTA_D0_RETENTION.value(day), hasD0ExposedSurvey(preferencesProvider))
                insta.markOnboardingComplete(context)
                lastLoggedRetentionDay = day
            }
        }

        Result.success()
    }

    companion object {
        // Days after the first launch for which a retention event is logged
        private val RETENTION_DAYS = intArrayOf(1, 2, 3, 30, 90)
    }
}
