package app.actions;

import android.os.SystemClock;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Loads the ad of one place through the ad service, which serves none here: a load ends with no
 * ad (null).
 */
public final class AdController {
    public final AdLoader loader;
    public Object ad;
    public long loadedAt;

    public AdController(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * The place's ad: the one held, while it is younger than window seconds and force is off;
     * else a new load of request (a plain one when null) for the params' unit. The frame passes
     * null, 0 and false for the arguments when it resumes this call.
     */
    public static Object refresh(AdController controller, AdParams params, AdRequest request, int window, boolean force, Continuation completion) {
        AdRefreshContinuation frame;
        // The high bit of label marks a frame being resumed. It is cleared here so the switch sees
        // the real state, and a fresh frame is built otherwise.
        if (completion instanceof AdRefreshContinuation && (((AdRefreshContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (AdRefreshContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AdRefreshContinuation(controller, completion);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(value);
                // window is in seconds, so 60 means 60000 ms. elapsedRealtime keeps counting
                // through deep sleep and ignores wall-clock changes. A held null ad never counts,
                // so it always reloads.
                if (!force && controller.ad != null && SystemClock.elapsedRealtime() - controller.loadedAt < window * 1000L) {
                    return controller.ad;
                }
                frame.label = 1;
                // SafeContinuation turns the loader's callback into a suspension. getOrThrow
                // returns the value at once if the callback already ran.
                SafeContinuation loaded = new SafeContinuation(IntrinsicsKt.intercepted(frame));
                controller.loader.loadAd(params.unitId, request != null ? request : new AdRequest(), loaded::resumeWith);
                value = loaded.getOrThrow();
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                // Resumed with the loader's result. A failure is rethrown here, and the held ad
                // and its time stay unchanged.
                ResultChecks.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The ad and its time are written only after a load completes, null included.
        controller.ad = value;
        controller.loadedAt = SystemClock.elapsedRealtime();
        return value;
    }
}
