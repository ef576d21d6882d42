package app.actions

import android.content.Context
import dralalio.launcher.savesystem.Database

class DatabaseLoader(
    private val context: Context
) {
    suspend operator fun invoke(): DatabaseHolder {
        // The file name identifies the stored database, so changing it starts from an empty one.
        val builder = DatabaseFactory.databaseBuilder(context, Database::class.java, "DataBase")
        // Each ContextMapper takes a start version, an end version and a step. A database below
        // version 40 has no migration path here. Both directions exist for 56↔57 and 57↔58, so
        // adding a version needs its own forward entry and must keep these pairs consistent.
        builder.addMigrations(
                ContextMapper(40, 41, TaskDispatcher2(24)),
                ContextMapper(
                    41,
                    42,
                    TaskDispatcher2(26)
                ),
                ContextMapper(
                    42,
                    43,
                    Migration42To43(context, 0)
                ),
                ContextMapper(
                    43,
                    44,
                    TaskDispatcher2(27)
                ),
                ContextMapper(
                    44,
                    45,
                    TaskDispatcher2(28)
                ),
                ContextMapper(
                    45,
                    46,
                    TaskDispatcher2(29)
                ),
                ContextMapper(46, 47, MigrationStep(0)),
                ContextMapper(47, 48, MigrationStep(1)),
                ContextMapper(48, 49, MigrationStep(2)),
                ContextMapper(49, 50, MigrationStep(3)),
                ContextMapper(50, 51, MigrationStep(4)),
                ContextMapper(51, 52, MigrationStep(6)),
                ContextMapper(52, 53, MigrationStep(7)),
                ContextMapper(53, 54, MigrationStep(8)),
                ContextMapper(54, 55, MigrationStep(9)),
                ContextMapper(55, 56, MigrationStep(10)),
                ContextMapper(56, 57, MigrationStep(11)),
                // Downgrade paths back to earlier schema versions
                ContextMapper(57, 56, MigrationStep(12)),
                ContextMapper(57, 58, MigrationStep(13)),
                ContextMapper(
                    58,
                    57,
                    TaskDispatcher2(25)
                )
            )
        val database = builder.build()
        return DatabaseHolder(database)
    }
}
