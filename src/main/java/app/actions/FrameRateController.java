package app.actions;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.Surface;

/**
 * Controller that derives a frame rate from tracked frame timings and applies it to a surface.
 */
public final class FrameRateController {

    /**
     * The display refresh period in nanoseconds.
     */
    public long mRefreshPeriodNs;

    /**
     * 80% of the display refresh period.
     */
    public long mMinSwitchNs;

    /** Tracking state used for frame rate updates. */
    public final FrameRateState mTracking;

    public long mFrameCount;
    public long mTrackedDeltaTimeNs;
    public long mPendingTimestampNs;
    public long mLastFrameTimeNs;

    /** Current frame rate value. */
    public float mCurrentFrameRate;

    /** Frame rate last applied to the surface. */
    public float mAppliedFrameRate;

    /** The surface to apply the frame rate on. */
    public Surface mSurface;

    /** Default frame rate to use in case frame time has not been sampled yet. */
    public float mDefaultFrameRate;

    /** Frame rate category; Integer.MIN_VALUE disables applying a frame rate. */
    public int mFrameRateCategory;

    /** Frame rate scale factor that is applied to the frame rate value. */
    public float mFrameRateScale;

    /** Whether to use frame rate value. */
    public boolean mIsFrameRateEnabled;

    public final DisplayRateListener mDisplayListener;
    public long mLastTimestampNs;

    public final CompatMode mCompatibilityMode;

    /**
     * With a null context or no display service, the display listener and the compatibility mode
     * both stay null.
     */
    public FrameRateController(Context applicationContext) {
        FrameRateState tracking = new FrameRateState();
        tracking.shortTermTimings = new FrameTimingTracker();
        tracking.longTermTimings = new FrameTimingTracker();
        // Long.MIN_VALUE + 1 marks an unset time.
        tracking.lastSampleTime = Long.MIN_VALUE + 1;
        mTracking = tracking;
        DisplayManager displayManager;
        if (applicationContext != null
                && (displayManager = (DisplayManager) applicationContext.getSystemService(Context.DISPLAY_SERVICE)) != null) {
            mDisplayListener = new DisplayRateListener(this, displayManager);
        } else {
            mDisplayListener = null;
        }
        mCompatibilityMode = mDisplayListener != null ? CompatMode.DISPLAY_MANAGER : null;
        // Long.MIN_VALUE + 1 marks the refresh period and switch threshold as unknown until a
        // display is queried; a default rate of -1 means none.
        mRefreshPeriodNs = Long.MIN_VALUE + 1;
        mMinSwitchNs = Long.MIN_VALUE + 1;
        mDefaultFrameRate = -1;
        mFrameRateScale = 1.f;
        mFrameRateCategory = 0;
    }

    /** Updates the refresh period from the given display. */
    public static void updateRefreshRate(FrameRateController controller, Display display) {
        if (display != null) {
            // Example: 60 Hz gives 1E9 / 60 = 16,666,666 ns, and 80% of that is 13,333,332 ns.
            controller.mRefreshPeriodNs = (long) (1E9 / display.getRefreshRate());
            controller.mMinSwitchNs = controller.mRefreshPeriodNs * 80 / 100;
        } else {
            FrameRateLog.warn("Unable to query display refresh rate");
            controller.mRefreshPeriodNs = Long.MIN_VALUE + 1;
            controller.mMinSwitchNs = Long.MIN_VALUE + 1;
        }
    }

    /**
     * Reset frame rate back to zero.
     */
    public void resetFrameRate() {
        // Nothing is sent when frame rates are unsupported, there is no surface, or the category
        // disables applying.
        if (DeviceInfo.SDK_INT < Build.VERSION_CODES.R
                || mSurface == null
                || mFrameRateCategory == Integer.MIN_VALUE) {
            return; // Unsupported
        }
        // A zero is sent only once; repeated resets leave the surface alone.
        if (mAppliedFrameRate != 0) {
            mAppliedFrameRate = 0;
            try {
                mSurface.setFrameRate(
                        /*frameRate*/ 0, /*compatibility*/ Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
            } catch (IllegalStateException e) {
                FrameRateLog.error("Failed to call Surface.setFrameRate", e);
            }
        }
    }

    /**
     * Recomputes the frame rate from the short term frame timings and applies it when it
     * changed enough.
     */
    public void updateFrameRate() {
        if (DeviceInfo.SDK_INT < Build.VERSION_CODES.R || mSurface == null) {
            return; // Unsupported
        }

        final float newFrameRate;
        if (mTracking.shortTermTimings.hasSamples()) {
            if (mTracking.shortTermTimings.hasSamples()) {
                FrameTimingTracker tracker = mTracking.shortTermTimings;
                long samplesCount = tracker.mCount;
                // Example: 50,000,000 ns over 3 samples averages 16,666,666 ns, about 60 fps. A
                // zero average divides a double by zero and gives Infinity rather than throwing.
                long averageDeltaNs = samplesCount != 0 ? tracker.mTotalDeltaNs / samplesCount : 0;
                newFrameRate = (float) (1E9 / averageDeltaNs);
            } else {
                newFrameRate = -1;
            }
        } else {
            newFrameRate = mDefaultFrameRate;
        }

        if (newFrameRate == mCurrentFrameRate) {
            return;
        }

        // Between two known rates, a change needs 0.02 fps with five seconds of samples, else a
        // full 1 fps. Example: 60 to 59.5 passes only with the finer margin. A NaN difference
        // fails the comparison and returns.
        if (newFrameRate != -1 && mCurrentFrameRate != -1) {
            // A finer margin applies once at least five seconds of frame timings were summed up.
            final boolean hasFrameTiming =
                    mTracking.shortTermTimings.hasSamples()
                            && (mTracking.shortTermTimings.hasSamples()
                            ? mTracking.shortTermTimings.mTotalDeltaNs
                            : Long.MIN_VALUE + 1) >= 5000000000L;
            final float allowedChange = hasFrameTiming ? 0.02f : 1.f;
            if (!(Math.abs(newFrameRate - mCurrentFrameRate) >= allowedChange)) {
                return;
            }
        } else if (newFrameRate == -1
                && mTracking.requestCount < 30) {
            return;
        }

        mCurrentFrameRate = newFrameRate;
        applyFrameRate(false);
    }

    /**
     * Applies the scaled current frame rate to the surface, or zero when disabled.
     *
     * @param force Whether to apply even if the value did not change.
     */
    public void applyFrameRate(boolean force) {
        if (DeviceInfo.SDK_INT < Build.VERSION_CODES.R) {
            return; // Unsupported
        }
        if (mSurface == null || mFrameRateCategory == Integer.MIN_VALUE) {
            return; // Unsupported
        }

        // Example: 60 fps with scale 0.5 requests 30 fps; disabled or unknown requests 0.
        final float target =
                (mIsFrameRateEnabled && mCurrentFrameRate != -1)
                        ? mCurrentFrameRate * mFrameRateScale
                        : 0;
        if (!force && mAppliedFrameRate == target) {
            return; // No effective change.
        }

        // Recorded before the call, so after a thrown IllegalStateException an unforced call with
        // the same value is still skipped.
        mAppliedFrameRate = target;
        // Zero goes out with default compatibility; any real rate uses fixed-source.
        int compatibility =
                (target == 0)
                        ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
                        : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            mSurface.setFrameRate(
                    target,
                    compatibility);
        } catch (IllegalStateException e) {
            FrameRateLog.error("Failed to call Surface.setFrameRate", e);
        }
    }
}
