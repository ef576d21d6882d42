package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The details button of the icon pack dialog: opens the pack's page in the app store.
 */
public final class PackDetailsCallback extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final IconPackSwitcher iconPackSwitcher;
    public final String packName;
    public DialogActionSource source;

    public PackDetailsCallback(IconPackSwitcher iconPackSwitcher, String packName, Continuation continuation) {
        super(3, continuation);
        this.iconPackSwitcher = iconPackSwitcher;
        this.packName = packName;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result throws here, before any page opens.
        ResultChecks.throwOnFailure(result);
        LinkUtils.openUrl(this.source.builder.context, "market://details?id=" + this.packName);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        // Each press gets a fresh callback that carries that press's source; invokeSuspend reads
        // source, so it must be set before the call.
        PackDetailsCallback callback = new PackDetailsCallback(this.iconPackSwitcher, this.packName, (Continuation) continuation);
        callback.source = (DialogActionSource) source;
        return callback.invokeSuspend(Unit.INSTANCE);
    }
}
