package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The declining button of the icon pack dialog: the icon settings remember that this pack's
 * default icon was declined.
 */
public final class NegativeClickListener extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final IconPackSwitcher iconPackSwitcher;
    public final ItemInfo preview;
    public final String packName;
    public final HomeScreenController homeScreenController;

    public NegativeClickListener(IconPackSwitcher iconPackSwitcher, ItemInfo preview, String packName, HomeScreenController homeScreenController, Continuation continuation) {
        super(3, continuation);
        this.iconPackSwitcher = iconPackSwitcher;
        this.preview = preview;
        this.packName = packName;
        this.homeScreenController = homeScreenController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Only the pack name is passed on; the switcher and preview are kept for the copy made on
        // each click.
        this.homeScreenController.declineDefaultIcon(this.packName);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        // Each click builds a new listener around the click's continuation and runs it at once;
        // source and view are not read.
        return new NegativeClickListener(this.iconPackSwitcher, this.preview, this.packName, this.homeScreenController, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
