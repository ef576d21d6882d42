package app.actions;

import android.content.Context;

public abstract class StringHelper {
    /**
     * Sets the dialog's title from titleRes and returns the text of messageRes for its message.
     */
    public static CharSequence formatTitle(Context context, int titleRes, SurveyCard card, int messageRes) {
        card.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /**
     * Sets the dialog's message from messageRes and returns the text of buttonRes for its button.
     */
    public static CharSequence formatText(Context context, int messageRes, SurveyCard card, int mask, int buttonRes) {
        DialogUtils.show(card, context.getText(messageRes), mask);
        return context.getText(buttonRes);
    }

    /**
     * A single-instance definition, added to the module under its primary type.
     */
    public static QuestionAction createAction(QuestionHolder holder, ServiceGraph graph) {
        QuestionAction action = new QuestionAction(holder, 0);
        graph.add(action);
        return action;
    }
}
