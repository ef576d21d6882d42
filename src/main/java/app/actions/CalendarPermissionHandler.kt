/*
 * Asks for calendar read access and, only when it is granted, switches on the calendar-events
 * preference if it is off, sets an onboarding flag and calls back; a denial does nothing.
 */
package app.actions

internal class CalendarPermissionHandler(
    private val host: PermissionHost,
    private val enabled: Boolean,
    private val callback: PermissionCallback
) {

    // Requests calendar read access; once granted, enables calendar events and notifies the callback.
    suspend fun run() {
        val granted = (host.permissions as PermissionController).requestPermission(
            "android.permission.READ_CALENDAR",
        )
        if (granted) {
            // The preference is written only when the constructor reported it off.
            if (!enabled) {
                Dispatcher.putBoolean(host.prefs, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true)
            }
            (host.onboardingManager as OnboardingManager).setFlag(true, 1L)
            callback.onGranted()
        }
    }
}
