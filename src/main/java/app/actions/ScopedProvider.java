package app.actions;

/**
 * Makes a new instance of its definition on every lookup.
 */
public final class ScopedProvider extends QuestionAction {
    public ScopedProvider(QuestionHolder holder) {
        super(holder, holder.toBeanDefinition(), false);
    }
}
