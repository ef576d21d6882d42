package app.actions;

import dralalio.launcher.savesystem.Database;

/**
 * The database and the connection wrapper it hands out, shared with its corruption handler.
 */
public final class DatabaseHolder {
    public final Database database;
    public DatabaseConnection connection;

    public DatabaseHolder(Database database) {
        this.database = database;
    }
}
