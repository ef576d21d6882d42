package app.actions;

import android.content.SharedPreferences;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * The network connection, with the launcher's preferences.
 */
public final class Network extends PreferenceHolder implements Connectivity {
    public Network(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * Whether the user turned off the retries of loads that could not reach the server.
     */
    public final boolean isRetryDisabled() {
        // Defaults to false, so retries stay on until the user turns them off.
        return this.preferences.getBoolean("pref_retries_off", false);
    }

    /**
     * Whether a connection to the server at the address can be opened now.
     */
    public static boolean canReach(String address) {
        try (Socket socket = new Socket()) {
            URL url = new URL(address);
            // Without an explicit port the scheme's default is used, 443 for https; connect waits
            // at most 1000 ms.
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort() != -1 ? url.getPort() : url.getDefaultPort()), 1000);
            return true;
        } catch (IOException e) {
            // Also reached for a malformed address, since MalformedURLException is an IOException.
            return false;
        }
    }
}
