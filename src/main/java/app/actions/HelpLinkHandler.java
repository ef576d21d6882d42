/*
 * Maps an index chosen at construction to one action on a ProInfoPage. It either forwards the view
 * to the page's click handler, opens one of several help or blog pages in the page's context, or
 * registers the drawer manager's listener. Indexes 1 and 5 open the same page, and index 3 and any
 * index outside 0 to 5 both register the listener.
 */
package app.actions;

import android.view.View;

import kotlin.Unit;

public final class HelpLinkHandler implements Callback {
    public final int index;
    public final ProInfoPage owner;

    public HelpLinkHandler(ProInfoPage owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object view) {
        // Every branch returns Unit.INSTANCE, so callers get no result value from apply.
        switch (index) {
            case 0:
                owner.clickHandler.onClick((View) view);
                return Unit.INSTANCE;
            case 1:
                LinkUtils.openUrl(owner.context,
                        "https://help.launcher.example/article/40-pro-features");
                return Unit.INSTANCE;
            case 2:
                LinkUtils.openUrl(owner.context,
                        "https://blog.launcher.example/p/post");
                return Unit.INSTANCE;
            case 3:
                ((SocialLinkPreferences) owner.drawerManager).registerListener();
                return Unit.INSTANCE;
            case 4:
                LinkUtils.openUrl(owner.context,
                        "https://help.launcher.example/article/85-subscription-model");
                return Unit.INSTANCE;
            case 5:
                LinkUtils.openUrl(owner.context,
                        "https://help.launcher.example/article/40-pro-features");
                return Unit.INSTANCE;
            default:
                ((SocialLinkPreferences) owner.drawerManager).registerListener();
                return Unit.INSTANCE;
        }
    }
}
