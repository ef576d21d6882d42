package app.actions;

import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

/**
 * Runs a page's work on the database connection; a silent one logs an SQL error and gives null.
 */
public final class PageLoadBlock implements Callback {
    public final Callback work;
    public final Database source;
    public final boolean silent;
    public final boolean readOnly;

    public PageLoadBlock(Callback work, Database source, boolean silent, boolean readOnly) {
        this.work = work;
        this.source = source;
        this.silent = silent;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            return this.work.invoke(connection);
        } catch (SQLException e) {
            if (!this.silent) {
                throw e;
            }
            SurveyTextAppender.logError(e);
            // A silent failure and a null result from work look the same to the caller.
            return null;
        }
    }
}
