package app.actions;

import kotlin.Unit;

/**
 * Told the key of each setting that changes; it leaves the social link rows as they are.
 */
public final class DrawerCallback implements Callback {
    public final SocialLinkPreferences owner;
    public final int kind;

    public DrawerCallback(SocialLinkPreferences owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        // The key is ignored and nothing changes. Unit is returned because the callback must
        // return a value.
        return Unit.INSTANCE;
    }
}
