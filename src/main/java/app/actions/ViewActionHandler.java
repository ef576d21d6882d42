/*
 * A callback that performs one of three actions on its ProScreen, chosen by kind, and always
 * returns Unit.
 */
package app.actions;

import kotlin.Unit;

public final class ViewActionHandler implements Callback {
    public final int kind;
    public final ProScreen owner;

    public ViewActionHandler(ProScreen target, int kind) {
        this.kind = kind;
        this.owner = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        ProScreen owner = this.owner;
        switch (kind) {
            // Kind 0 registers the listener on the screen's link preferences, which must be a
            // SocialLinkPreferences instance or the cast fails.
            case 0:
                ((SocialLinkPreferences) owner.linkPreferences).registerListener();
                return result;
            case 1:
                // Kind 1 toggles whether all plans are shown.
                PlanListState props = owner.planState;
                boolean value = !props.showAllPlans;
                props.showAllPlans = value;
                // The event is logged only when the plans switch to shown, not when they are
                // hidden again.
                if (value) {
                    Dispatcher.logEvent(props.eventContext, "pro_show_all_plans");
                }
                // The plan state is refreshed after every toggle in either direction.
                props.refresh();
                return result;
            default:
                // Any kind other than 0 or 1 launches a new ProScreenJob in the coroutine scope
                // tied to the screen's lifecycle owner.
                CoroutineHelper.launch(
                    SurveyTextHelper.scopeOf(owner.lifecycleOwner),
                    null,
                    0,
                    new ProScreenJob(owner, null),
                    3
                );
                return result;
        }
    }
}
