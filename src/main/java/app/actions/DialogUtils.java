package app.actions;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.util.Linkify;

/**
 * The helpers that configuring Callbacks fill dialogs with. The trailing int of each is the mask
 * of arguments left at their defaults; where a bit marks the listener as a default, the listener
 * given is ignored.
 */
public abstract class DialogUtils {
    /**
     * The message of a message dialog.
     */
    public static void show(SurveyCard card, CharSequence message, int mask) {
        // The mask is not read, and a later call replaces the message.
        card.message = message;
    }

    /**
     * The main button; critical paints it as a warning. Mask bit 32 leaves it without a listener.
     * keepOpen is not given by any caller.
     */
    public static void setPositiveButton(BaseDialogBuilder dialog, CharSequence text, Drawable icon, boolean critical, boolean keepOpen, Object listener, int mask) {
        dialog.positiveText = text;
        dialog.positiveCritical = critical;
        // With bit 32 set, a listener passed in is dropped. icon and keepOpen are not stored.
        dialog.positiveListener = (mask & 32) != 0 ? null : listener;
    }

    /**
     * The second button. Mask bit 4 leaves it without a listener.
     */
    public static void addNegativeButton(BaseDialogBuilder dialog, CharSequence text, Object listener, int mask) {
        dialog.negativeText = text;
        // Only bit 4 is read. Other bits leave the listener as given.
        dialog.negativeListener = (mask & 4) != 0 ? null : listener;
    }

    /**
     * A link-style third button of a sheet.
     */
    public static void addLinkButton(AlertDialogBuilder sheet, CharSequence text, Object listener, int mask) {
        sheet.neutralText = text;
        // The mask is not read, so the listener is always kept.
        sheet.neutralListener = listener;
    }

    public static void setIcon(BaseDialogBuilder dialog, int iconRes, int mask) {
        // The mask is not read, and the id is stored as given.
        dialog.iconRes = iconRes;
    }

    /**
     * Replaces the message dialog's content with a progress indicator.
     */
    public static void showProgress(SurveyCard card) {
        // Replaces whatever state the card showed before.
        card.setState(new ViewState(ViewState.LOADING, 1, null));
    }

    /**
     * A paragraph of the sheet; emphasized text is shown at full strength. Mask bit 2 leaves
     * emphasized at false.
     */
    public static void setMessage(AlertDialogBuilder sheet, CharSequence text, boolean emphasized, int mask) {
        // Message rows have no key, description, icon or listener, and cannot be picked.
        sheet.rows.add(new AlertDialogBuilder.Row(null, text, null, null, null, false, (mask & 2) == 0 && emphasized, false));
    }

    /**
     * A section of the sheet: an icon (a Drawable or an IconSpec), a title and a description. The
     * key only tells sections apart. Mask bit 32 leaves it without a listener.
     */
    public static void addSection(AlertDialogBuilder sheet, Object key, CharSequence title, CharSequence description, Object icon, Object listener, boolean emphasized, int mask) {
        // Sections cannot be picked. Bit 32 drops the listener, as it does for the main button.
        sheet.rows.add(new AlertDialogBuilder.Row(key, title, description, icon, (mask & 32) != 0 ? null : listener, false, emphasized, false));
    }

    /**
     * An option of the sheet that the user picks by key; the picked key is the sheet's
     * selectedKey and reaches its callback. selected picks it from the start. extra4, extra5,
     * extra8 and listener are not given by any caller.
     */
    public static void addOption(AlertDialogBuilder sheet, Object key, CharSequence title, CharSequence description, Drawable icon, Object extra4, Object extra5, boolean selected, boolean disabled, Object extra8, Object listener, int mask) {
        // Each selected option overwrites selectedKey, so when several are selected the last one
        // added wins.
        if (selected) {
            sheet.selectedKey = key;
        }
        // Only these rows can be picked. Disabled ones are still added, but marked as disabled.
        sheet.rows.add(new AlertDialogBuilder.Row(key, title, description, icon, listener, true, false, disabled));
    }

    /**
     * The text with its web addresses made into links.
     */
    public static CharSequence linkify(AlertDialogBuilder sheet, CharSequence text, Object unused, int mask) {
        // The text is copied into a SpannableString so that spans can be added. Only web addresses
        // become links, not phone numbers or e-mail addresses.
        SpannableString linked = new SpannableString(text);
        Linkify.addLinks(linked, Linkify.WEB_URLS);
        return linked;
    }

    /**
     * An input field below the message: its text, hint and icon, the input type, and the
     * listeners told when the text changes and when the dialog is cancelled.
     */
    public static void addInput(SurveyCard card, CharSequence text, CharSequence hint, CharSequence unused, int iconRes, int inputType, Object unused6, Object unused7, Object changeListener, Object cancelListener, int mask) {
        // The mask is not read, and each call replaces the earlier input settings.
        card.inputText = text;
        card.inputHint = hint;
        card.inputIconRes = iconRes;
        card.inputType = inputType;
        card.inputChangeListener = changeListener;
        card.inputCancelListener = cancelListener;
    }
}
