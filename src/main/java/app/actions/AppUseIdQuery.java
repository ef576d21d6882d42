package app.actions;

import java.util.ArrayList;

/**
 * Reads the app-use ids: kind 22 returns every row of AppUseId.
 */
public final class AppUseIdQuery implements Callback {
    public final int kind;

    public AppUseIdQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SqlStatement statement = ((DatabaseConnection) connection).compileStatement("SELECT * FROM AppUseId");
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            int packageColumn = statement.getColumnIndexOrThrow("package_name");
            int idColumn = statement.getColumnIndexOrThrow("internal_id");
            // An empty table gives an empty list, not null.
            ArrayList<AppUseId> ids = new ArrayList<>();
            while (statement.moveToNext()) {
                ids.add(new AppUseId(statement.getString(packageColumn), statement.getLong(idColumn)));
            }
            return ids;
        } finally {
            // Closed even when reading a row throws.
            statement.close();
        }
    }
}
