/*
 * Coroutine body that starts loading one icon pack: called with a scope, it makes a fresh copy
 * bound to that scope and runs it at once. That copy launches three sibling jobs in the scope, for
 * the pack, its icons and its loader, and each job gets the same pack, cache and loader. The jobs
 * run concurrently; only the last launch's return value is passed back.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PackLoadCoroutine extends SuspendLambda implements SuspendFunction {

    public Object scope;

    public final PackLoader pack;

    public final IconCache iconCache;

    public final ResourceLoader loader;

    public PackLoadCoroutine(Continuation completion, PackLoader pack, IconCache iconCache, ResourceLoader loader) {
        super(2, completion);
        this.pack = pack;
        this.iconCache = iconCache;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // create must run first because invokeSuspend reads scope from the new instance, not from
        // this one.
        PackLoadCoroutine coroutine = (PackLoadCoroutine) this.create((Continuation) completionArg, coroutineScope);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PackLoadCoroutine coroutine = new PackLoadCoroutine(completion, this.pack, iconCache, loader);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failed resume result is rethrown here, so none of the three jobs is launched.
        ResultChecks.throwOnFailure(result);
        CoroutineHelper.launch(
                coroutineScope, null, 0, new LoadPackBlock(null, pack, iconCache, loader), 3);
        CoroutineHelper.launch(
                coroutineScope, null, 0, new LoadIconsBlock(null, pack, iconCache, loader), 3);
        return CoroutineHelper.launch(
                coroutineScope, null, 0, new LoadLoaderBlock(null, pack, iconCache, loader), 3);
    }
}
