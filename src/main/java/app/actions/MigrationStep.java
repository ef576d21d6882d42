/*
 * Holds one callback class whose single entry point runs one of many unrelated bodies, picked by
 * the integer passed to its constructor. Kinds 0 through 4 and 6 through 13 each apply one step of
 * a SQLite schema or data migration to a DatabaseConnection receiver and return Unit. Kind 5 turns
 * a NotificationCategory into one SQL CASE branch; kind 10 uses it to remap stored category
 * strings to integers. The other kinds cast the receiver to a Context, dialog builder, survey card
 * or text holder and either fill in that object or return a new icon, string or survey question.
 * The caller must pass a receiver of the type the chosen kind casts to, or the cast throws
 * ClassCastException.
 */
package app.actions;

import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Every instance shares the same code; only the kind field differs, so callers create one object
 * per behaviour instead of one class per behaviour.
 */
public final class MigrationStep implements Callback {
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 falls through to the default survey
     * dialog. It is final, so an instance keeps one behaviour for its whole life.
     */
    public final int kind;

    public MigrationStep(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the body chosen by kind on the receiver and returns either Unit.INSTANCE for
     * side-effect-only branches or the value that branch builds.
     */
    @Override
    public final Object invoke(Object receiver) {
        // The value returned by every branch that only mutates its receiver, so callers get a
        // non-null result in all cases.
        Unit unit = Unit.INSTANCE;
        // Each value of kind selects a different callback body.
        switch (kind) {
            case 0: {
                // Creates the CustomIcon table and its two indexes, then the ContextualProfile
                // table with a unique index on uuid; IF NOT EXISTS lets the step run against a
                // database where these objects are already present.
                var db = (DatabaseConnection) receiver;
                DatabaseConnection.execAll(db,
                        /*@language=SQL*/"\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ",
                        "CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')",
                        "CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')",
                        /*@language=SQL*/"\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return unit;
            }

            case 1: {
                var db = (DatabaseConnection) receiver;
                // Creates the Notification table keyed on key and post_time, so the same key may
                // appear once per posting time.
                db.execSQL(/*@language=SQL*/"\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // In SQLite a nonzero integer counts as true in WHERE, so every Shortcut row with
                // bit 2 set gains bit 512; rows without bit 2 are left unchanged.
                db.execSQL(/*@language=SQL*/"UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                db.execSQL("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default is computed once, now, from the device zone, in milliseconds: on a
                // device at UTC+2 it becomes 7200000. Every existing Oc row therefore gets the
                // offset in force at migration time, not at the time the row was written.
                db.execSQL("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " + (TimeZone.getDefault()).getOffset(System.currentTimeMillis()));
                db.execSQL("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                db.execSQL(/*@language=SQL*/"\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                db.execSQL("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return unit;
            }

            case 2: {
                var db = (DatabaseConnection) receiver;
                // Removes only the Feed rows that match all three conditions; a row with type 0
                // and id 9 whose item_type is 0 survives.
                db.execSQL("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return unit;
            }

            case 3: {
                var db = (DatabaseConnection) receiver;
                // Clears every flag bit on every Oc row before the Survey table is added.
                db.execSQL("UPDATE Oc SET flags = 0");
                db.execSQL("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                db.execSQL(/*@language=SQL*/"\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return unit;
            }

            case 4: {
                var db = (DatabaseConnection) receiver;
                // Repacks the id of type 1 and 3 rows by moving the upper 16 bits up by another 8
                // and keeping the low 16 bits; for example id 0x00030005 gives (3 << 24) | 5 =
                // 0x03000005. The bits of the old value between 16 and 31 are shifted left, and
                // bits 16 to 23 of the result become zero.
                db.execSQL(/*@language=SQL*/ "\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return unit;
            }

            case 5: {
                var category = (NotificationCategory) receiver;
                // Builds one branch of a CASE expression; for a category whose string form is "x"
                // and integer form 3 the result is WHEN 'x' THEN 3. Case 10 joins one such branch
                // per category.
                return "WHEN '" + category.getAsString() + "' THEN " + category.getAsInt();
            }

            case 6: {
                var db = (DatabaseConnection) receiver;
                // Adds nullable custom_icon_id foreign keys to App and Shortcut, creates
                // SimilarApp, then replaces the '~none~' marker in launcher_icon_pack_package_name
                // with an empty string before the table is copied.
                DatabaseConnection.execAll(db, "ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", /*@language=SQL*/"\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ", /*@language=SQL*/"UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                // Applies the same marker replacement to the source column, so both package-name
                // columns copied below carry the empty string instead of the marker.
                db.execSQL(/*@language=SQL*/"UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // Builds the replacement CustomIcon shape under a temporary name; the old table
                // must still exist here because its rows are copied into this one before it is
                // dropped.
                String execSql = StringsKt.trimIndent(/*@language=SQL*/"\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            ");
                db.execSQL(execSql);
                // The unique index makes INSERT OR IGNORE below keep only the first row for each
                // item_type, item_id and launcher_ippn and silently skip later duplicates.
                db.execSQL(/*@language=SQL*/"CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // Captured once so every copied row gets the same timestamp.
                long currentTimeMillis = System.currentTimeMillis();
                // The copy runs only on API 26 or newer. Otherwise CustomIconTemp stays empty, so
                // after the drop and rename every custom_icon_id below is set to NULL, because the
                // subquery finds no row.
                if (SdkVersionFlags.isAtLeastApi26) {
                    try {
                        // Copies only icons whose item, icon bytes and type (0 for App, 2 for
                        // Shortcut) match a row with bit 64 set, so stale CustomIcon rows whose
                        // icon no longer matches are dropped. The id column is left out because,
                        // as an INTEGER PRIMARY KEY, SQLite assigns it.
                        db.execSQL("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + currentTimeMillis + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException exception) {
                        // A failing INSERT is logged instead of rethrown, so the migration goes on
                        // with CustomIconTemp holding none of the copied rows, since SQLite rolls
                        // back the failed statement as a whole.
                        SurveyTextAppender.logError(exception);
                    }
                }
                // Swaps the rebuilt table in, then links each App and Shortcut to its icon by
                // item_id and type; this must follow the rename, because the subqueries read the
                // id column that only the new table has.
                DatabaseConnection.execAll(db, /*@language=SQL*/"DROP TABLE CustomIcon", /*@language=SQL*/"ALTER TABLE CustomIconTemp RENAME TO CustomIcon", /*@language=SQL*/"UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)", /*@language=SQL*/"UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Bit 64 is cleared only after the copy above has used it to select rows;
                // reversing these steps would copy nothing.
                db.execSQL(/*@language=SQL*/"UPDATE App SET flags = flags & ~64");
                db.execSQL(/*@language=SQL*/"UPDATE Shortcut SET flags = flags & ~64");
                return unit;
            }

            case 7: {
                var db = (DatabaseConnection) receiver;
                // Existing rows get NULL for the new column.
                db.execSQL("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return unit;
            }

            case 8: {
                var db = (DatabaseConnection) receiver;
                // Indexes the custom_icon_id columns added in case 6, deletes shortcuts with bit
                // 32 set, and drops Post and VoteOption. The DROP statements have no IF EXISTS, so
                // this step needs both tables to be present.
                DatabaseConnection.execAll(db, "CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)", "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)", /*@language=SQL*/"DELETE FROM Shortcut WHERE flags & 32 != 0", /*@language=SQL*/"DROP TABLE Post");
                db.execSQL(/*@language=SQL*/"DROP TABLE VoteOption");
                return unit;
            }

            case 9: {
                var db = (DatabaseConnection) receiver;
                // Deletes survey answers of question type 0, activities of the six listed types
                // and any activity whose duration is below 1 or above 86400000, and clears bits
                // 256 and 32 in every Purchase row.
                DatabaseConnection.execAll(db, /*@language=SQL*/"DELETE FROM Survey WHERE question_type = 0", /*@language=SQL*/"DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)", /*@language=SQL*/"DELETE FROM Activity WHERE duration < 1 OR duration > 86400000", "UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // The NOT NULL column needs a default so that existing rows are valid; every App,
                // Shortcut and Widget row starts with '#' until something else writes it.
                db.execSQL("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSQL("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSQL("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return unit;
            }

            case 10: {
                var db = (DatabaseConnection) receiver;
                // Channels become their own table, keyed by an autoincrement internal_id;
                // notifications will refer to them by that id instead of repeating the channel
                // text.
                db.execSQL(/*@language=SQL*/"CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                db.execSQL(/*@language=SQL*/"CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                // The new notification layout keeps integer category and sentiment fields and a
                // key_hash in place of the old text key; it is built under a temporary name so the
                // old rows stay readable while they are copied.
                String execSql = StringsKt.trimIndent(/*@language=SQL*/"\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            ");
                db.execSQL(execSql);
                db.execSQL(/*@language=SQL*/ "CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // Adds one channel per user, package and channel_id. Because of SQLite's
                // bare-column rule with MAX, parent_channel_id and channel_name come from the most
                // recent notification in each group. A NULL channel_id is stored as '' to satisfy
                // NOT NULL.
                db.execSQL( /*@language=SQL*/ """
                        INSERT INTO NotificationChannel (
                            user, package_name, channel_id, parent_channel_id, channel_name
                        )
                        SELECT
                            user,
                            package,
                            COALESCE(channel_id, ''),
                            parent_channel_id,
                            channel_name
                        FROM (
                            SELECT *, Max(post_time)
                            FROM Notification
                            GROUP BY user, package, channel_id
                        );""");
                // Copies each notification with key_hash 0 and the internal_id of its channel,
                // matched through the same COALESCE so NULL channel ids still join. A NULL
                // sentiment becomes -2, and a category with no matching WHEN branch, NULL
                // included, becomes the integer form of NONE. Only after that are the old table
                // dropped, the new one renamed, and type 1 activities with duration outside 1 to
                // 10800000 deleted.
                DatabaseConnection.execAll(db,
                        StringsKt.trimIndent(/*@language=SQL*/"\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                "
                                + JoinUtils.joinToString(NotificationCategory.getEntries(), "\n", null, null, new MigrationStep(5), 30)
                                + "\n                ELSE "
                                + NotificationCategory.NONE.getAsInt()
                                + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "),
                        /*@language=SQL*/"DROP TABLE Notification",
                        /*@language=SQL*/"ALTER TABLE NotificationTemp RENAME TO Notification",
                        /*@language=SQL*/"""
                        DELETE FROM Activity
                        WHERE type = 1 AND
                            (duration < 1 OR duration > 10800000)""");
                return unit;
            }

            case 11: {
                var db = (DatabaseConnection) receiver;
                // Creates AppUseId with a unique package_name and AppUseSession pointing to it
                // with ON DELETE CASCADE, then drops Survey, whose answers are lost.
                DatabaseConnection.execAll(db, /*@language=SQL*/"""
                        CREATE TABLE IF NOT EXISTS AppUseSession (
                            'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,
                            'start_time' INTEGER PRIMARY KEY NOT NULL,
                            'duration' INTEGER NOT NULL,
                            'time_zone_offset' INTEGER NOT NULL,
                            'flags' INTEGER NOT NULL
                        )""", /*@language=SQL*/"""
                        CREATE TABLE IF NOT EXISTS AppUseId (
                            'internal_id' INTEGER PRIMARY KEY NOT NULL,
                            'package_name' TEXT NOT NULL
                        )""", "CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')", /*@language=SQL*/"DROP TABLE IF EXISTS Survey");
                // Survey responses now store text fields and use timestamp alone as the primary
                // key, so two responses with the same timestamp cannot both be stored.
                db.execSQL(/*@language=SQL*/"\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                return unit;
            }

            case 12: {
                DatabaseConnection db = (DatabaseConnection) receiver;
                // Reverses case 11: drops the three tables it created and recreates Survey with
                // the same columns as case 3. IF EXISTS and IF NOT EXISTS let this run whether or
                // not case 11 ever ran.
                DatabaseConnection.execAll(db, /*@language=SQL*/"DROP TABLE IF EXISTS AppUseId", /*@language=SQL*/"DROP TABLE IF EXISTS AppUseSession", /*@language=SQL*/"DROP TABLE IF EXISTS SurveyResponse", /*@language=SQL*/"\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return unit;

            }
            case 13: {
                var db = (DatabaseConnection) receiver;
                // Creates font metadata keyed by id and variant, with two REAL scale factors per
                // entry.
                db.execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n"
                        + "    'id' TEXT NOT NULL,\n"
                        + "    'variant' TEXT NOT NULL,\n"
                        + "    'scale' REAL NOT NULL,\n"
                        + "    'alphabet_scale' REAL NOT NULL,\n"
                        + "    PRIMARY KEY ('id', 'variant')\n"
                        + ")");
                return unit;
            }

            case 14:
                // Unwraps the receiver and returns the value it holds.
                return ((ValueHolder) receiver).value;

            case 15: {
                var dialog = (SurveyCard) receiver;
                // Kinds 15 and 16 share a title and differ only in the message shown.
                dialog.setTitle(dialog.context.getText(R.string.deep_links_check_title));
                DialogUtils.show(dialog, "Cannot check that on below Android 12", 6);
                return unit;
            }
            case 16: {
                var dialog = (SurveyCard) receiver;
                dialog.setTitle(dialog.context.getText(R.string.deep_links_check_title));
                DialogUtils.show(dialog, "UserState is null", 6);
                return unit;
            }

            case 17: {
                var dialog = (SurveyCard) receiver;
                // Unlike 15 and 16, this branch sets no message and adds an OK button with no
                // listener.
                dialog.setTitle("Success");
                DialogUtils.setPositiveButton(dialog,dialog.context.getText(R.string.button_okay), null,false, false,null, 62);
                return unit;
            }
            case 18: {
                TextSource source = (SimpleTextSource) receiver;
                // Formats as text followed by the description in parentheses, so text "A" and
                // description "B" give "A (B)".
                return (source.text + " (" + source.description + ")");
            }
            case 19: {
                var context = (Context) receiver;
                var foreground = context.getDrawable(R.drawable.ic_logo_youtube_foreground);
                // Kinds 19 to 23 each build an IconSpec with a solid background and a logo
                // foreground; 19 and 20 use opaque white as the background.
                ColorDrawable backgroundDrawable = new ColorDrawable(0xFFFFFFFF);
                return new IconSpec(backgroundDrawable, foreground, true, 8);
            }
            case 20: {
                var context = (Context) receiver;
                var foreground = context.getDrawable(R.drawable.ic_logo_google_translate_foreground);
                ColorDrawable backgroundDrawable = new ColorDrawable(0xFFFFFFFF);
                return new IconSpec(backgroundDrawable, foreground, true, 8);
            }
            case 21: {
                var context = (Context) receiver;
                var foreground = context.getDrawable(R.drawable.ic_logo_wolfram_alpha_foreground);
                // The background colour comes from a colour resource instead of a fixed value.
                var color = context.getColor(R.color.wolfram_alpha);
                ColorDrawable backgroundDrawable = new ColorDrawable(color);
                return new IconSpec(backgroundDrawable, foreground, true, 8);
            }
            case 22: {
                var context = (Context) receiver;
                // Kinds 22 and 23 build identical icons from the same colour and foreground.
                var color = context.getColor(R.color.niagara_ocean);
                ColorDrawable backgroundDrawable = new ColorDrawable(color);
                var foreground = context.getDrawable(R.drawable.ic_launcher_foreground);
                return new IconSpec(backgroundDrawable, foreground, true, 8);
            }
            case 23: {
                var context = (Context) receiver;
                var color = context.getColor(R.color.niagara_ocean);
                ColorDrawable backgroundDrawable = new ColorDrawable(color);
                var foreground = context.getDrawable(R.drawable.ic_launcher_foreground);
                return new IconSpec(backgroundDrawable, foreground, true, 8);
            }
            case 24: {
                var context = (Context) receiver;
                var icon = (context.getDrawable(R.drawable.ic_ip_cat_music));
                // The tint colour is resolved from the theme attribute at call time, so it follows
                // the theme of the given context.
                var color = (AnimationUtils.resolveColor(context, R.attr.onBackgroundColor, null, 6));
                return ResourceResolver.tint(icon, color);
            }
            case 25: {
                var builder = (AlertDialogBuilder) receiver;
                var context = builder.context;
                // Fills in an onboarding dialog that the caller owns: title, icon, cancelable
                // flag, two illustrated sections and accept and decline buttons.
                builder.setTitle(context.getText(R.string.wi_survey_onboarding_tip_message), null);
                builder.iconRes = R.drawable.ic_ip_act_sapling;
                builder.cancelable = true;
                DialogUtils.addSection(builder, new Object(), context.getText(R.string.wi_survey_onboarding_dialog_opinion_title), context.getText(R.string.wi_survey_onboarding_dialog_opinion_description),builder.getDrawable(R.drawable.ic_ip_cat_text_messaging), null, false, 880);
                DialogUtils.addSection(builder, new Object(), context.getText(R.string.wi_survey_onboarding_dialog_surveys_title), context.getText(R.string.wi_survey_onboarding_dialog_surveys_description),builder.getDrawable(R.drawable.ic_ip_act_survey), null, false, 880);
                // The positive button has no listener here, so whatever happens on accept is up to
                // code outside this branch.
                DialogUtils.setPositiveButton(builder, context.getText(R.string.button_count_me_in), null, false, false, null, 62);
                builder.setNegativeButton(context.getText(R.string.button_no_thanks), null);
                return unit;
            }
            case 26: {
                Context context = (Context) receiver;
                // Returns a new phone-satisfaction question with six options ordered from very
                // dissatisfied to very satisfied. Only the two extremes pass a description string;
                // the four middle options use the constructor that takes an icon and the extra
                // integer instead.
                return new SurveyQuestion(SurveyQuestionType.PHONE_SATISFACTION, null, context.getText(R.string.wi_survey_phone_satisfaction_title), null, null, ListUtils.listOf(new SurveyOption[]{new SurveyOption(SurveyResponseType.VERY_DISSATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied), context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description), R.drawable.ic_ip_act_sentiment_very_dissatisfied),new SurveyOption(SurveyResponseType.DISSATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied),  R.drawable.ic_ip_act_sentiment_dissatisfied, 4),new SurveyOption(SurveyResponseType.SLIGHTLY_DISSATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied), R.drawable.ic_ip_act_sentiment_slightly_dissatisfied, 4),new SurveyOption(SurveyResponseType.SLIGHTLY_SATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_satisfied),R.drawable.ic_ip_act_sentiment_slightly_satisfied, 4),new SurveyOption(SurveyResponseType.SATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_satisfied), R.drawable.ic_ip_act_sentiment_satisfied, 4),new SurveyOption(SurveyResponseType.VERY_SATISFIED, context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied),context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description), R.drawable.ic_ip_act_sentiment_very_satisfied)}), 954);
            }

            case 27: {
                var dialog = (SurveyCard) receiver;
                var resourceContext = dialog.context;
                // Builds the message from a prompt string and a message string with the card, then
                // shows it with a single OK button.
                var text = StringHelper.formatTitle(resourceContext, R.string.wi_survey_unwanted_overall_app_use_prompt, dialog, R.string.wi_survey_unwanted_overall_app_use_message);
                DialogUtils.show(dialog, text, 6);
                DialogUtils.setPositiveButton(dialog, resourceContext.getText(R.string.button_okay), null, false, false, null, 62);
                return unit;
            }
            case 28: {
                var dialog = (SurveyCard) receiver;
                var context = dialog.context;
                var stopReceivingSurveys = StringHelper.formatTitle(context, R.string.wi_survey_stop_receiving_surveys_title, dialog, R.string.wi_survey_stop_receiving_surveys_message);
                DialogUtils.show(dialog, stopReceivingSurveys, 6);
                DialogUtils.setPositiveButton(dialog, context.getText(R.string.button_confirm), null,false, false,null, 62);
                // Unlike case 27, the card's callback is cleared after the confirm button is
                // added.
                dialog.setCallback(null);
                return unit;
            }

            default: {
                // Any kind not listed above lands here and fills in a question dialog about how
                // the user discovered the launcher.
                var builder = (AlertDialogBuilder) receiver;
                var context = builder.context;
                builder.setTitle(context.getText(R.string.dc_survey_how_did_you_discovery_title), null);
                // Each option has a fixed string key, such as "PersonalRecommendation", apart from
                // its localized label, so the stored answer does not depend on the display
                // language.
                DialogUtils.addOption(builder, "PersonalRecommendation", context.getText(R.string.dc_survey_how_did_you_discovery_option_personal_recommendation), null, null, null, null, false, false, null, null, 1020);
                DialogUtils.addOption(builder, "Advertisement", context.getText(R.string.dc_survey_how_did_you_discovery_option_advertisement), null, null, null, null, false, false, null, null, 1020);
                // This is the only option with a description line, which is why its trailing
                // integer differs from the others.
                DialogUtils.addOption(builder, "GooglePlayStore", context.getText(R.string.dc_survey_how_did_you_discovery_option_google_play_store), context.getText(R.string.dc_survey_how_did_you_discovery_option_google_play_store_description), null, null, null, false, false, null, null, 1016);
                DialogUtils.addOption(builder, "SocialMedia", context.getText(R.string.dc_survey_how_did_you_discovery_option_social_media), null, null, null, null, false, false, null, null, 1020);
                DialogUtils.addOption(builder, "TechNews", context.getText(R.string.dc_survey_how_did_you_discovery_option_tech_news), null, null, null, null, false, false, null, null, 1020);
                DialogUtils.addOption(builder, "IDoNotRemember", context.getText(R.string.dc_survey_how_did_you_discovery_option_i_do_not_remember), null, null, null, null, false, false, null, null, 1020);
                builder.setNegativeButton(context.getText(R.string.survey_answer_decline), null);
                // The message is built as spannable text so that an inline drawable can sit after
                // the wrapped sentence.
                final SpannableStringBuilder appendText = new SpannableStringBuilder();
                appendText.append(TextHelper.wrap(context.getText(R.string.survey_participation_improves_niagara_launcher)));
                // A separator character goes between the sentence and the icon span that follows.
                appendText.append((char) 8239);
                var icon = context.getDrawable(R.drawable.ic_ip_act_heart);
                // Draws the heart icon scaled by 1.8 inside the text.
                var drawSpan = new DrawableSpan(icon, 1.8F, true);
                SpanUtils.apply(appendText, drawSpan);
                // The spannable message is set only after the span is applied, so the dialog
                // receives the finished text.
                DialogUtils.setMessage(builder, appendText, true, 12);
                return unit;

            }
        }

    }
}
