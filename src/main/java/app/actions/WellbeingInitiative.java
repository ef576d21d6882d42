package app.actions;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

/**
 * The wellbeing initiative, which the user is asked to join, and the questions it asks on the home
 * screen.
 */
public final class WellbeingInitiative {
    /**
     * This is the preference key join sets; changing the string loses every stored opt-in.
     */
    public static final String JOINED = "dralalio.launcher.key.WELLBEING_INITIATIVE_JOINED";
    public final HomeScreenController home;
    public final SharedPreferences preferences;

    public WellbeingInitiative(HomeScreenController home, SharedPreferences preferences) {
        this.home = home;
        this.preferences = preferences;
    }

    /**
     * Asks message on the home screen and suspends until the user answers; returns the answer.
     * The frame passes null for message when it resumes this call.
     */
    public final Object ask(String message, Continuation completion) {
        CoroutineContinuation frame;
        // A frame of this class with the sign bit set is a resumption; any other completion gets a
        // fresh frame.
        if (completion instanceof CoroutineContinuation && (((CoroutineContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineContinuation) completion;
            // Clears the sign bit, so the label is again 0 or 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                // Rethrows if the frame carries a failure.
                ResultChecks.throwOnFailure(result);
                frame.scope = new QuestionScope(this.home.activity, message);
                frame.label = 1;
                // Either the answer, or the suspension marker; the frame then resumes case 1.
                return frame.scope.answer.await(frame);
            case 1:
                ResultChecks.throwOnFailure(result);
                // The awaited answer, delivered as the frame's resume result.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final void join() {
        // apply writes asynchronously, so the key may not yet be on disk when join returns.
        this.preferences.edit().putBoolean(JOINED, true).apply();
    }
}
