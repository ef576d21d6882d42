package app.actions;

import android.content.Context;

/**
 * Whether the user has accepted the current terms: the terms last accepted on the terms sheet,
 * whose links it opens.
 */
public final class TermsStoreHolder implements LinkListener {
    /**
     * Null until accept is first called; each accept replaces the earlier terms.
     */
    public Terms accepted;

    @Override
    public final void open(Context context, String url) {
        LinkUtils.openUrl(context, url);
    }

    @Override
    public final void accept(Terms terms) {
        this.accepted = terms;
    }
}
