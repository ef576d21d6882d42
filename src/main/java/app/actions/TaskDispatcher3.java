/*
 * Maps an integer task code, fixed at construction, to one of many small, unrelated jobs that
 * invoke runs on a receiver whose type that code dictates. The jobs fill in survey and
 * default-launcher dialogs, add haptic primitives, read or delete Shortcut and SimilarApp rows
 * through compiled statements, check intent URIs for newlines, and format strings. Each database
 * job compiles a statement, steps through it, builds result objects, and closes the statement in a
 * finally block whether or not reading fails. The caller must pass a receiver of the type the
 * chosen case casts to, or the cast throws. Every throwable raised inside invoke leaves it
 * unchanged through sneakyThrow.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.os.VibrationEffect;
import android.text.TextUtils;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * Each instance serves one job, picked by taskId on every invoke call. The final id is its only
 * state, so one instance can be called repeatedly.
 */
public final class TaskDispatcher3 implements Callback {
    /**
     * Selects the switch case in invoke. Values without their own case fall through to the default
     * branch.
     */
    public final int taskId;

    public TaskDispatcher3(int taskId) {
        this.taskId = taskId;
    }

    /**
     * The marker argument is ignored, so the result is the same as with the one-argument
     * constructor.
     */
    public TaskDispatcher3(DefaultConstructorMarker marker, int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            // Returned by case 3 when the receiver is null.
            boolean result = true;
            // Shared return value for the cases that only act on the receiver.
            Unit unit = Unit.INSTANCE;
            // Fallback count that case 15 returns when its statement yields no row.
            int n = 0;
            // taskId is final, so the same case runs on every call to this instance.
            switch (taskId) {
                // Any taskId without its own case, negative ones included, lands here and needs an
                // SqlStatement receiver. It returns whether that source could advance to another row.
                default:
                    return Boolean.valueOf(((SqlStatement) receiver).moveToNext());
                case 0: {
                    // Passes the launcher's host to LauncherActions.execute and returns whatever
                    // that call produces.
                    Launcher launcher = (Launcher) receiver;
                    return LauncherActions.execute(launcher.host);
                }
                case 1: {
                    // Sets a title, a lock icon, a positive button and a negative button on the
                    // card. The positive button's text comes from StringHelper.formatText with the
                    // read-article string, and it is the only button given a ButtonListener.
                    SurveyCard dialog = (SurveyCard) receiver;
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.restricted_settings_title));
                    DialogUtils.setIcon(dialog, R.drawable.ic_ip_act_lock, 6);
                    DialogUtils.setPositiveButton(dialog, StringHelper.formatText(context, R.string.restricted_settings_message, dialog, 6, R.string.read_article), null, false, false, new ButtonListener(3, 6, null), 30);
                    DialogUtils.addNegativeButton(dialog, context.getText(R.string.i_read_the_article), null, 6);
                    return unit;
                }
                case 2: {
                    // Adds 65536 to a draw from [0, 2147418112), so the result lies in [65536,
                    // 2147483647]. The largest draw, 2147418111, plus 65536 equals
                    // Integer.MAX_VALUE, so the sum never overflows and never falls below 65536.
                    return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
                }
                case 3: {
                    // Null test: a null receiver gives true, and any other receiver gives false.
                    return receiver != null ? false : result;
                }
                case 4: {
                    // Builds the first set-default-launcher dialog. It has a title, a message,
                    // three icon sections (new home, launching apps, reverting back), a
                    // set-as-default positive button and an unsure negative button.
                    AlertDialogBuilder builder = (AlertDialogBuilder) receiver;
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.almost_done), null);
                    DialogUtils.setMessage(builder, context.getText(R.string.set_default_launcher_dialog_description), false, 14);
                    // Each section gets its own fresh Object as its first argument.
                    DialogUtils.addSection(builder, new Object(), context.getText(R.string.set_default_launcher_dialog_new_home_title), context.getText(R.string.set_default_launcher_dialog_new_home_description), builder.getDrawable(R.drawable.ic_ip_act_home), null, false, 880);
                    DialogUtils.addSection(builder, new Object(), context.getText(R.string.set_default_launcher_dialog_launch_apps_title), context.getText(R.string.set_default_launcher_dialog_launch_apps_description), builder.getDrawable(R.drawable.ic_ip_act_launch), null, false, 880);
                    DialogUtils.addSection(builder, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), builder.getDrawable(R.drawable.ic_ip_act_replay), null, false, 880);
                    DialogUtils.setPositiveButton(builder, context.getText(R.string.button_set_as_default), null, false, false, null, 62);
                    builder.setNegativeButton(context.getText(R.string.button_i_am_unsure), null);
                    return unit;
                }
                case 5: {
                    // Follow-up dialog for an unsure user, with the same layout but only two
                    // sections, a reminder and the revert note. Its negative button reads not now
                    // instead of unsure.
                    AlertDialogBuilder builder = (AlertDialogBuilder) receiver;
                    Context context = builder.context;
                    builder.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title), null);
                    DialogUtils.setMessage(builder, context.getText(R.string.set_default_launcher_unsure_dialog_message), false, 14);
                    DialogUtils.addSection(builder, new Object(), context.getText(R.string.get_a_reminder), context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description), builder.getDrawable(R.drawable.ic_ip_act_bell), null, false, 880);
                    DialogUtils.addSection(builder, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), builder.getDrawable(R.drawable.ic_ip_act_replay), null, false, 880);
                    DialogUtils.setPositiveButton(builder, context.getText(R.string.button_set_as_default), null, false, false, null, 62);
                    builder.setNegativeButton(context.getText(R.string.button_not_now), null);
                    return unit;
                }
                case 6: {
                    // Adds one spin primitive with the values 0.1f and 0 to the pattern. Case 24
                    // does the same with a tick primitive at 0.5f.
                    HapticPattern pattern = (HapticPattern) receiver;
                    HapticPlayer.Companion.getClass();
                    pattern.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
                    return unit;
                }
                case 7: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    // Selects Shortcut rows whose flags have the 2 bit set, in ascending id order.
                    // For example, flags 3 or 6 match, but 4 does not.
                    SqlStatement cursor = database.compileStatement("\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
                    try {
                        ArrayList list = new ArrayList<ShortcutSummary>();
                        // Stops when moveToNext returns false, so an empty result gives an empty
                        // list, not null.
                        while (cursor.moveToNext()) {
                            // Columns are read by position in SELECT order. class_name and
                            // custom_icon_id become null when the column is null, and integer
                            // columns are narrowed from long with an int cast.
                            ShortcutSummary item = new ShortcutSummary((int) cursor.getLong(0), cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getLong(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), NormalizedLabels.fromString(cursor.getString(7)), cursor.getString(8), (int) cursor.getLong(9), (int) cursor.getLong(10), (int) cursor.getLong(11), cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12)));
                            list.add(item);
                        }
                        return list;
                    } finally {
                        // Closes the statement even when reading a row throws, and also after the
                        // return value is chosen.
                        cursor.close();
                    }
                }
                case 8: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    // Fetches only ids as Integers, one per matching row.
                    SqlStatement cursor = database.compileStatement("SELECT id FROM Shortcut WHERE type = (?)");
                    try {
                        // Binds 0 to the single placeholder, so only ids of type 0 shortcuts come
                        // back.
                        cursor.bindLong(1, 0);
                        ArrayList list = new ArrayList<Integer>();
                        while (cursor.moveToNext()) {
                            list.add(Integer.valueOf((int) cursor.getLong(0)));
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 9: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    // Returns type 0 rows with flag-4 rows first: flags & 4 is either 4 or 0, so
                    // DESC puts 4 before 0, and ties sort by rank. For example, rows (flags 5,
                    // rank 9) and (flags 1, rank 2) come out in that order.
                    SqlStatement cursor = database.compileStatement("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        // SELECT * gives no fixed column order, so each index is looked up by name
                        // once here and reused for every row.
                        int idColumn = cursor.getColumnIndexOrThrow("id");
                        int packageNameColumn = cursor.getColumnIndexOrThrow("package_name");
                        int classNameColumn = cursor.getColumnIndexOrThrow("class_name");
                        int userColumn = cursor.getColumnIndexOrThrow("user");
                        int shortcutIdColumn = cursor.getColumnIndexOrThrow("shortcut_id");
                        int launchIntentsColumn = cursor.getColumnIndexOrThrow("launch_intents");
                        int categoriesColumn = cursor.getColumnIndexOrThrow("categories");
                        int labelColumn = cursor.getColumnIndexOrThrow("label");
                        int originalLabelColumn = cursor.getColumnIndexOrThrow("original_label");
                        int normalizedLabelColumn = cursor.getColumnIndexOrThrow("normalized_label");
                        int sectionLabelColumn = cursor.getColumnIndexOrThrow("section_label");
                        int flagsColumn = cursor.getColumnIndexOrThrow("flags");
                        int originalIconColumn = cursor.getColumnIndexOrThrow("original_icon");
                        int timeStampColumn = cursor.getColumnIndexOrThrow("time_stamp");
                        int typeColumn = cursor.getColumnIndexOrThrow("type");
                        int fallbackAppIdColumn = cursor.getColumnIndexOrThrow("fallback_app_id");
                        int appIdColumn = cursor.getColumnIndexOrThrow("app_id");
                        int usageColumn = cursor.getColumnIndexOrThrow("usage");
                        int iconResColumn = cursor.getColumnIndexOrThrow("icon_res");
                        int longLabelColumn = cursor.getColumnIndexOrThrow("long_label");
                        int rankColumn = cursor.getColumnIndexOrThrow("rank");
                        int customIconIdColumn = cursor.getColumnIndexOrThrow("custom_icon_id");
                        int iconColumn = cursor.getColumnIndexOrThrow("icon");
                        int iconNotBadgedColumn = cursor.getColumnIndexOrThrow("icon_not_badged");
                        int originalIconColorColumn = cursor.getColumnIndexOrThrow("original_icon_color");
                        int iconColorColumn = cursor.getColumnIndexOrThrow("icon_color");
                        ArrayList list = new ArrayList<ShortcutWithIcon>();
                        while (cursor.moveToNext()) {
                            // Nullable columns (class_name, original_label, original_icon,
                            // icon_res, long_label, custom_icon_id) are tested with isNull before
                            // reading. The other columns are read directly, and integer ones are
                            // narrowed to int.
                            ShortcutWithIcon item = new ShortcutWithIcon((int) cursor.getLong(idColumn), cursor.getString(packageNameColumn), cursor.isNull(classNameColumn) ? null : cursor.getString(classNameColumn), cursor.getLong(userColumn), cursor.getString(shortcutIdColumn), cursor.getString(launchIntentsColumn), cursor.getString(categoriesColumn), cursor.getString(labelColumn), cursor.isNull(originalLabelColumn) ? null : cursor.getString(originalLabelColumn), NormalizedLabels.fromString(cursor.getString(normalizedLabelColumn)), cursor.getString(sectionLabelColumn), (int) cursor.getLong(flagsColumn), cursor.isNull(originalIconColumn) ? null : cursor.getBlob(originalIconColumn), cursor.getLong(timeStampColumn), (int) cursor.getLong(typeColumn), (int) cursor.getLong(fallbackAppIdColumn), (int) cursor.getLong(appIdColumn), (int) cursor.getLong(usageColumn), cursor.isNull(iconResColumn) ? null : cursor.getString(iconResColumn), cursor.isNull(longLabelColumn) ? null : cursor.getString(longLabelColumn), (int) cursor.getLong(rankColumn), cursor.isNull(customIconIdColumn) ? null : Long.valueOf(cursor.getLong(customIconIdColumn)));
                            // The icon blobs and colours are not constructor arguments, so they
                            // are assigned after construction, each row in turn.
                            item.icon = cursor.isNull(iconColumn) ? null : cursor.getBlob(iconColumn);
                            item.iconNotBadged = cursor.isNull(iconNotBadgedColumn) ? null : cursor.getBlob(iconNotBadgedColumn);
                            item.originalIconColor = (int) cursor.getLong(originalIconColorColumn);
                            item.iconColor = (int) cursor.getLong(iconColorColumn);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 10: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    // Uses the same mapping as case 9, but for every row whose flags have the 2
                    // bit set, whatever its type, and with no ORDER BY.
                    SqlStatement cursor = database.compileStatement("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
                    try {
                        int idColumn = cursor.getColumnIndexOrThrow("id");
                        int packageNameColumn = cursor.getColumnIndexOrThrow("package_name");
                        int classNameColumn = cursor.getColumnIndexOrThrow("class_name");
                        int userColumn = cursor.getColumnIndexOrThrow("user");
                        int shortcutIdColumn = cursor.getColumnIndexOrThrow("shortcut_id");
                        int launchIntentsColumn = cursor.getColumnIndexOrThrow("launch_intents");
                        int categoriesColumn = cursor.getColumnIndexOrThrow("categories");
                        int labelColumn = cursor.getColumnIndexOrThrow("label");
                        int originalLabelColumn = cursor.getColumnIndexOrThrow("original_label");
                        int normalizedLabelColumn = cursor.getColumnIndexOrThrow("normalized_label");
                        int sectionLabelColumn = cursor.getColumnIndexOrThrow("section_label");
                        int flagsColumn = cursor.getColumnIndexOrThrow("flags");
                        int originalIconColumn = cursor.getColumnIndexOrThrow("original_icon");
                        int timeStampColumn = cursor.getColumnIndexOrThrow("time_stamp");
                        int typeColumn = cursor.getColumnIndexOrThrow("type");
                        int fallbackAppIdColumn = cursor.getColumnIndexOrThrow("fallback_app_id");
                        int appIdColumn = cursor.getColumnIndexOrThrow("app_id");
                        int usageColumn = cursor.getColumnIndexOrThrow("usage");
                        int iconResColumn = cursor.getColumnIndexOrThrow("icon_res");
                        int longLabelColumn = cursor.getColumnIndexOrThrow("long_label");
                        int rankColumn = cursor.getColumnIndexOrThrow("rank");
                        int customIconIdColumn = cursor.getColumnIndexOrThrow("custom_icon_id");
                        int iconColumn = cursor.getColumnIndexOrThrow("icon");
                        int iconNotBadgedColumn = cursor.getColumnIndexOrThrow("icon_not_badged");
                        int originalIconColorColumn = cursor.getColumnIndexOrThrow("original_icon_color");
                        int iconColorColumn = cursor.getColumnIndexOrThrow("icon_color");
                        ArrayList list = new ArrayList<ShortcutWithIcon>();
                        while (cursor.moveToNext()) {
                            ShortcutWithIcon item = new ShortcutWithIcon((int) cursor.getLong(idColumn), cursor.getString(packageNameColumn), cursor.isNull(classNameColumn) ? null : cursor.getString(classNameColumn), cursor.getLong(userColumn), cursor.getString(shortcutIdColumn), cursor.getString(launchIntentsColumn), cursor.getString(categoriesColumn), cursor.getString(labelColumn), cursor.isNull(originalLabelColumn) ? null : cursor.getString(originalLabelColumn), NormalizedLabels.fromString(cursor.getString(normalizedLabelColumn)), cursor.getString(sectionLabelColumn), (int) cursor.getLong(flagsColumn), cursor.isNull(originalIconColumn) ? null : cursor.getBlob(originalIconColumn), cursor.getLong(timeStampColumn), (int) cursor.getLong(typeColumn), (int) cursor.getLong(fallbackAppIdColumn), (int) cursor.getLong(appIdColumn), (int) cursor.getLong(usageColumn), cursor.isNull(iconResColumn) ? null : cursor.getString(iconResColumn), cursor.isNull(longLabelColumn) ? null : cursor.getString(longLabelColumn), (int) cursor.getLong(rankColumn), cursor.isNull(customIconIdColumn) ? null : Long.valueOf(cursor.getLong(customIconIdColumn)));
                            item.icon = cursor.isNull(iconColumn) ? null : cursor.getBlob(iconColumn);
                            item.iconNotBadged = cursor.isNull(iconNotBadgedColumn) ? null : cursor.getBlob(iconNotBadgedColumn);
                            item.originalIconColor = (int) cursor.getLong(originalIconColorColumn);
                            item.iconColor = (int) cursor.getLong(iconColorColumn);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    // Reads only the fields needed for usage records of type 0 shortcuts.
                    SqlStatement cursor = database.compileStatement("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                    try {
                        ArrayList list = new ArrayList<ShortcutUsage>();
                        while (cursor.moveToNext()) {
                            // the id column is read but not kept
                            cursor.getLong(0);
                            String shortcutId = cursor.getString(1);
                            long timeStamp = cursor.getLong(2);
                            String packageName = cursor.getString(3);
                            long user = cursor.getLong(4);
                            int flags = (int) cursor.getLong(5);
                            // The constructor takes the values in a different order from the
                            // SELECT list: flags, time stamp, user, shortcut id, then package
                            // name.
                            ShortcutUsage item = new ShortcutUsage(flags, timeStamp, user, shortcutId, packageName);
                            list.add(item);
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 12: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    SqlStatement cursor = database.compileStatement("DELETE FROM Shortcut");
                    try {
                        // One moveToNext step runs the DELETE. Its boolean result is ignored, and
                        // Unit is returned once the statement has been closed.
                        cursor.moveToNext();
                        return unit;
                    } finally {
                        cursor.close();
                    }
                }
                case 13: {
                    String uri = (String) receiver;
                    // A newline inside the string is rejected with EntityException, which then
                    // leaves invoke unchanged through the catch below.
                    if (StringsKt.contains(uri, "\n", false)) {
                        throw new EntityException("intent contains separator", null);
                    }
                    return uri;
                }
                case 14: {
                    // Serialises the Intent with toUri flags 0 and applies the same newline check
                    // as case 13, returning the URI string when it passes.
                    String uri = ((Intent) receiver).toUri(0);
                    if (StringsKt.contains(uri, "\n", false)) {
                        throw new EntityException("Intent contains separator", null);
                    }
                    return uri;
                }
                case 15: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    SqlStatement cursor = database.compileStatement("SELECT COUNT(*) FROM SimilarApp");
                    try {
                        // Returns COUNT(*) narrowed to int, or 0 from n if the statement yields no
                        // row.
                        return cursor.moveToNext() ? (int) cursor.getLong(0) : n;
                    } finally {
                        cursor.close();
                    }
                }
                case 16: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    SqlStatement cursor = database.compileStatement("DELETE FROM SimilarApp");
                    try {
                        // Clears SimilarApp the same way case 12 clears Shortcut: one step, then
                        // close.
                        cursor.moveToNext();
                        return unit;
                    } finally {
                        cursor.close();
                    }
                }
                case 17: {
                    Byte value = (Byte) receiver;
                    // Formats the byte as at least two lowercase hex digits. For a Byte, %x treats
                    // a negative value as unsigned, so 10 gives 0a and -1 gives ff.
                    return String.format("%02x", value.byteValue());
                }
                case 18: {
                    String text = (String) receiver;
                    // An empty string becomes four spaces, since its length is always under 4. A
                    // non-empty string gets four spaces in front, so ab becomes four spaces
                    // followed by ab.
                    if (TextUtils.isEmpty(text)) {
                        if (text.length() < 4) {
                            text = "    ";
                        }
                    } else {
                        text = "    " + text;
                    }
                    return text;
                }
                case 19: {
                    // The receiver is cast, which throws for a non-View, and Unit is returned
                    // without touching the view.
                    View view = (View) receiver;
                    return unit;
                }
                case 20: {
                    // Returns the holder's value field as it is.
                    return ((ValueHolder) receiver).value;
                }
                case 21: {
                    // Notification summary card with only an okay positive button, whose text
                    // formatText builds from the no-eligible-notifications info string.
                    SurveyCard dialog = (SurveyCard) receiver;
                    dialog.setTitle(dialog.context.getText(R.string.notification_summary));
                    DialogUtils.setPositiveButton(dialog, StringHelper.formatText(dialog.context, R.string.notification_summary_no_eligible_notifications_info, dialog, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
                case 22: {
                    // Thank-you card with a heart icon and an okay button, whose text formatText
                    // builds from the survey thank-you string.
                    SurveyCard dialog = (SurveyCard) receiver;
                    Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.thank_you));
                    DialogUtils.setIcon(dialog, R.drawable.ic_ip_act_heart, 2);
                    DialogUtils.setPositiveButton(dialog, StringHelper.formatText(context, R.string.survey_thank_you, dialog, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                }
                case 23: {
                    ShortcutLabelFormatter formatter = (ShortcutLabelFormatter) receiver;
                    // Builds the name, then (subtitle) when a subtitle is present, then ": extra"
                    // when extra text is present. For example, name Mail, subtitle Work and extra
                    // 3 new give Mail (Work): 3 new; with neither subtitle nor extra text, only
                    // Mail is returned.
                    StringBuilder builder = new StringBuilder();
                    builder.append(formatter.label.name);
                    CharSequence subtitle = formatter.label.subtitle;
                    if (subtitle != null) {
                        builder.append(" (");
                        builder.append(subtitle);
                        builder.append(")");
                    }
                    if (formatter.extra.text != null) {
                        builder.append(": ");
                        builder.append(formatter.extra.text);
                    }
                    return builder.toString();
                }
                case 24: {
                    HapticPattern pattern = (HapticPattern) receiver;
                    HapticPlayer.Companion.getClass();
                    pattern.addPrimitive(0.5f, VibrationEffect.Composition.PRIMITIVE_TICK, 0);
                    return unit;
                }
                case 25: {
                    Context context = (Context) receiver;
                    // The receiver is cast first, so a non-Context receiver throws before null is
                    // returned.
                    return null;
                }
                case 26: {
                    PreferenceState state = (PreferenceState) receiver;
                    // True only when state.mode equals 5.
                    return state.mode == 5;
                }
                case 27: {
                    PreferenceState state = (PreferenceState) receiver;
                    return state.mode == 5;
                }
                case 28: {
                    PreferenceState state = (PreferenceState) receiver;
                    // True only when state.kind equals 1.
                    return state.kind == 1;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, including a failed cast or EntityException, is rethrown
            // as it is. sneakyThrow never returns; the throw keyword here only gives the method a
            // way to end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable object is thrown
        // without wrapping, and callers see its real type.
        throw (T) thrown;
    }
}
