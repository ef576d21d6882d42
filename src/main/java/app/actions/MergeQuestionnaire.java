package app.actions;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.PvException;

/**
 * Asks whether to merge the user's accounts before a pack that needs it is applied; Continue
 * stores that the question is not asked again.
 */
public final class MergeQuestionnaire {
    public final PreferencesStore prefs;

    public MergeQuestionnaire(PreferencesStore prefs) {
        this.prefs = prefs;
    }

    public final void show(Pack pack, PvException error, String details, View view) {
        SurveyCard card = new SurveyCard(view.getContext());
        card.setTitle(view.getContext().getText(R.string.merge_account_title));
        card.setSubtitle(pack.name);
        // details is the message text; error is not read here.
        card.setMessage(details, null);
        card.positiveText = view.getContext().getText(R.string.button_continue);
        card.positiveListener = (BinaryFunction) (source, button) -> {
            // Not now sets no listener here, so this flag is written only by Continue and only
            // ever to false.
            Dispatcher.putBoolean(this.prefs.preferences, "show_merge_account_questionnaire", false);
            return null;
        };
        card.negativeText = view.getContext().getText(R.string.button_not_now);
        card.show();
    }
}
