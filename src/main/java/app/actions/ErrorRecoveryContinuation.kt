/*
 * Handles a PvException: code 17 may show the merge-account questionnaire; any other case goes to
 * the session's question.applyTheme call.
 */
package app.actions

import android.view.View
import dralalio.launcher.niagarald.LauncherApp
import dralalio.launcher.util.exception.PvException

suspend fun recoverFromError(error: PvException, session: SessionContext, view: View) {
    if (error.code == 17) {
        // A missing flag counts as true, so the questionnaire shows unless the flag is stored as
        // false.
        val show = session.prefs.store.getFlag("show_merge_account_questionnaire") ?: true
        if (show) {
            session.questionnaire.show(session.pack, error, error.details, view)
            return
        }
    }

    session.question.applyTheme(
        session.pack, view, session.themeRepository, error,
        (session.app as LauncherApp).database(),
        error.details, session.themeSettings, session.themeHost
    )
}
