/*
 * Static wrappers around Android platform APIs, each forwarding its arguments to a single
 * framework call and returning the result. The areas covered are SDK extension versions, media
 * route discovery, one-shot location requests, historical process exit reasons, vibration
 * compositions, attribution tags, activity displays, notification channel parents and install
 * source details. Each wrapper is stateless, so calls need no particular order.
 */
package app.actions;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.RouteDiscoveryPreference;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.VibrationEffect;
import android.os.ext.SdkExtensions;
import android.view.Display;

import dralalio.launcher.themes.ThemesActivity;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class SystemApisKt {
    /**
     * Does nothing and returns immediately.
     */
    public static final void noOp() {
    }

    public static final int adServicesExtensionVersion() {
        // The version the device reports for the ad services extension.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    /**
     * Returns the extension version the device reports for the API 31 (S) SDK level.
     */
    public static final int sdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    /**
     * Returns the release version string, or the codename on a pre-release build.
     */
    public static final String releaseCodename() {
        return Build.VERSION.RELEASE_OR_CODENAME;
    }

    /**
     * Starts a route discovery preference with the given preferred features and active scanning
     * turned off.
     */
    public static final RouteDiscoveryPreference.Builder newDiscoveryBuilder(List preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static final RouteDiscoveryPreference buildDiscoveryPreference(RouteDiscoveryPreference.Builder builder) {
        return builder.build();
    }

    public static final void requestCurrentLocation(LocationManager locationManager, String provider,
            CancellationSignal cancellationSignal, Executor executor, Consumer consumer) {
        // Makes a one-shot location request. The consumer receives one result on the given
        // executor, and cancelling the signal abandons the request.
        locationManager.getCurrentLocation(provider, cancellationSignal, executor, consumer);
    }

    public static final ApplicationExitInfo castExitInfo(Object object) {
        // The cast is unchecked, so any object that is not an ApplicationExitInfo throws
        // ClassCastException.
        return (ApplicationExitInfo) object;
    }

    public static final int exitReason(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getReason();
    }

    public static final List historicalExitReasons(ActivityManager activityManager) {
        // A null package name means the caller's own package, pid 0 matches every process and a
        // maximum of 0 returns all recorded exit reasons.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static final VibrationEffect.Composition startVibrationComposition() {
        return VibrationEffect.startComposition();
    }

    public static final void addFullScalePrimitive(VibrationEffect.Composition composition, int primitiveId) {
        // A scale of 1.0 plays the primitive at full intensity with no delay before it.
        composition.addPrimitive(primitiveId, 1.0f);
    }

    public static final void addScaledPrimitive(VibrationEffect.Composition composition, int primitiveId, float scale,
            int delay) {
        // The scale runs from 0 to 1, and the delay is in milliseconds after the previous
        // primitive.
        composition.addPrimitive(primitiveId, scale, delay);
    }

    public static final void addClickPrimitive(VibrationEffect.Composition composition, float scale, int delay) {
        // The click primitive is fixed here; only scale and delay vary.
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, scale, delay);
    }

    public static final String attributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static final Display activityDisplay(ThemesActivity themesActivity) {
        // Returns the display the themes activity is currently shown on.
        return themesActivity.getDisplay();
    }

    public static final String parentChannelId(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }

    public static final String originatingPackage(InstallSourceInfo installSourceInfo) {
        return installSourceInfo.getOriginatingPackageName();
    }

    public static final String installingPackage(InstallSourceInfo installSourceInfo) {
        return installSourceInfo.getInstallingPackageName();
    }

    public static final InstallSourceInfo fetchInstallSourceInfo(PackageManager packageManager) {
        try {
            // The package name is fixed, so this always reports how this launcher package was
            // installed. The checked NameNotFoundException is rethrown unchecked.
            return packageManager.getInstallSourceInfo("dralalio.launcher");
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only ends this path so the
            // method has no fall-through.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
