package app.actions;

import dralalio.launcher.savesystem.Database;

/**
 * The launcher's stored data, kept in its database.
 */
public final class FileStore {
    public final Database database;

    public FileStore(Database database) {
        this.database = database;
    }
}
