package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Buys Pro on the Pro screen: when billing answers paid the screen closes, otherwise the
 * purchase-failed dialog shows.
 */
public final class ProScreenJob extends SuspendLambda implements SuspendFunction {
    public final ProScreen owner;

    public ProScreenJob(ProScreen owner, Continuation completion) {
        // Arity 2 matches invoke's two arguments: scope and completion.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // paid is read once, when the job runs. A later change does not reopen or close anything.
        if (this.owner.billing.paid) {
            this.owner.lifecycleOwner.finish();
        } else {
            SurveyCard card = new SurveyCard(this.owner.lifecycleOwner);
            // The card is set up by ActionRouter before it is shown.
            new ActionRouter(3).invoke(card);
            card.show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh job on every call, so each run starts from clean state.
        return ((ProScreenJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProScreenJob(this.owner, completion);
    }
}
