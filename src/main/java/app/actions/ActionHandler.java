/*
 * Runs one of many small actions through a single Callback entry point, chosen by an integer id
 * fixed at construction. Each id expects invoke's argument to be one particular type. Depending on
 * the id, a dialog card or sheet gets its title, message, buttons or progress set, a haptic
 * pattern gets primitives added, or Feed rows are deleted through a database connection. Other ids
 * read one field back from a holder object. Branches that act by side effect return Unit.INSTANCE,
 * and the rest return the value read, a constant, a resolved drawable or a Boolean test of a
 * character; any throwable raised inside leaves through rethrow unchanged.
 */
package app.actions;

import android.content.Context;
import android.os.VibrationEffect;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * The only field is id, so an instance carries no other state and can serve any number of invoke
 * calls for its id.
 */
public final class ActionHandler implements Callback {

    /**
     * Selects the branch in invoke. Ids 0 to 28 each have their own case, and every other value,
     * negatives included, falls to the default character test.
     */
    public final int id;

    public ActionHandler(int id) {
        this.id = id;
    }

    /**
     * Each branch casts arg to the type its id requires, so a mismatched argument fails with
     * ClassCastException. A null arg fails with NullPointerException at the first field or method
     * access; id 18 is the exception, since it never reads arg.
     */
    @Override
    public final Object invoke(Object arg) {
        // Wraps the whole switch so every failure, cast errors included, passes through rethrow
        // and reaches the caller as the same throwable object.
        try {
            switch (this.id) {
                case 0:
                    // Builds the title from three string resources through
                    // OneUIExtensionsKt.create, then adds a timer icon and an okay positive
                    // button; the card is changed in place and the caller gets only Unit.
                    SurveyCard surveyCard = (SurveyCard) arg;
                    surveyCard.setTitle(
                            OneUIExtensionsKt.create(
                                    surveyCard.context,
                                    R.string.concatenation_space,
                                    R.string.usage_breaker,
                                    R.string.state_enabled,
                                    null,
                                    null,
                                    24));
                    DialogUtils.setIcon(
                            surveyCard, R.drawable.ic_ip_act_timer, 2);
                    DialogUtils.setPositiveButton(
                            surveyCard,
                            surveyCard
                                    .context
                                    .getText(R.string.button_okay),
                            null,
                            false,
                            false,
                            null,
                            62);
                    return Unit.INSTANCE;
                case 1:
                    SurveyCard surveyCard2 = (SurveyCard) arg;
                    // The title comes straight from a string resource, while the positive button
                    // label is formatted from a message resource together with the okay string.
                    surveyCard2.setTitle(
                            surveyCard2
                                    .context
                                    .getText(
                                            R.string
                                                    .download_anycon_categories_failed_title));
                    DialogUtils.setPositiveButton(
                            surveyCard2,
                            StringHelper.formatText(
                                    surveyCard2.context,
                                    R.string
                                            .download_anycon_categories_failed_niagara_button_message,
                                    surveyCard2,
                                    6,
                                    R.string.button_okay),
                            null,
                            false,
                            false,
                            null,
                            62);
                    return Unit.INSTANCE;
                case 2:
                    // Ids 2, 3, 6 and 24 only read a field of the argument and return it, with no
                    // other effect.
                    return ((ItemStateHolder) arg).state;
                case 3:
                    return ((IndexHolder) arg).index;
                case 4:
                    DatabaseConnection database = (DatabaseConnection) arg;
                    // SQL parameters are 1-based, so binding 3 at index 1 fills the single
                    // placeholder and deletes only Feed rows whose type is 3. The finally block
                    // closes the statement even when execute throws.
                    SqlStatement statement = database.compileStatement("DELETE FROM Feed WHERE type = (?)");
                    try {
                        statement.bindLong(1, 3);
                        statement.execute();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                case 5:
                    DatabaseConnection db = (DatabaseConnection) arg;
                    // Unlike id 4 there is no WHERE clause and nothing to bind, so every Feed row
                    // is deleted; finally again guarantees close.
                    SqlStatement clear = db.compileStatement("DELETE FROM Feed");
                    try {
                        clear.execute();
                    } finally {
                        clear.close();
                    }
                    return Unit.INSTANCE;
                case 6:
                    return ((Candidate) arg).icon;
                case 7:
                    SurveyCard surveyCard3 = (SurveyCard) arg;
                    Context context = surveyCard3.context;
                    // Shows a message formatted from the restore-successful and restart strings,
                    // adds an okay button and only then clears busy. Ids 8 and 11 also end by
                    // clearing busy, after their content is set.
                    DialogUtils.show(
                            surveyCard3,
                            StringHelper.formatTitle(
                                    context, R.string.backup_restore_successful, surveyCard3, R.string.restart_launcher_to_apply_changes),
                            6);
                    DialogUtils.setPositiveButton(
                            surveyCard3,
                            context.getText(R.string.button_okay),
                            null,
                            false,
                            false,
                            null,
                            62);
                    surveyCard3.busy = false;
                    return Unit.INSTANCE;
                case 8:
                    SurveyCard surveyCard4 = (SurveyCard) arg;
                    surveyCard4.setTitle(
                            surveyCard4
                                    .context
                                    .getText(
                                            R.string
                                                    .create_backup_loading_dialog_title));
                    // Unlike id 11, this branch clears cancelable rather than state.enabled, and
                    // does so before showProgress is called.
                    surveyCard4.cancelable = false;
                    DialogUtils.showProgress(surveyCard4);
                    surveyCard4.busy = false;
                    return Unit.INSTANCE;
                case 9:
                    AlertDialogBuilder sheet = (AlertDialogBuilder) arg;
                    Context context2 = sheet.context;
                    sheet.setTitle(
                            context2.getText(
                                    R.string
                                            .backup_create_and_restore_dialog_item_not_included_title),
                            null);
                    // Same tag string that id 10 puts on its restore-failed card.
                    sheet.tag = "BACKUP";
                    DialogUtils.setMessage(
                            sheet,
                            context2.getText(
                                    R.string
                                            .backup_not_included_dialog_description),
                            false,
                            14);
                    // Each of the three sections gets its own new Object() as the argument after
                    // the sheet, so no two sections share that object by identity or equals. Each
                    // section pairs a title, a description and an icon taken from the sheet.
                    DialogUtils.addSection(
                            sheet,
                            new Object(),
                            context2.getText(R.string.pref_wallpapers),
                            context2.getText(
                                    R.string
                                            .backup_not_included_dialog_wallpapers_description),
                            sheet.getDrawable(
                                    R.drawable.ic_ip_act_wallpaper),
                            null,
                            false,
                            880);
                    DialogUtils.addSection(
                            sheet,
                            new Object(),
                            context2.getText(R.string.widget_section),
                            context2.getText(
                                    R.string
                                            .backup_not_included_dialog_widgets_description),
                            sheet.getDrawable(
                                    R.drawable.ic_ip_act_widget),
                            null,
                            false,
                            880);
                    DialogUtils.addSection(
                            sheet,
                            new Object(),
                            context2.getText(
                                    R.string.category_shortcuts),
                            context2.getText(
                                    R.string
                                            .backup_not_included_dialog_shortcuts_description),
                            sheet.getDrawable(
                                    R.drawable.ic_ip_act_link_diagonal),
                            null,
                            false,
                            880);
                    // The learn-more link gets a new ButtonListener(3, 2, null) on every invoke,
                    // while the go-back negative button is given a null listener.
                    DialogUtils.addLinkButton(
                            sheet,
                            context2.getText(
                                    R.string.button_learn_more),
                            new ButtonListener(3, 2, null),
                            2);
                    sheet.setNegativeButton(
                            context2.getText(
                                    R.string.button_go_back),
                            null);
                    return Unit.INSTANCE;
                case 10:
                    SurveyCard surveyCard5 = (SurveyCard) arg;
                    Context context3 = surveyCard5.context;
                    // Like id 9, this branch tags its target BACKUP. Its positive button reuses
                    // the formatted-label pattern of id 1, here with the invalid-file message.
                    surveyCard5.setTitle(context3.getText(R.string.backup_restore_failed));
                    surveyCard5.tag = "BACKUP";
                    DialogUtils.setPositiveButton(
                            surveyCard5,
                            StringHelper.formatText(
                                    context3,
                                    R.string
                                            .backup_restore_failed_cause_invalid_file,
                                    surveyCard5,
                                    6,
                                    R.string.button_okay),
                            null,
                            false,
                            false,
                            null,
                            62);
                    return Unit.INSTANCE;
                case 11:
                    SurveyCard surveyCard6 = (SurveyCard) arg;
                    surveyCard6.setTitle(
                            surveyCard6
                                    .context
                                    .getText(
                                            R.string
                                                    .restore_backup_loading_dialog_title));
                    // Shows progress, disables state.enabled and clears busy last, the same
                    // progress-then-busy order as id 8.
                    DialogUtils.showProgress(surveyCard6);
                    surveyCard6.state.enabled = false;
                    surveyCard6.busy = false;
                    return Unit.INSTANCE;
                case 12:
                    // Ids 12, 14, 15 and 16 each add one primitive and differ only in the float
                    // and the constant. For example, 14 and 15 both use PRIMITIVE_SPIN, at 0.2f
                    // and 0.1f.
                    HapticPattern pattern3 = (HapticPattern) arg;
                    // HapticPlayer.Companion.getClass() is evaluated only for its side effect and its
                    // result is discarded; ids 12 to 17 all do it before adding primitives.
                    HapticPlayer.Companion.getClass();
                    pattern3.addPrimitive(0.3f, VibrationEffect.Composition.PRIMITIVE_TICK, 0);
                    return Unit.INSTANCE;
                case 13:
                    HapticPattern pattern = (HapticPattern) arg;
                    HapticPlayer.Companion.getClass();
                    pattern.addPrimitive(0.2f, VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 0);
                    // Two addPrimitive calls in a row; the second passes 10 where the first passes 0.
                    pattern.addPrimitive(0.2f, VibrationEffect.Composition.PRIMITIVE_THUD, 10);
                    return Unit.INSTANCE;
                case 14:
                    HapticPattern pattern4 = (HapticPattern) arg;
                    HapticPlayer.Companion.getClass();
                    pattern4.addPrimitive(0.2f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
                    return Unit.INSTANCE;
                case 15:
                    HapticPattern pattern5 = (HapticPattern) arg;
                    HapticPlayer.Companion.getClass();
                    pattern5.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
                    return Unit.INSTANCE;
                case 16:
                    HapticPattern pattern6 = (HapticPattern) arg;
                    HapticPlayer.Companion.getClass();
                    pattern6.addPrimitive(0.25f, VibrationEffect.Composition.PRIMITIVE_LOW_TICK, 0);
                    return Unit.INSTANCE;
                case 17:
                    HapticPattern pattern2 = (HapticPattern) arg;
                    HapticPlayer.Companion.getClass();
                    // Repeats id 15's call and then adds a second spin at the same 0.1f, with 500
                    // as the last argument.
                    pattern2.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
                    pattern2.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 500);
                    return Unit.INSTANCE;
                case 18:
                    // Returns a boxed Long of 400 for any argument, including null.
                    return 400L;
                case 19:
                    // Adds two options keyed by LocationTarget.HOME and then LocationTarget.ALL,
                    // each with a label and an icon. Unlike id 9, no tag and no buttons are set.
                    AlertDialogBuilder sheet2 = (AlertDialogBuilder) arg;
                    Context context4 = sheet2.context;
                    sheet2.setTitle(
                            context4.getText(
                                    R.string
                                            .pop_up_location_selection_title),
                            null);
                    DialogUtils.setMessage(
                            sheet2,
                            context4.getText(
                                    R.string
                                            .pop_up_location_selection_prompt),
                            false,
                            14);
                    DialogUtils.addOption(
                            sheet2,
                            LocationTarget.HOME,
                            context4.getText(
                                    R.string
                                            .pop_up_location_selection_favorites),
                            null,
                            sheet2.getDrawable(
                                    R.drawable.ic_ip_act_star),
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            1012);
                    DialogUtils.addOption(
                            sheet2,
                            LocationTarget.ALL,
                            context4.getText(
                                    R.string
                                            .pop_up_location_selection_all_apps),
                            null,
                            sheet2.getDrawable(
                                    R.drawable.ic_ip_act_alphabet),
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            1012);
                    return Unit.INSTANCE;
                case 20:
                    SurveyCard surveyCard7 = (SurveyCard) arg;
                    Context context5 = surveyCard7.context;
                    // Same shape as id 7, with a message formatted from two string resources and
                    // then an okay button, but busy is left untouched.
                    DialogUtils.show(
                            surveyCard7,
                            StringHelper.formatTitle(
                                    context5, R.string.error_unknown, surveyCard7, R.string.error_font_invalid),
                            6);
                    DialogUtils.setPositiveButton(
                            surveyCard7,
                            context5.getText(R.string.button_okay),
                            null,
                            false,
                            false,
                            null,
                            62);
                    return Unit.INSTANCE;
                case 21:
                    SurveyCard surveyCard8 = (SurveyCard) arg;
                    // Title and message are literal strings rather than string resources, and no
                    // button is added.
                    surveyCard8.setTitle("Haptics Playground");
                    DialogUtils.show(surveyCard8, "No vibrator found", 6);
                    return Unit.INSTANCE;
                case 22:
                    // Always fails: null input throws a NullPointerException, anything else a ClassCastException.
                    if (arg == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                case 23:
                    ((Refreshable) arg).refresh();
                    return Unit.INSTANCE;
                case 24:
                    return ((ItemInfo) arg).dimIcon;
                case 25:
                    // Ids 25 and 26 are identical. Both load box_background_secondary through the
                    // argument's context and return what ResourceResolver.resolve gives for it,
                    // calling getDrawable again on every invoke.
                    return ResourceResolver.resolve(
                            ((ContextProvider) arg).context.getDrawable(
                                    R.drawable.box_background_secondary));
                case 26:
                    return ResourceResolver.resolve(
                            ((ContextProvider) arg).context.getDrawable(
                                    R.drawable.box_background_secondary));
                case 27:
                    // Ids 27 and 28 share this test, which is true only for '-', so '+' or ' '
                    // give false.
                    char c = ((Character) arg).charValue();
                    return Boolean.valueOf(
                            c == '-'
                                    ? true
                                    : false);
                case 28:
                    char c2 = ((Character) arg).charValue();
                    return Boolean.valueOf(
                            c2 == '-'
                                    ? true
                                    : false);
                default:
                    // Reached by every id without its own case, such as 29 or -1. It returns true
                    // only for 'T' or 't', so 'F' gives false.
                    char c3 = ((Character) arg).charValue();
                    return Boolean.valueOf(
                            c3 == 'T'
                                    ? true
                                    : c3 == 't'
                                    ? true
                                    : false);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw in front only lets the compiler treat the
            // catch as ending the method, and callers see the original throwable, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at runtime, and the object
        // thrown is the very instance passed in.
        throw (T) thrown;
    }
}
