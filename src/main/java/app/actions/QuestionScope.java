package app.actions;

import android.app.Activity;

import dralalio.launcher.R;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * An open question: its dialog on the screen, with sure and not-now buttons, and the answer it
 * completes with, neutral when the dialog closes without a button.
 */
public final class QuestionScope {
    /**
     * Completes at most once. Later complete calls return false and leave the first answer.
     */
    public final CompletableDeferred<UnitResult> answer = CompletableDeferredKt.CompletableDeferred(null);

    public QuestionScope(Activity activity, String message) {
        SurveyCard card = new SurveyCard(activity);
        card.setMessage(message, null);
        card.positiveText = activity.getText(R.string.button_sure);
        card.positiveListener = (BinaryFunction) (source, view) -> this.answer.complete(UnitResult.POSITIVE);
        card.negativeText = activity.getText(R.string.button_not_now);
        card.negativeListener = (BinaryFunction) (source, view) -> this.answer.complete(UnitResult.NEGATIVE);
        // If this runs after a button, the answer is already set and stays, so NEUTRAL only wins
        // when no button was pressed.
        card.setCallback(result -> this.answer.complete(UnitResult.NEUTRAL));
        card.show();
    }
}
