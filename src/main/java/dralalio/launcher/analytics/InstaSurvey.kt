package dralalio.launcher.analytics

import android.content.SharedPreferences

/** Preference key of the time of the app's first launch, in epoch milliseconds. */
const val INSTA_FIRST_TIME = "dralalio.launcher.key.INSTA_FIRST_TIME"

/** Preference key set once the user has been shown the first-day survey. */
const val INSTA_D0_SURVEY_EXPOSED = "dralalio.launcher.key.INSTA_D0_SURVEY_EXPOSED"

/** Whether the user has been shown the first-day survey. */
fun hasD0ExposedSurvey(preferences: SharedPreferences): Boolean =
    preferences.getBoolean(INSTA_D0_SURVEY_EXPOSED, false)
