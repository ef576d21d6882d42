/*
 * Reads usage over the last three hours, stores the most recent app when one is returned, and
 * reports a missing usage permission to the layout's breaker on failure.
 */
package app.actions

import dralalio.launcher.usage.stats.UnknownAppUseException

suspend fun recentUsage(manager: UsageManager) { with(manager) {
    val end = System.currentTimeMillis()
    // Look back three hours
    val start = end - 10_800_000L
    usage.getUsage(TimeRange(start, end))
        .onSuccess { lastApp ->
            lastApp?.let { lastUsage = LastUsage(it) }
        }.onFailure { ex ->
            ex as UnknownAppUseException
            layout.breaker.onUsageBreak(
                UsageBreakerReason.USAGE_BREAKER_NO_USAGE_PERMISSION, layout
            )
        }
    // Reached after either outcome, including a success with no app.
    state = UsageState.FINISHED
}}
