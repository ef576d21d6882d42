package app.actions

import android.content.Context
import dralalio.launcher.savesystem.Database

/**
 * Opens the launcher's database and wraps it in a DatabaseHolder. The holder comes back unloaded,
 * so the caller must call load before reading its lists.
 */
class DatabaseLoader(
    private val context: Context
) {
    suspend operator fun invoke(): DatabaseHolder {
        // The file name identifies the stored database, so changing it starts from an empty one.
        val builder = DatabaseFactory.databaseBuilder(context, Database::class.java, "DataBase")
        // Each Migration takes a start version, an end version and a step. A database below
        // version 40 has no migration path here. Both directions exist for 56↔57 and 57↔58, so
        // adding a version needs its own forward entry and must keep these pairs consistent.
        builder.addMigrations(
                Migration(40, 41, TaskDispatcher2(24)),
                Migration(
                    41,
                    42,
                    TaskDispatcher2(26)
                ),
                Migration(
                    42,
                    43,
                    MigrationStep42To43(context, 0)
                ),
                Migration(
                    43,
                    44,
                    TaskDispatcher2(27)
                ),
                Migration(
                    44,
                    45,
                    TaskDispatcher2(28)
                ),
                Migration(
                    45,
                    46,
                    TaskDispatcher2(29)
                ),
                Migration(46, 47, MigrationStep(0)),
                Migration(47, 48, MigrationStep(1)),
                Migration(48, 49, MigrationStep(2)),
                Migration(49, 50, MigrationStep(3)),
                Migration(50, 51, MigrationStep(4)),
                Migration(51, 52, MigrationStep(6)),
                Migration(52, 53, MigrationStep(7)),
                Migration(53, 54, MigrationStep(8)),
                Migration(54, 55, MigrationStep(9)),
                Migration(55, 56, MigrationStep(10)),
                Migration(56, 57, MigrationStep(11)),
                // Downgrade paths back to earlier schema versions
                Migration(57, 56, MigrationStep(12)),
                Migration(57, 58, MigrationStep(13)),
                Migration(
                    58,
                    57,
                    TaskDispatcher2(25)
                )
            )
        // build comes after every addMigrations call, so the database is made with all the paths
        // listed above.
        val database = builder.build()
        return DatabaseHolder(database)
    }
}
