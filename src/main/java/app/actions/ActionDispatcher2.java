/*
 * Runs one of many unrelated small actions on an untyped input, chosen by the integer mode fixed
 * at construction. The actions are date-format builder steps (modes 0 to 6), haptic patterns (7
 * and 18), dialog and sheet setup (9, 10 and 14 to 17), JSON, string and number transforms (11 to
 * 13), widget table reads and deletes (19 and 20), a refresh (21), a help link (8) and an
 * icon-prefixed label (22). Each branch casts the input to the type it needs, so passing the wrong
 * type for a mode raises ClassCastException. Branches that only have side effects return Unit, the
 * others return their computed value, and any throwable leaves unchanged through rethrowUnchecked.
 */
package app.actions;

import android.content.Context;
import android.os.VibrationEffect;
import android.text.SpannableStringBuilder;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class ActionDispatcher2 implements Callback {
    /**
     * Selects the branch in invoke. Values 0 to 22 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int mode;

    public ActionDispatcher2(int mode) {
        this.mode = mode;
    }

    /**
     * The queries argument is ignored; this constructor only pins the mode to 19, the branch that
     * loads all widget rows.
     */
    public ActionDispatcher2(WidgetQueries queries) {
        mode = 19;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            // The counter is used only by the mode 18 loop.
            int i = 0;
            Unit unit = Unit.INSTANCE;
            switch (mode) {
                case 0:
                    {
                        FormatWriter writer = (FormatWriter) input;
                        // Calling getClass on the writer throws NullPointerException when the
                        // input is null, so the step fails before anything is appended.
                        writer.getClass();
                        SurveyTextAppender.append(writer, "UT");
                        return unit;
                    }
                case 1:
                    {
                        FormatWriter writer = (FormatWriter) input;
                        writer.getClass();
                        SurveyTextAppender.append(writer, "Z");
                        return unit;
                    }
                case 2:
                    // Adds an optional "GMT" literal, with the nested steps supplied by
                    // SurveyStepSwitch mode 27.
                    SurveyTextHelper.optional((FormatWriter) input, "GMT", new SurveyStepSwitch(27));
                    return unit;
                case 3:
                    {
                        FormatWriter writer = (FormatWriter) input;
                        DayOfWeekNameSet dayNames = DayOfWeekNameSet.ENGLISH_ABBREVIATED;
                        writer.getClass();
                        // The day name is written with the fixed English abbreviated name set, so
                        // the result does not depend on the device locale.
                        writer.add(new FieldDirective(new DayOfWeekDirective(dayNames)));
                        // The day-of-week name is added before the steps, so it comes first in the
                        // writer's output.
                        SurveyTextHelper.alternativeParsing(writer, new Callback[]{new SurveyStepSwitch(25)}, new SurveyStepSwitch(26));
                        return unit;
                    }
                case 4:
                    SurveyTextHelper.appendChar((FormatWriter) input, '-');
                    return unit;
                case 5:
                    SurveyTextHelper.appendChar((FormatWriter) input, ' ');
                    return unit;
                case 6:
                    {
                        FormatWriter writer = (FormatWriter) input;
                        writer.getClass();
                        // Writes the month number padded to a width of two, so March comes out as
                        // "03".
                        PaddedFields.monthNumber(writer, 2);
                        return unit;
                    }
                case 7:
                    {
                        HapticPattern pattern = (HapticPattern) input;
                        // Touching the companion forces HapticPlayer to be initialized before the
                        // pattern runs.
                        HapticPlayer.Companion.getClass();
                        // Plays a slow rise followed by a quick fall, both at a scale of 0.1 and
                        // with no delay between them.
                        pattern.addPrimitive(0.1F, VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 0);
                        pattern.addPrimitive(0.1F, VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 0);
                        return unit;
                    }
                case 8:
                    {
                        View view = (View) input;
                        // Opens a fixed help article with the context of the view that was passed
                        // in.
                        LinkUtils.openUrl(view.getContext(), "https://help.homescreen.example/article/59-klwp-integration");
                        return unit;
                    }
                case 9:
                    {
                        SurveyCard card = (SurveyCard) input;
                        Context context = card.context;
                        // Sets the title and the "WEATHER_LOCATION" tag, then a single OK button
                        // whose text is built by formatText from the notice string. The callback
                        // is cleared before returning.
                        card.setTitle(context.getText(R.string.weather_location));
                        card.tag = "WEATHER_LOCATION";
                        DialogUtils.setPositiveButton(card, StringHelper.formatText(context, R.string.weather_location_notice, card, 6, R.string.button_okay), null, false, false, null, 62);
                        card.setCallback(null);
                        return unit;
                    }
                case 10:
                    {
                        SurveyCard card = (SurveyCard) input;
                        Context context = card.context;
                        // The title and message strings are combined into one message, and the
                        // positive button opens the location settings through
                        // LocationSettingsAction.
                        CharSequence message = StringHelper.formatTitle(context, R.string.turn_on_location_title, card, R.string.turn_on_location_message);
                        DialogUtils.show(card, message, 6);
                        DialogUtils.setPositiveButton(card, context.getText(R.string.button_change_settings), null, false, false, new LocationSettingsAction(3, 3, null), 30);
                        card.setCallback(null);
                        return unit;
                    }
                case 11:
                    {
                        JsonElement value = (JsonElement) input;
                        JsonArray array;
                        // The outer value must be a JsonArray. Any other element type is passed to
                        // throwTypeError with the expected type name.
                        if (value instanceof JsonArray) {
                            array = (JsonArray) value;
                        } else {
                            array = null;
                        }
                        if (array == null) {
                            JsonCasts.throwTypeError(value, "JsonArray");
                            throw null;
                        }
                        // Only the element at index 1 is read, so an outer array with fewer than
                        // two elements throws IndexOutOfBoundsException. For [0, ["a","b"]] the
                        // result is the list ["a","b"].
                        JsonElement inner = (JsonElement) array.get(1);
                        JsonArray innerArray;
                        if (inner instanceof JsonArray) {
                            innerArray = (JsonArray) inner;
                        } else {
                            innerArray = null;
                        }
                        if (innerArray == null) {
                            JsonCasts.throwTypeError(inner, "JsonArray");
                            throw null;
                        }
                        // The capacity comes from the inner array's size, with 10 as the fallback
                        // used by collectionSizeOrDefault.
                        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(innerArray, 10));
                        for (JsonElement element : (List<JsonElement>) innerArray) {
                            // Each inner element must be a JSON primitive. getContent yields its
                            // text, so the number 5 becomes "5" and the string "x" becomes x
                            // without quotes.
                            result.add(JsonElementKt.getJsonPrimitive(element).getContent());
                        }
                        return result;
                    }
                case 12:
                    // Locale.ROOT keeps the result independent of the device locale, which matters
                    // for locales such as Turkish that lowercase "I" differently.
                    return ((String) input).toLowerCase(Locale.ROOT);
                case 13:
                    // Computes x^1.5 multiplied by 2.5; for example 4.0 gives 8.0 × 2.5 = 20.0. A
                    // null input fails on unboxing.
                    return Math.pow((Double) input, 1.5) * (1 + 1.5);
                case 14:
                    {
                        SurveyCard card = (SurveyCard) input;
                        // Builds the usage-access request card: a shield icon, a title formatted
                        // around the usage-tracking name, the description, a grant button and a
                        // decline button.
                        DialogUtils.setIcon(card, R.drawable.ic_ip_act_shield, 2);
                        Context context = card.context;
                        card.setTitle(context.getString(R.string.allow_dialog_title,
                                context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)));
                        DialogUtils.show(card, context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description), 6);
                        DialogUtils.setPositiveButton(card, context.getText(R.string.button_grant_permission), null, false, false, null, 62);
                        DialogUtils.addNegativeButton(card, context.getText(R.string.button_no_thanks), null, 6);
                        return unit;
                    }
                case 15:
                    {
                        AlertDialogBuilder sheet = (AlertDialogBuilder) input;
                        Context context = sheet.context;
                        // The sheet is cancelable and opens expanded. Its body is the two
                        // thank-you strings joined by one space, then three icon sections, then a
                        // closing prompt, followed by the positive and negative buttons.
                        sheet.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
                        sheet.iconRes = R.drawable.ic_ip_act_sapling;
                        sheet.cancelable = true;
                        sheet.expanded = true;
                        CharSequence thankYou = context.getText(R.string.wellbeing_initiative_thank_you);
                        CharSequence contribution = context.getText(R.string.wellbeing_initiative_contribution);
                        DialogUtils.setMessage(sheet, thankYou + " " + contribution, false, 14);
                        // The results section and the updated-terms section use linkified
                        // descriptions and attach ViewActionHandler2 handlers 22 and 23. The plans
                        // section has plain text and no handler.
                        DialogUtils.addSection(sheet, new Object(),
                                context.getText(R.string.wellbeing_initiative_v2_migration_results_title),
                                DialogUtils.linkify(sheet,
                                        context.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6),
                                sheet.getDrawable(R.drawable.ic_ip_act_search), new ViewActionHandler2(22), false, 976);
                        DialogUtils.addSection(sheet, new Object(),
                                context.getText(R.string.wellbeing_initiative_v2_migration_plans_title),
                                context.getText(R.string.wellbeing_initiative_v2_migration_plans_description),
                                sheet.getDrawable(R.drawable.ic_ip_act_clean_up), null, false, 880);
                        DialogUtils.addSection(sheet, new Object(),
                                context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title),
                                DialogUtils.linkify(sheet,
                                        context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6),
                                sheet.getDrawable(R.drawable.ic_ip_act_file), new ViewActionHandler2(23), false, 976);
                        DialogUtils.setMessage(sheet,
                                context.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt),
                                false, 14);
                        DialogUtils.setPositiveButton(sheet, context.getText(R.string.button_sure), null, false, false, null, 62);
                        // The negative button is set directly on the sheet with no listener, while
                        // the positive button goes through DialogUtils.
                        sheet.setNegativeButton(context.getText(R.string.button_no_thanks), null);
                        return unit;
                    }
                case 16:
                    {
                        SurveyCard card = (SurveyCard) input;
                        Context context = card.context;
                        card.setTitle(context.getText(R.string.thank_you));
                        DialogUtils.setIcon(card, R.drawable.ic_ip_act_heart, 2);
                        // The OK button text comes from formatText with the thank-you string.
                        // Unlike modes 9 and 17, this card keeps its callback.
                        DialogUtils.setPositiveButton(card, StringHelper.formatText(context, R.string.wellbeing_initiative_thank_you, card, 6, R.string.button_okay), null, false, false, null, 62);
                        return unit;
                    }
                case 17:
                    {
                        SurveyCard card = (SurveyCard) input;
                        Context context = card.context;
                        card.setTitle(context.getText(R.string.are_you_sure));
                        DialogUtils.setIcon(card, R.drawable.ic_ip_act_sapling, 2);
                        // Confirms leaving: the title asks for confirmation and the confirm button
                        // carries the discontinued-version notice, then the callback is cleared.
                        DialogUtils.setPositiveButton(card, StringHelper.formatText(context,
                                R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice, card, 6,
                                R.string.button_confirm), null, false, false, null, 62);
                        card.setCallback(null);
                        return unit;
                    }
                case 18:
                    {
                        HapticPattern pattern = (HapticPattern) input;
                        // Adds nine identical primitives, each with a 100 delay, unlike the two
                        // zero-delay primitives in mode 7.
                        for (; i < 9; i++) {
                            // The companion is touched again on every pass, before each primitive
                            // is added.
                            HapticPlayer.Companion.getClass();
                            pattern.addPrimitive(0.15F, VibrationEffect.Composition.PRIMITIVE_LOW_TICK, 100);
                        }
                        return unit;
                    }
                case 19:
                    {
                        // Loads every stored widget row, ordered by id
                        SqlStatement statement = ((DatabaseConnection) input)
                                .compileStatement("SELECT * FROM Widget ORDER BY id ASC");
                        ArrayList list;
                        try {
                            // Every column index is resolved before the first row is read, so a
                            // missing column throws before the loop starts, and the finally block
                            // still closes the statement.
                            int idColumn = statement.getColumnIndexOrThrow("id");
                            int packageNameColumn = statement.getColumnIndexOrThrow("package_name");
                            int classNameColumn = statement.getColumnIndexOrThrow("class_name");
                            int userColumn = statement.getColumnIndexOrThrow("user");
                            int timeStampColumn = statement.getColumnIndexOrThrow("time_stamp");
                            int widgetIdColumn = statement.getColumnIndexOrThrow("widget_id");
                            int labelColumn = statement.getColumnIndexOrThrow("label");
                            int normalizedLabelColumn = statement.getColumnIndexOrThrow("normalized_label");
                            int sectionLabelColumn = statement.getColumnIndexOrThrow("section_label");
                            int widthColumn = statement.getColumnIndexOrThrow("width");
                            int heightColumn = statement.getColumnIndexOrThrow("height");
                            int flagsColumn = statement.getColumnIndexOrThrow("flags");
                            int alignmentColumn = statement.getColumnIndexOrThrow("alignment");
                            list = new ArrayList<>();
                            // No rows yield an empty list. Each row is read in id order and
                            // appended, so the list keeps the query order.
                            while (statement.moveToNext()) {
                                // The id, widget id, width, height, flags and alignment are stored
                                // as longs and narrowed to int here, so values outside the int
                                // range wrap.
                                int id = (int) statement.getLong(idColumn);
                                String packageName = statement.getString(packageNameColumn);
                                String className = statement.getString(classNameColumn);
                                long user = statement.getLong(userColumn);
                                long timeStamp = statement.getLong(timeStampColumn);
                                int widgetId = (int) statement.getLong(widgetIdColumn);
                                String label = statement.getString(labelColumn);
                                String normalizedLabelText = statement.getString(normalizedLabelColumn);
                                NormalizedLabel.Companion.getClass();
                                // The stored text is turned back into a NormalizedLabel through
                                // NormalizedLabels.fromString.
                                NormalizedLabel normalizedLabel = NormalizedLabels.fromString(normalizedLabelText);
                                String sectionLabel = statement.getString(sectionLabelColumn);
                                int width = (int) statement.getLong(widthColumn);
                                int height = (int) statement.getLong(heightColumn);
                                int flags = (int) statement.getLong(flagsColumn);
                                WidgetRecord record = new WidgetRecord(id, packageName, className, user, timeStamp, widgetId, label, normalizedLabel, sectionLabel, width, height, flags);
                                // Alignment is not a constructor argument, so it is assigned on
                                // the record after it is built.
                                record.alignment = (int) statement.getLong(alignmentColumn);
                                list.add(record);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 20:
                    {
                        // Removes every widget row. A single moveToNext call runs the statement,
                        // and close always follows, even when that call throws.
                        SqlStatement statement = ((DatabaseConnection) input).compileStatement("DELETE FROM Widget ");
                        try {
                            statement.moveToNext();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 21:
                    ((Refreshable) input).refresh();
                    return unit;
                case 22:
                    {
                        Context context = (Context) input;
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        AppIconSpan.Companion.getClass();
                        // A single space carries the app icon span, which takes that character's
                        // place. A narrow no-break space (U+202F) keeps the icon on the same line
                        // as the app name that follows.
                        builder.append(" ",
                                IconSpans.create(context, R.drawable.ic_ip_app_dralalio_launcher), 0);
                        builder.append('\u202f');
                        builder.append(context.getString(R.string.niagara_launcher));
                        return builder;
                    }
                default:
                    {
                        // Any unlisted mode requires a Launcher input but only returns TRUE. A
                        // non-Launcher input throws ClassCastException here.
                        Launcher launcher = (Launcher) input;
                        return Boolean.TRUE;
                    }
            }
        } catch (Throwable throwable) {
            // Because rethrowUnchecked always throws, this throw statement is never reached at run
            // time. It only tells the compiler that the method does not return normally here.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable object is thrown as
        // is, with its type and stack trace kept.
        throw (T) thrown;
    }
}
