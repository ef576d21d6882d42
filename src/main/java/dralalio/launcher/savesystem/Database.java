package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.actions.Callback;
import app.actions.ChangeTracker;
import app.actions.Migration;
import app.actions.DatabaseCalls;
import app.actions.CoroutineHelper;
import app.actions.DatabaseConnection;
import app.actions.DatabaseCorruptionHandler;
import app.actions.DatabaseHolder;
import app.actions.ShortcutQuery;

import java.util.TreeMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * The launcher's SQLite database. A new file gets the schema of VERSION; an older or newer one
 * is taken there through the registered steps, each from one version to the next. The file is
 * opened on first use.
 */
public final class Database {
    /**
     * This is the version the helper opens to. An existing file at another version needs steps
     * reaching this one, or migrate throws on open.
     */
    public static final int VERSION = 58;
    /**
     * This runs only for a new file. An existing file gets a change made here only through a
     * migration step.
     */
    public static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS Activity ('type' INTEGER NOT NULL, 'start_time' INTEGER NOT NULL, 'duration' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY ('start_time', 'type'));",
            "CREATE TABLE IF NOT EXISTS App ('id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL, section_label TEXT NOT NULL DEFAULT '#', PRIMARY KEY(id));",
            "CREATE TABLE IF NOT EXISTS AppUseId ('internal_id' INTEGER PRIMARY KEY NOT NULL, 'package_name' TEXT NOT NULL);",
            "CREATE TABLE IF NOT EXISTS AppUseSession ('app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE, 'start_time' INTEGER PRIMARY KEY NOT NULL, 'duration' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'flags' INTEGER NOT NULL);",
            "CREATE TABLE IF NOT EXISTS ContextualProfile ('feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'uuid' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'creation_time' INTEGER NOT NULL, 'last_trigger_time' INTEGER NOT NULL);",
            "CREATE TABLE IF NOT EXISTS CustomIcon ('id' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'source_ippn' TEXT NOT NULL, 'icon_package_name' TEXT, 'icon_resource_name' TEXT, 'launcher_ippn' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, icon_class_name TEXT DEFAULT NULL, PRIMARY KEY ('id'));",
            "CREATE TABLE IF NOT EXISTS Feed ('id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, flags INTEGER NOT NULL DEFAULT 0, upload_timestamp INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('id','type','item_index'));",
            "CREATE TABLE IF NOT EXISTS Notification('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'key_hash' INTEGER NOT NULL, 'channel_internal_id' INTEGER NOT NULL, 'post_time' INTEGER NOT NULL, 'reference_time' INTEGER NOT NULL, 'removed_time' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'importance' INTEGER NOT NULL, 'user_sentiment' INTEGER NOT NULL, 'removal_reason' INTEGER NOT NULL, 'category' INTEGER NOT NULL, 'flags' INTEGER NOT NULL);",
            "CREATE TABLE IF NOT EXISTS NotificationChannel ('internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'user' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'channel_id' TEXT NOT NULL, 'parent_channel_id' TEXT, 'channel_name' TEXT);",
            "CREATE TABLE IF NOT EXISTS Oc ('date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, time_zone_offset INTEGER NOT NULL DEFAULT 0, duration INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('date'));",
            "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'));",
            "CREATE TABLE IF NOT EXISTS RemoteFontMetadata ('id' TEXT NOT NULL, 'variant' TEXT NOT NULL, 'scale' REAL NOT NULL, 'alphabet_scale' REAL NOT NULL, PRIMARY KEY ('id', 'variant'));",
            "CREATE TABLE IF NOT EXISTS Shortcut (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, icon_not_badged BLOB, custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL, section_label TEXT NOT NULL DEFAULT '#');",
            "CREATE TABLE IF NOT EXISTS SimilarApp ('timestamp' INTEGER NOT NULL, 'original_app_package_name' TEXT NOT NULL, 'similar_app_package_name' TEXT NOT NULL, 'similar_app_index' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index'));",
            "CREATE TABLE IF NOT EXISTS SurveyResponse ('question_type' TEXT NOT NULL, 'question_text' TEXT NOT NULL, 'question_reference' TEXT NOT NULL, 'response_data' TEXT NOT NULL, 'response_text' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'upload_timestamp' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY ('timestamp'));",
            "CREATE TABLE IF NOT EXISTS Widget ('id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, section_label TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`));",
            "CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id);",
            "CREATE UNIQUE INDEX IF NOT EXISTS app_entity_pcu_index ON App (package_name, class_name, user);",
            "CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name');",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid);",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_custom_icon_info_id_launcher_ippn ON CustomIcon ('item_type', 'item_id', 'launcher_ippn');",
            "CREATE INDEX IF NOT EXISTS notification_post_time_index ON Notification ('post_time');",
            "CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id');",
            "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id);"
    };
    /**
     * The holder is shared with the corruption handler and keeps the current connection.
     */
    public final DatabaseHolder holder = new DatabaseHolder(this);
    public final ChangeTracker changeTracker = new ChangeTracker();
    /**
     * Steps are keyed by start version, then by end version; both maps are sorted, which the floor
     * and ceiling lookups in migrate rely on.
     */
    public final TreeMap<Integer, TreeMap<Integer, Migration>> steps = new TreeMap<>();
    public final SQLiteOpenHelper helper;

    public Database(Context context, String name, Iterable<Migration> migrations) {
        for (Migration step : migrations) {
            // A second step with the same start and end replaces the first.
            this.steps.computeIfAbsent(step.startVersion, from -> new TreeMap<>()).put(step.endVersion, step);
        }
        // The helper runs onCreate, onUpgrade and onDowngrade inside a transaction, so a migrate
        // that throws leaves the file at its old version.
        this.helper = new SQLiteOpenHelper(context, name, null, VERSION, new DatabaseCorruptionHandler(null, this.holder)) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                DatabaseConnection.execAll(wrap(db), SCHEMA);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                // onOpen runs after any upgrade or downgrade, so foreign keys are off while steps
                // run. They are on for normal use, which the ON DELETE CASCADE and SET NULL
                // clauses need.
                db.execSQL("PRAGMA foreign_keys=ON");
            }
        };
        // This is set before the first open, so it applies when the file is opened.
        this.helper.setWriteAheadLoggingEnabled(true);
    }

    /**
     * The connection to the open database, opening it on first use.
     */
    public final DatabaseConnection getConnection() {
        // The first call creates or migrates the file and can take long; it throws if migrate
        // does.
        return wrap(this.helper.getWritableDatabase());
    }

    public final boolean isOpen() {
        // This is false until a connection has been opened.
        return this.holder.connection != null && this.holder.connection.isOpen();
    }

    /**
     * Runs the block on the connection off the main thread, as DatabaseCalls.runSuspending
     * does, in a transaction unless it only reads.
     */
    public final Object load(boolean readOnly, Callback block, Continuation continuation) {
        return CoroutineHelper.runOn(Dispatchers.getIO(), (scope, completion) -> DatabaseCalls.runSuspending(block, this, readOnly, !readOnly), continuation);
    }

    public final ShortcutQuery getShortcutQuery() {
        return new ShortcutQuery(this);
    }

    public final ChangeTracker getChangeTracker() {
        return this.changeTracker;
    }

    public final void close() {
        this.helper.close();
    }

    /**
     * Runs the steps from oldVersion to newVersion: going up, each time the step that goes
     * furthest without passing newVersion; going down, the one that goes least far below the
     * current version without passing it. It throws when no step leads on.
     */
    public final void migrate(DatabaseConnection connection, int oldVersion, int newVersion) {
        int current = oldVersion;
        while (current != newVersion) {
            // Keys are end versions, e.g. {56, 58} for steps from 55.
            TreeMap<Integer, Migration> next = this.steps.get(current);
            Integer to = null;
            if (next != null) {
                // Going up from 55 to 58 with ends {56, 58}, floorKey gives 58, the direct step.
                // Going down from 58 to 55 with ends {57, 55}, ceilingKey gives 55, the lowest end
                // not below the target.
                to = newVersion > current ? next.floorKey(newVersion) : next.ceilingKey(newVersion);
                // A key that does not move toward the target is dropped, e.g. a lone step 56→54
                // when going up from 56 to 58, so the loop cannot go back or stand still.
                if (to != null && (newVersion > current ? to <= current : to >= current)) {
                    to = null;
                }
            }
            if (to == null) {
                // Every step moves strictly toward newVersion, so the loop ends either here or at
                // newVersion.
                throw new IllegalStateException("No migration from version " + current + " to " + newVersion);
            }
            next.get(to).migrate(connection);
            current = to;
        }
    }

    /**
     * The wrapper is reused while the same SQLiteDatabase object is open; after a reopen, a new
     * wrapper replaces it in the holder.
     */
    private DatabaseConnection wrap(SQLiteDatabase db) {
        DatabaseConnection connection = this.holder.connection;
        if (connection == null || connection.database != db) {
            connection = new DatabaseConnection(db);
            this.holder.connection = connection;
        }
        return connection;
    }
}
