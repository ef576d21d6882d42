package app.actions;

import dralalio.launcher.savesystem.Database;

/**
 * Runs the calls made on the database.
 */
public abstract class DatabaseCalls {
    /**
     * Runs block with the database's connection, inside a transaction when inTransaction is true,
     * and returns what it returns; after a write the table observers are told. readOnly needs
     * nothing more here: the framework chooses the connection itself.
     */
    public static Object runSuspending(Callback block, Database database, boolean readOnly, boolean inTransaction) {
        DatabaseConnection connection = database.getConnection();
        Object result;
        if (inTransaction) {
            connection.beginTransactionNonExclusive();
            try {
                result = block.invoke(connection);
                // A throw from block skips this line, so endTransaction runs without the success
                // mark.
                connection.setTransactionSuccessful();
            } finally {
                connection.endTransaction();
            }
        } else {
            result = block.invoke(connection);
        }
        // If block throws, the exception leaves before this point and observers are not told.
        if (!readOnly) {
            database.getChangeTracker().notifyChanged();
        }
        return result;
    }
}
