package app.actions;

import android.content.Context;
import android.view.View;

/**
 * The Pro information page: where its links open, what its buttons run, and the social link
 * preferences it registers.
 */
public final class ProInfoPage {
    public final Context context;
    public final View.OnClickListener clickHandler;
    public final PreferenceProvider drawerManager;

    /**
     * All three are kept as given. The page holds the context for as long as the page lives.
     */
    public ProInfoPage(Context context, View.OnClickListener clickHandler, PreferenceProvider drawerManager) {
        this.context = context;
        this.clickHandler = clickHandler;
        this.drawerManager = drawerManager;
    }
}
