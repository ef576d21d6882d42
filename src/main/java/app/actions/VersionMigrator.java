package app.actions;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;

import org.koin.java.KoinJavaComponent;

/**
 * Brings what an older version stored up to this version, 1405, and records that it has.
 */
public final class VersionMigrator {
    public static final VersionMigratorCompanion Companion = new VersionMigratorCompanion();
    public final int fromVersion;

    public VersionMigrator(int fromVersion) {
        // fromVersion is kept, but the stored version becomes 1405 whatever it was.
        this.fromVersion = fromVersion;
        // Preferences come from the root Koin scope, so the container must be started before a
        // migrator is built.
        SharedPreferences preferences = (SharedPreferences) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // No stored data has changed shape between the versions the launcher knows, so only the
        // version is brought up.
        preferences.edit().putInt("dralalio.launcher.key.VERSION_NAME", 1405).apply();
    }
}
