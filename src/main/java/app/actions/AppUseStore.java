package app.actions;

import dralalio.launcher.savesystem.Database;

/**
 * Where the launcher's app use is stored: its database.
 */
public final class AppUseStore {
    /**
     * Every app-use query and write shown here runs on this database.
     */
    public final Database database;

    public AppUseStore(Database database) {
        this.database = database;
    }
}
