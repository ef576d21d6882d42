package app.actions;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The reminder to keep the launcher as the default home app.
 */
public final class ReminderQuestion {
    public final WellbeingInitiative asker;
    public final Context context;

    public ReminderQuestion(WellbeingInitiative asker, Context context) {
        this.asker = asker;
        this.context = context;
    }

    /**
     * Asks the user on the home screen, tells callback the answer and returns it. The frame
     * passes null for callback when it resumes this call.
     */
    public final Object answer(ResultCallback callback, Continuation completion) {
        ReminderAnswerContinuation frame;
        // A frame with the sign bit set is being resumed, so its label and saved callback are
        // reused.
        if (completion instanceof ReminderAnswerContinuation && (((ReminderAnswerContinuation) completion).bitFlags & Integer.MIN_VALUE) != 0) {
            frame = (ReminderAnswerContinuation) completion;
            // Clears the sign bit again, so the frame is not taken for a resume on a later fresh
            // call.
            frame.bitFlags -= Integer.MIN_VALUE;
        } else {
            frame = new ReminderAnswerContinuation(this, completion);
        }
        Object result = frame.result;
        // A failure the asker resumed with is thrown here, so the callback never receives it.
        ResultChecks.throwOnFailure(result);
        switch (frame.label) {
            case 0:
                // Saved before suspending because the resumed call is given null for callback.
                frame.nextCallback = callback;
                frame.label = 1;
                result = this.asker.ask(this.context.getString(R.string.keep_new_default_launcher_dialog_message), frame);
                // While the asker is suspended, the caller gets the marker and the callback waits
                // until resume.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                break;
            default:
                // Only labels 0 and 1 are valid frame states.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.nextCallback.onComplete(result);
        return result;
    }
}
