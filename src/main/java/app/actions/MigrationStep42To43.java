package app.actions;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;

/**
 * The step from schema version 42 to 43: it leaves the database as it is and logs that it ran.
 */
public final class MigrationStep42To43 implements Callback {
    public final Context context;
    public final int kind;

    public MigrationStep42To43(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // Nothing touches the connection, so the step only records in the log that it ran.
        Log.i("Database", "Migrated from version 42 to 43");
        return Unit.INSTANCE;
    }
}
