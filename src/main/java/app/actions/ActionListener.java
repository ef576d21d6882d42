package app.actions;

import android.view.View;

import kotlin.Unit;

/**
 * The click on a link row of the settings: opens the row's link.
 */
public final class ActionListener implements BinaryFunction {
    public final String label;
    public final SocialLinkPreferences owner;
    public final String url;
    public final int kind;

    public ActionListener(String label, SocialLinkPreferences owner, String url, int kind) {
        this.label = label;
        this.owner = owner;
        this.url = url;
        this.kind = kind;
    }

    /**
     * source is ignored; view is the clicked row.
     */
    @Override
    public final Object invoke(Object source, Object view) {
        // The context is taken from the clicked view, so the view must still be attached when the
        // click arrives.
        LinkUtils.openUrl(((View) view).getContext(), this.url);
        return Unit.INSTANCE;
    }
}
