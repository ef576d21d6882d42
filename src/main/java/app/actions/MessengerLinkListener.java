package app.actions;

import android.view.View;

import kotlin.Unit;

/**
 * The click on a community row: kind 0 opens Telegram, any other kind Discord.
 */
public final class MessengerLinkListener implements BinaryFunction {
    public final SocialLinkPreferences owner;
    public final AlertDialogBuilder sheet;
    public final int kind;

    public MessengerLinkListener(SocialLinkPreferences owner, AlertDialogBuilder sheet, int kind) {
        this.owner = owner;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object source, Object view) {
        // The URL is the site's root; view must be a View or the cast throws ClassCastException.
        LinkUtils.openUrl(((View) view).getContext(), this.kind == 0 ? "https://t.me/" : "https://discord.com/");
        return Unit.INSTANCE;
    }
}
