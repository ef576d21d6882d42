/*
 * Shows the usage_breaker message through the host's wellbeing initiative, records the dismissal
 * with a timestamp whatever the answer, joins only on a positive result, then finishes the host.
 */
package app.actions

import android.view.View
import androidx.core.content.edit
import dralalio.launcher.R

class WellbeingJoinPrompt(
    private val owner: WellbeingJoinHost,
    private val view: View
) {
    suspend fun show() {
        val question = owner.wellbeingInitiative
        val message = owner.context.getString(
            R.string.usage_breaker
        )
        val result = question.ask(message)
        // Marked before join runs, so a join that throws still leaves the prompt dismissed and
        // timestamped.
        owner.dismissed = true
        owner.prefs.edit {
            putLong(
                "dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP",
                System.currentTimeMillis()
            )
        }
        if (result == UnitResult.POSITIVE) question.join()
        owner.finish(view)
    }
}
