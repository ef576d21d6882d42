package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The declining button of the icon pack dialog: the icon settings remember that this pack's
 * default icon was declined.
 */
public final class NegativeClickListener extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final IconPackSwitcher packInfo;
    public final ItemInfo preview;
    public final String packName;
    public final HomeScreenController question;

    public NegativeClickListener(IconPackSwitcher packInfo, ItemInfo preview, String packName, HomeScreenController question, Continuation continuation) {
        super(3, continuation);
        this.packInfo = packInfo;
        this.preview = preview;
        this.packName = packName;
        this.question = question;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.question.declineDefaultIcon(this.packName);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        return new NegativeClickListener(this.packInfo, this.preview, this.packName, this.question, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
