package app.actions;

import android.content.SharedPreferences;

/**
 * Whether the anycon voting notice is to be shown.
 */
public final class VotingNoticeStoreHolder {
    public final SharedPreferences preferences;

    public VotingNoticeStoreHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final boolean isEnabled() {
        // False until the key has been stored, so the notice starts hidden.
        return this.preferences.getBoolean("dralalio.launcher.key.VOTING_NOTICE_ENABLED", false);
    }
}
