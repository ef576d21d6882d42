package app.actions;

import android.provider.Settings;

/**
 * The system screen where the user adds an account, such as an e-mail one; id is its action.
 */
public final class AddAccountScreen implements AccountScreen {
    /**
     * The intent action string that AccountScreenAction starts in a new task.
     */
    public final String id = Settings.ACTION_ADD_ACCOUNT;
}
