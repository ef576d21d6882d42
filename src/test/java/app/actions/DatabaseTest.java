package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Database open() {
        // runBlocking waits for the loader, so the database is open when this returns.
        return ((DatabaseHolder) CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new DatabaseLoader(context).invoke((Continuation) continuation))).database;
    }

    /**
     * For single-value queries: returns the first column of the first row.
     */
    private long count(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToNext();
            return cursor.getLong(0);
        }
    }

    @Test
    public void newDatabaseIsAtTheNewestVersionAndTakesTheRowsTheCodeWrites() {
        Database database = open();
        DatabaseConnection connection = database.getConnection();
        // A new database is created directly at version 58, the newest.
        assertEquals(58, connection.database.getVersion());
        Object id = DatabaseCalls.runSuspending(new AppUseWrite(8, null, new AppUseId("a.b", 0L)), database, false, true);
        // The first row written to the empty table gets id 1.
        assertEquals(1L, id);
        new ActionDispatcher3(8).invoke(connection);
        assertEquals(0, count(connection.database, "SELECT count(*) FROM Oc"));
    }

    @Test
    public void versionFortyDatabaseMigratesToTheNewestAndKeepsItsRows() {
        // The start has opened a new database already, and its maintenance may be using it; this
        // test puts an old one in its place once the maintenance is done.
        StartupTest.join((MaintenanceScope) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MaintenanceScope.class), null, null));
        ((StartupData) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StartupData.class), null, null)).database.database.close();
        // The open database is closed first, so deleting the file removes one that nothing still
        // holds.
        context.deleteDatabase("DataBase");
        File file = context.getDatabasePath("DataBase");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Tables in their version-40 shape, with rows where the migration must carry data across.
        for (String sql : new String[]{
                "CREATE TABLE AppEntity (id INTEGER PRIMARY KEY NOT NULL, package_name TEXT NOT NULL, class_name TEXT NOT NULL, user INTEGER NOT NULL, flags INTEGER NOT NULL, icon_color_vibrant INTEGER NOT NULL, version_code INTEGER NOT NULL, install_date INTEGER NOT NULL, added_to_db_date INTEGER NOT NULL, last_updated_date INTEGER NOT NULL, usage_rank INTEGER NOT NULL, app_type INTEGER NOT NULL, modified_icon BLOB NOT NULL, label TEXT NOT NULL, corrected_label TEXT NOT NULL)",
                "CREATE TABLE FeedEntity (feed_type INTEGER NOT NULL, feed_index INTEGER NOT NULL, id INTEGER NOT NULL, type INTEGER NOT NULL)",
                "CREATE TABLE ItemInfoLaunchEntity (date INTEGER PRIMARY KEY NOT NULL, id INTEGER NOT NULL)",
                "CREATE TABLE WidgetEntity (id INTEGER PRIMARY KEY)",
                "CREATE TABLE ShortcutEntity (id INTEGER PRIMARY KEY)",
                "CREATE TABLE NSCEntity (id INTEGER PRIMARY KEY, shortcut_id TEXT)",
                "CREATE INDEX index_NShortcutEntity_shortcut_id ON NSCEntity (shortcut_id)",
                "INSERT INTO AppEntity VALUES (1,'p','c',0,64,5,1,0,0,0,3,2,x'01','L','l')",
                "INSERT INTO FeedEntity VALUES (24,0,1,0),(1,0,2,0)",
                "INSERT INTO ItemInfoLaunchEntity VALUES (100,1)"}) {
            old.execSQL(sql);
        }
        // Version 40 makes the next open run every migration from 40 up to 58.
        old.setVersion(40);
        old.close();
        SQLiteDatabase db = open().getConnection().database;
        assertEquals(58, db.getVersion());
        try (Cursor app = db.rawQuery("SELECT package_name, label, normalized_label, section_label, flags FROM App WHERE id = 1", null)) {
            assertTrue(app.moveToNext());
            assertEquals("p", app.getString(0));
            assertEquals("L", app.getString(1));
            // corrected_label comes across as normalized_label.
            assertEquals("l", app.getString(2));
            assertEquals("#", app.getString(3));
            // The old flags value of 64 does not carry over: the row reads 0.
            assertEquals(0, app.getInt(4));
        }
        assertEquals(1, count(db, "SELECT count(*) FROM Feed WHERE id = 7"));
        // The launch row keeps date 100, with its id now in item_id of Oc.
        assertEquals(1, count(db, "SELECT count(*) FROM Oc WHERE date = 100 AND item_id = 1"));
        // The old table is dropped, not left beside the new one.
        assertEquals(0, count(db, "SELECT count(*) FROM sqlite_master WHERE name = 'AppEntity'"));
    }

    @Test
    public void downgradeFromFiftyEightToFiftySevenDropsTheFontTable() {
        Database database = open();
        DatabaseConnection connection = database.getConnection();
        // Stepping down from 58 to 57 removes the font table.
        database.migrate(connection, 58, 57);
        assertEquals(0, count(connection.database, "SELECT count(*) FROM sqlite_master WHERE name = 'RemoteFontMetadata'"));
    }

    @Test
    public void iconStepCarriesOverOnlyTheIconsOfItemsFlagged64() {
        // An in-memory database holding only the tables this step touches.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        for (String sql : new String[]{
                "CREATE TABLE App (id INTEGER PRIMARY KEY, flags INTEGER, icon BLOB)",
                "CREATE TABLE Shortcut (id INTEGER PRIMARY KEY, flags INTEGER, icon BLOB)",
                "CREATE TABLE CustomIcon (item_id INTEGER, item_type INTEGER, icon_icon_pack_package_name TEXT, icon_resource_name TEXT, icon BLOB, launcher_icon_pack_package_name TEXT)",
                "INSERT INTO App VALUES (1, 64, x'01'), (2, 1, x'02')",
                "INSERT INTO CustomIcon VALUES (1, 0, 'p', 'r', x'01', 'l'), (2, 0, 'p', 'r', x'02', 'l')"}) {
            db.execSQL(sql);
        }
        // Only icons of items flagged 64 survive: item 1 keeps its row, and item 2, flagged 1,
        // loses its row.
        new MigrationStep(6).invoke(new DatabaseConnection(db));
        assertEquals(1, count(db, "SELECT count(*) FROM CustomIcon WHERE item_id = 1"));
        assertEquals(1, count(db, "SELECT count(*) FROM CustomIcon"));
    }

    @Test
    public void corruptionHandlerDeletesTheDatabaseFile() {
        File file = context.getDatabasePath("broken.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE t (x INTEGER)");
        // The handler gets no other state here, and the file must still be deleted.
        new DatabaseCorruptionHandler(null, new DatabaseHolder(null)).onCorruption(db);
        assertFalse(file.exists());
    }

    @Test
    public void tableObserverHearsOfAWriteOnTheMainThread() throws Exception {
        Database database = open();
        ArrayList<Thread> calls = new ArrayList<>();
        // Watches the AppUseId table and records the thread each notice runs on.
        MainThreadSetNotifier notifier = new MainThreadSetNotifier(new String[]{"AppUseId"}, () -> calls.add(Thread.currentThread()));
        database.getChangeTracker().addObserver(new WeakObserver(database.getChangeTracker(), notifier));
        Thread writer = new Thread(() -> DatabaseCalls.runSuspending(new AppUseWrite(8, null, new AppUseId("x.y", 0L)), database, false, true));
        writer.start();
        writer.join();
        // Notices are posted to the main looper; idling it delivers them before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one notice, on the main thread, although the write ran on another thread.
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), calls);
    }

    @Test
    public void appUseRowsAreStoredWithTheirResolvedPackageIds() {
        Database database = open();
        AppUseStore store = new AppUseStore(database);
        DatabaseCalls.runSuspending(new AppUseWrite(8, store, new AppUseId("known.app", 0L)), database, false, true);
        CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AppUseRecorderKt.recordAppUse(store,
                Arrays.asList(new AppUseEntry("known.app", 1000L, 60000L), new AppUseEntry("new.app", 2000L, -5L), new AppUseEntry("new.app", 3000L, 1000L)), 2, (Continuation) continuation));
        SQLiteDatabase db = database.getConnection().database;
        // Two package rows: a package seen again reuses its row.
        assertEquals(2, count(db, "SELECT count(*) FROM AppUseId"));
        assertEquals(1, count(db, "SELECT count(*) FROM AppUseSession s JOIN AppUseId i ON s.app_id = i.internal_id WHERE i.package_name = 'known.app' AND s.start_time = 1000 AND s.duration = 60000 AND s.flags = 2"));
        assertEquals(2, count(db, "SELECT count(*) FROM AppUseSession s JOIN AppUseId i ON s.app_id = i.internal_id WHERE i.package_name = 'new.app'"));
        // The negative duration is stored as 0.
        assertEquals(0, count(db, "SELECT duration FROM AppUseSession WHERE start_time = 2000"));
    }

    @Test
    public void widgetRowsAreReadInIdOrderAndDeleted() {
        DatabaseConnection connection = open().getConnection();
        connection.database.execSQL("INSERT INTO Widget (id, package_name, class_name, user, time_stamp, widget_id, width, height, alignment, label, normalized_label, flags) VALUES (7, 'p', 'c', 0, 5, 70, 2, 1, 3, 'Clock', 'clock', 1), (2, 'q', 'd', 0, 6, 20, 4, 2, 0, 'Notes', 'notes', 0)");
        // Rows come back in id order, 2 before 7, even though 7 was inserted first.
        List<WidgetRecord> rows = (List<WidgetRecord>) new ActionDispatcher2(19).invoke(connection);
        assertEquals(Arrays.asList(2, 7), Arrays.asList(rows.get(0).id, rows.get(1).id));
        WidgetRecord clock = rows.get(1);
        assertEquals(Arrays.asList("Clock", "clock", "#", 70, 2, 1, 3), Arrays.asList(clock.label, clock.normalizedLabel.text, clock.sectionLabel, clock.widgetId, clock.width, clock.height, clock.alignment));
        // With 20 the dispatcher deletes every Widget row.
        new ActionDispatcher2(20).invoke(connection);
        assertEquals(0, count(connection.database, "SELECT count(*) FROM Widget"));
    }
}
