package app.actions

import dralalio.launcher.analytics.AnalyticsSession

suspend fun loadSessionValue(
    session: AnalyticsSession
) {
    // The session's source must be a ResourceSource, otherwise the cast throws.
    val source = session.source as ResourceSource

    // The loaded result is unwrapped (throwing on failure) before it is stored
    val value = source.load().getOrThrow()

    // Reached only when load succeeded; a failure leaves the old value in place.
    session.valueStore.value = value
}
