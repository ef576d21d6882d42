package app.actions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import dralalio.launcher.R

/** The message shown while the categories download from [url]. */
class ProgressMessage(val context: Context, url: String, download: Deferred<*>) {
    var toast: Toast? = null
}

/**
 * A progress message that [owner] shows only if its work takes long; [factory] makes it. It is
 * shown from the main thread.
 */
class DelayedProgress<T>(val owner: T, private val factory: () -> ProgressMessage) {
    /**
     * Posts through the main looper's Handler, so coroutines started in this scope run on the main
     * thread.
     */
    val scope = CoroutineScope(Executor(Handler(Looper.getMainLooper())::post).asCoroutineDispatcher())
    var message: ProgressMessage? = null

    fun createMessage(): ProgressMessage = factory()
}

/** Shows [message] until it is dismissed. */
fun showMessage(settings: SettingsStore, message: ProgressMessage) {
    // A LENGTH_LONG toast also hides by itself, so the message can be gone before dismissMessage
    // runs.
    val toast = Toast.makeText(message.context, R.string.loading, Toast.LENGTH_LONG)
    // Kept so that dismissMessage can cancel this toast.
    message.toast = toast
    toast.show()
}

/** Takes [message] off the screen. */
fun dismissMessage(settings: SettingsStore, message: ProgressMessage) {
    message.toast?.cancel()
    // Cleared so that a second dismiss does nothing.
    message.toast = null
}

/** Reports an error that the app carries on past. */
fun report(error: Throwable) {
    Log.e("Launcher", "Reported error", error)
}
