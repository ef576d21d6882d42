package app.actions

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The state of the theme screens: the address of the theme server (the launcher.server setting),
 * and the id of the pack applied, null for the default theme.
 */
class DefaultViewModel {
    /**
     * Read once when the model is made. Only reload reads it again.
     */
    @JvmField
    var server: String = server()

    @JvmField
    var applied: String? = null

    /**
     * The server's theme packs; it blocks while it asks.
     */
    fun packs(): List<Pack> = ImageLoader.list(Uri.parse("$server/themes")).map {
        // Every element must be a JSON object with a string id and name. A pack without code gets
        // 0.
        val pack = it.asJsonObject
        Pack(pack.get("id").asString, pack.get("name").asString, if (pack.has("code")) pack.get("code").asInt else 0)
    }

    /**
     * Reads the server's address again and returns once the server there can be reached, asking
     * it once a second until then.
     */
    suspend fun reload() {
        server = server()
        // The reach check runs on the IO dispatcher. The address is read again after each wait, so
        // a changed setting is picked up while waiting.
        while (!withContext(Dispatchers.IO) { Network.canReach(server) }) {
            delay(1000)
            server = server()
        }
    }

    /**
     * Goes back to the default theme.
     */
    fun reset() {
        applied = null
    }

    companion object {
        /**
         * A JVM system property. When it is unset, the built-in local address is used.
         */
        @JvmStatic
        fun server(): String = System.getProperty("launcher.server", "http://127.0.0.1:8390")
    }
}
