/*
 * Fills in the icon-pack dialog when invoked with a SurveyCard: it tags the card, attaches the
 * host, then sets the title, options, a shortcut preview and two buttons, and returns Unit. The
 * constructor only stores its arguments; they are read at invoke time to build the preview and the
 * click listeners, so the same values feed every card this callback configures.
 */
package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import kotlin.Unit;

public final class IconPackDialog implements Callback {

    public final PackHost host;

    public final IconPackSwitcher iconPackSwitcher;

    public final String packName;

    public final ItemInfo preview;

    public final Drawable icon;

    public final DialogListener positiveListener;

    public final HomeScreenController homeScreenController;

    public IconPackDialog(PackHost host, IconPackSwitcher iconPackSwitcher, String packName, ItemInfo preview,
            Drawable icon, DialogListener positiveListener, HomeScreenController homeScreenController) {
        this.host = host;
        this.iconPackSwitcher = iconPackSwitcher;
        this.packName = packName;
        this.preview = preview;
        this.icon = icon;
        this.positiveListener = positiveListener;
        this.homeScreenController = homeScreenController;
    }

    @Override
    public final Object invoke(Object builder) {
        // A builder of any other type fails here with ClassCastException before the card is
        // touched.
        SurveyCard card = (SurveyCard) builder;
        card.tag = "ICON_PACK";
        card.info.host = this.host;
        Context context = card.context;
        CharSequence title = context.getText(R.string.icon_pack_dialog_default_icon_title);
        card.setTitle(title);
        // The options callback is built from the switcher and the pack name only.
        card.setOptions(true, true, new PackDetailsCallback(this.iconPackSwitcher, this.packName, null));
        CharSequence buttonText = card.context.getText(R.string.icon_pack_dialog_default_icon_button_positive);

        // The preview layout is bound with this dialog's item and drawable; the positive listener
        // below gets the same item but not the drawable.
        card.setContent(R.layout.dialog_content_shortcut_preview,
                new PreviewBinder(12, preview, icon));

        // Button texts come from the card's context, so they follow its resources; buttonText is
        // then reused for the negative label.
        DialogUtils.setPositiveButton(card, buttonText, null, false, false,
                new PositiveClickListener(this.iconPackSwitcher, this.preview, this.positiveListener,
                        null), 22);
        buttonText = card.context.getText(R.string.icon_pack_dialog_default_icon_button_negative);
        // Negative click also gets the pack name and the home screen controller, unlike the positive button.
        DialogUtils.addNegativeButton(card, buttonText,
                new NegativeClickListener(this.iconPackSwitcher, this.preview, this.packName,
                        this.homeScreenController, null), 2);
        return Unit.INSTANCE;
    }
}
