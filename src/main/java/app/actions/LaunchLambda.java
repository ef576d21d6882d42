/*
 * Four-argument callback that casts its arguments to a coroutine scope, a view, a ViewType and a
 * Bundle, then launches one of two tasks in the owner's actionScope and returns Unit. The index
 * fixed at construction picks the task: 0 selects HostPrimaryTask and every other value selects
 * HostSecondaryTask.
 */
package app.actions;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchLambda implements Function4<Object, Object, Object, Object, Object> {
    public final Host owner;

    public final int index;

    @Override
    public final Object invoke(
            Object scopeArg,
            Object viewArg,
            Object itemArg,
            Object extrasArg
    ) {
        // Arguments of other types fail here with ClassCastException before any task starts, while
        // null arguments pass the casts.
        CoroutineScope scope = (CoroutineScope) scopeArg;
        View view = (View) viewArg;
        ViewType item = (ViewType) itemArg;
        Bundle extras = (Bundle) extrasArg;
        // index selects which task is launched in the owner's scope
        switch (index) {
            case 0: {
                Host owner = this.owner;
                CoroutineHelper.launch(owner.actionScope, null, 0, new HostPrimaryTask(owner, null), 3);
                return Unit.INSTANCE;
            }
            // Reached for any index other than 0, negative values included.
            default: {
                Host owner = this.owner;
                CoroutineHelper.launch(owner.actionScope, null, 0, new HostSecondaryTask(owner, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    public LaunchLambda(
            Host owner,
            int index
    ) {
        this.index = index;
        this.owner = owner;
    }
}
