/*
 * Runs one small action on the argument given to invoke, picked by a kind fixed at construction,
 * and casts that argument to the type the branch expects. Branches add platform composition
 * primitives to haptic patterns, fill dialog cards and builders with resource text and buttons,
 * run SQL on a database connection, call toMap on purchases, or compute a number or a flag. Most
 * branches return Unit.INSTANCE; the others return a list, the toMap result, a CharSequence, a
 * boxed double or a boxed boolean. Kinds outside 0 to 28 fall through to a shortcut check after
 * the switch.
 */
package app.actions;

import android.content.Context;
import android.os.VibrationEffect;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.Unit;

// Runs one of several small actions, chosen by kind.
public final class ActionRouter implements Callback {
    /**
     * Selects the branch on every invoke call and never changes after construction. Values 0 to 28
     * each have their own case, and any other value reaches the shortcut check.
     */
    public final int kind;

    public ActionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                HapticPattern pattern = (HapticPattern) arg;
                // Touches the companion before adding primitives. A null companion would throw
                // here, before any primitive is added.
                HapticPlayer.Companion.getClass();
                pattern.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                final SurveyCard surveyCard = (SurveyCard)arg;
                // The context comes from the card itself, so its title, summary and button text
                // resolve against that card's resources.
                final Context context = surveyCard.context;
                DialogUtils.show(
                        surveyCard,
                        StringHelper.formatTitle(context, R.string.niagara_button_configure_title, surveyCard, R.string.niagara_button_configure_summary),
                        6
                );
                // The trailing 62 and the false flags match cases 3 and 9, while the sign-out and
                // remove-email cases pass true and 58.
                DialogUtils.setPositiveButton(surveyCard, context.getText(R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            }
            case 2: {
                final SurveyCard surveyCard2 = (SurveyCard) arg;
                final Context context2 = surveyCard2.context;
                surveyCard2.setTitle(context2.getText(R.string.restore_membership));
                final CharSequence description = context2.getText(R.string.restore_purchase_description);
                // A help article address is passed with the description, and the card decides how
                // to present it.
                surveyCard2.setMessage(description, "https://help.app.example/article/138-restore-purchase");
                DialogUtils.setPositiveButton(surveyCard2, context2.getText(R.string.button_continue), null, false, false, null, 62);
                // The callback is cleared after the button is set, so this card is left without
                // one.
                surveyCard2.setCallback(null);
                return Unit.INSTANCE;
            }
            case 3: {
                final SurveyCard surveyCard3 = (SurveyCard) arg;
                final Context context3 = surveyCard3.context;
                DialogUtils.show(
                        surveyCard3,
                        StringHelper.formatTitle(context3, R.string.purchase_failed_button_contact, surveyCard3, R.string.restore_purchase_contact_support),
                        6
                );
                DialogUtils.setPositiveButton(surveyCard3, context3.getText(R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            }
            case 4: {
                // Returns whatever toMap gives rather than Unit; case 12 does the same.
                return ((Purchase) arg).toMap();
            }
            case 5: {
                final SurveyCard surveyCard4 = (SurveyCard) arg;
                final Context context4 = surveyCard4.context;
                DialogUtils.show(
                        surveyCard4,
                        StringHelper.formatTitle(context4, R.string.are_you_sure, surveyCard4, R.string.account_sign_out_description),
                        6
                );
                DialogUtils.setPositiveButton(surveyCard4, context4.getText(R.string.account_sign_out), null, true, false, null, 58);
                surveyCard4.setCallback(null);
                return Unit.INSTANCE;
            }
            case 6: {
                final SurveyCard surveyCard5 = (SurveyCard) arg;
                final Context context5 = surveyCard5.context;
                DialogUtils.show(
                        surveyCard5,
                        StringHelper.formatTitle(context5, R.string.account_remove_email_confirmation_dialog_title, surveyCard5, R.string.account_remove_email_confirmation_dialog_text),
                        6
                );
                DialogUtils.setPositiveButton(surveyCard5, context5.getText(R.string.account_remove_email), null, true, false, null, 58);
                surveyCard5.setCallback(null);
                return Unit.INSTANCE;
            }
            case 7: {
                final AlertDialogBuilder builder = (AlertDialogBuilder) arg;
                final Context context = builder.context;
                final String title = context.getString(R.string.verify_select_method_title);
                builder.setTitle(title, null);
                // The Google option is added before the email option; each gets its label from a
                // string resource and its icon from the builder.
                DialogUtils.addOption(builder, VerifyMethod.GOOGLE, context.getString(R.string.verify_method_google), null, builder.getDrawable(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox), null, null, false, false, null, null, 1012);
                DialogUtils.addOption(builder, VerifyMethod.EMAIL, context.getString(R.string.verify_method_email), null, builder.getDrawable(R.drawable.ic_ip_cat_email), null, null, false, false, null, null, 1012);
                return Unit.INSTANCE;
            }
            case 8: {
                final SurveyCard surveyCard6 = (SurveyCard) arg;
                final Context context6 = surveyCard6.context;
                // Tags the card so other code can find it by that tag.
                surveyCard6.tag = "SIGN_IN";
                surveyCard6.setTitle(context6.getText(R.string.loading));
                // The card is put into the loading state before enabled is cleared, and the clear
                // acts on whatever state object the card holds after setState.
                surveyCard6.setState(new ViewState(ViewState.LOADING, 1, null));
                surveyCard6.state.enabled = false;
                return Unit.INSTANCE;
            }
            case 9: {
                final SurveyCard surveyCard7 = (SurveyCard) arg;
                final Context context7 = surveyCard7.context;
                DialogUtils.show(
                        surveyCard7,
                        StringHelper.formatTitle(context7, R.string.account_signin_with_google_unavailable_dialog_title, surveyCard7, R.string.account_signin_with_google_unavailable_dialog_text),
                        6
                );
                DialogUtils.setPositiveButton(surveyCard7, context7.getText(R.string.account_signin_with_google_unavailable_dialog_button), null, false, false, null, 62);
                return Unit.INSTANCE;
            }
            case 10: {
                // Passes the argument back unchanged; null passes through, and a non-CharSequence
                // throws ClassCastException.
                return (CharSequence) arg;
            }
            case 11: {
                final DatabaseConnection database = (DatabaseConnection) arg;
                // Removes each NotificationChannel row that no Notification row points to through
                // channel_internal_id. For example, channels 1 and 2 with notifications only on 1
                // leave channel 1 alone and delete channel 2.
                final SqlStatement query = database.compileStatement("\n        DELETE FROM NotificationChannel\n        WHERE NOT EXISTS (\n            SELECT 1 FROM Notification WHERE channel_internal_id = internal_id\n        )\n        ");
                try {
                    // The statement is stepped once and its result is not read. The finally block
                    // closes it even if stepping throws.
                    query.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    query.close();
                }
            }
            case 12: {
                return ((Purchase) arg).toMap();
            }
            case 13: {
                final HapticPattern pattern2 = (HapticPattern) arg;
                HapticPlayer.Companion.getClass();
                pattern2.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_QUICK_RISE, 0);
                // The two calls run in order, so the second primitive follows the first.
                pattern2.addPrimitive(0.33f, VibrationEffect.Composition.PRIMITIVE_CLICK, 10);
                return Unit.INSTANCE;
            }
            case 14: {
                final HapticPattern pattern3 = (HapticPattern) arg;
                HapticPlayer.Companion.getClass();
                pattern3.addPrimitive(0.2f, VibrationEffect.Composition.PRIMITIVE_TICK, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                final HapticPattern pattern4 = (HapticPattern) arg;
                HapticPlayer.Companion.getClass();
                pattern4.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                final HapticPattern pattern5 = (HapticPattern) arg;
                HapticPlayer.Companion.getClass();
                // The slow rise is added with 100 as its last argument, and the quick fall follows
                // with 0.
                pattern5.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 100);
                pattern5.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                final HapticPattern pattern6 = (HapticPattern) arg;
                HapticPlayer.Companion.getClass();
                // Unlike the zero-offset tick in case 14, this tick uses 0.3 and 180.
                pattern6.addPrimitive(0.3f, VibrationEffect.Composition.PRIMITIVE_TICK, 180);
                return Unit.INSTANCE;
            }
            case 18: {
                final HapticPattern pattern7 = (HapticPattern) arg;
                HapticPlayer.Companion.getClass();
                pattern7.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_CLICK, 10);
                return Unit.INSTANCE;
            }
            case 19: {
                final HapticPattern pattern8 = (HapticPattern) arg;
                HapticPlayer.Companion.getClass();
                pattern8.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 100);
                return Unit.INSTANCE;
            }
            case 20: {
                final HapticPattern pattern9 = (HapticPattern) arg;
                HapticPlayer.Companion.getClass();
                pattern9.addPrimitive(0.2f, VibrationEffect.Composition.PRIMITIVE_THUD, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                final DatabaseConnection database2 = (DatabaseConnection) arg;
                // Reads every Purchase row into a new list. An empty table returns an empty list,
                // not null.
                final SqlStatement query2 = database2.compileStatement("SELECT * FROM Purchase");
                try {
                    final SqlStatement intSource = query2;
                    // Column indexes are looked up once, before the loop, so each row reuses them.
                    final int columnIndex = intSource.getColumnIndexOrThrow("purchase_token");
                    final int columnIndex2 = intSource.getColumnIndexOrThrow("sku");
                    final int columnIndex3 = intSource.getColumnIndexOrThrow("purchase_time");
                    final int columnIndex4 = intSource.getColumnIndexOrThrow("order_id");
                    final int columnIndex5 = intSource.getColumnIndexOrThrow("jwt");
                    final int columnIndex6 = intSource.getColumnIndexOrThrow("flags");
                    final ArrayList list = new ArrayList();
                    while (query2.moveToNext()) {
                        final String string = query2.getString(columnIndex);
                        final String string2 = query2.getString(columnIndex2);
                        final long long1 = query2.getLong(columnIndex3);
                        final String string3 = query2.getString(columnIndex4);
                        String string4;
                        // The jwt column is checked for SQL NULL first, so a missing token becomes
                        // a Java null instead of being read as a string.
                        if (query2.isNull(columnIndex5)) {
                            string4 = null;
                        } else {
                            string4 = query2.getString(columnIndex5);
                        }
                        // flags is read as a long and narrowed to int, so a stored value beyond
                        // the int range keeps only its low 32 bits.
                        list.add(new Purchase(string, string2, long1, string3, string4, (int)query2.getLong(columnIndex6)));
                    }
                    return list;
                } finally {
                    // Closing in finally frees the statement whether the loop finishes or a read
                    // throws.
                    query2.close();
                }
            }
            case 22:
            {
                final DatabaseConnection intSource = (DatabaseConnection) arg;
                // Follows the same steps as case 21: each row becomes a Purchase with a nullable
                // jwt and int flags, gathered in query order.
                final SqlStatement query = intSource.compileStatement("SELECT * FROM Purchase");
                try {
                    final SqlStatement cursor = query;
                    final int columnIndex = cursor.getColumnIndexOrThrow("purchase_token");
                    final int columnIndex2 = cursor.getColumnIndexOrThrow("sku");
                    final int columnIndex3 = cursor.getColumnIndexOrThrow("purchase_time");
                    final int columnIndex4 = cursor.getColumnIndexOrThrow("order_id");
                    final int columnIndex5 = cursor.getColumnIndexOrThrow("jwt");
                    final int columnIndex6 = cursor.getColumnIndexOrThrow("flags");
                    final ArrayList list = new ArrayList();
                    while (query.moveToNext()) {
                        final String string = query.getString(columnIndex);
                        final String string2 = query.getString(columnIndex2);
                        final long long1 = query.getLong(columnIndex3);
                        final String string3 = query.getString(columnIndex4);
                        String string4;
                        if (query.isNull(columnIndex5)) {
                            string4 = null;
                        } else {
                            string4 = query.getString(columnIndex5);
                        }
                        list.add(new Purchase(string, string2, long1, string3, string4, (int)query.getLong(columnIndex6)));
                    }
                    return list;
                } finally {
                    query.close();
                }
            }
            case 23:
                final DatabaseConnection database2 = (DatabaseConnection) arg;
                // Deletes every Purchase row. Like case 11, it steps the statement once and closes
                // it in finally.
                final SqlStatement query2 = database2.compileStatement("DELETE FROM Purchase");
                try {
                    query2.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    query2.close();
                }
            case 24:
                final HapticPattern pattern7 = (HapticPattern)arg;
                HapticPlayer.Companion.getClass();
                // Adds the same primitive with the same arguments as cases 0 and 15.
                pattern7.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 0);
                return Unit.INSTANCE;
            case 25:
                final SurveyCard surveyCard = (SurveyCard)arg;
                // Only shows the title and message. Unlike the other dialog cases, it sets no
                // positive button.
                DialogUtils.show(
                        surveyCard,
                        StringHelper.formatTitle(surveyCard.context, R.string.invite_gift_redeeming_success_pro_dialog_title, surveyCard, R.string.invite_gift_redeeming_success_pro_dialog_message),
                        6
                );
                return Unit.INSTANCE;
            case 26:
                // The result is boxed as a Boolean. For example, a count of 0 or 0.5 gives false,
                // and 1 or 3 gives true.
                final Counter counter = (Counter)arg;
                // The count is compared as a double through Number, so it can be an Integer, Long
                // or Double. A value that is not a Number throws ClassCastException, and a null
                // value throws NullPointerException.
                return ((Number) (counter.count)).doubleValue() >= 1.0;
            case 27:
                // The cast from Object unboxes a Double, so an Integer argument throws
                // ClassCastException. The result grows as the seventh power of the input: 0 gives
                // 0.00128, 0.5 gives 0.0078125 × 0.34 + 0.00128 = 0.00393625, and 1 gives 0.34128.
                return Math.pow((double) arg, 7) * 0.34 + 0.00128;
            case 28:
                ((Refreshable)arg).refresh();
                // Returns Unit once refresh returns; if refresh throws, nothing is caught here.
                return Unit.INSTANCE;
        }
        // Any kind without its own case reaches this point. The result is true only when the
        // request is enabled and not locked, so an enabled but locked request gives false.
        final ShortcutRequest shortcutRequest = (ShortcutRequest)arg;
        return shortcutRequest.isEnabled() && !shortcutRequest.isLocked();
    }
}
