/*
 * Static one-line wrappers around Android platform members: StrictMode VM policy detectors, the
 * view render effect and rounded corners, building and reading ContentInfo, domain verification
 * state, wallpaper color hints, widget resize height, audio profile data, and casts from Object.
 * Each method hands its arguments to exactly one platform call or field read and adds no checks,
 * so nulls and exceptions reach the caller unchanged.
 */
package app.actions;

import android.app.WallpaperColors;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.VibratorManager;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.util.Map;

public abstract class AndroidApis {
    public static void detectIncorrectContextUse(StrictMode.VmPolicy.Builder builder) {
        // The detector takes effect only once the caller builds the policy and installs it with
        // StrictMode.setVmPolicy.
        builder.detectIncorrectContextUse();
    }

    public static void detectUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        builder.detectUnsafeIntentLaunch();
    }

    public static void clearRenderEffect(ViewGroup viewGroup) {
        // Passing null to setRenderEffect removes any render effect currently set on the view
        // group.
        viewGroup.setRenderEffect(null);
    }

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        // The platform returns null when the display has no rounded corner at that position, so
        // callers must handle null.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        // The setters below change this same builder, so build must be called after them for their
        // values to appear in the ContentInfo.
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static ContentInfo build(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static int getSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    public static ClipData getClip(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    public static DomainVerificationUserState getDomainVerificationUserState(DomainVerificationManager domainVerificationManager, String domain) throws PackageManager.NameNotFoundException {
        // The checked NameNotFoundException from the platform is declared and passed on rather
        // than caught.
        return domainVerificationManager.getDomainVerificationUserState(domain);
    }

    public static Map getHostToStateMap(DomainVerificationUserState domainVerificationUserState) {
        // The map is returned raw-typed, so callers cast its keys and values themselves.
        return domainVerificationUserState.getHostToStateMap();
    }

    public static int getColorHints(WallpaperColors wallpaperColors) {
        return wallpaperColors.getColorHints();
    }

    public static int getMaxResizeHeight(AppWidgetProviderInfo appWidgetProviderInfo) {
        return appWidgetProviderInfo.maxResizeHeight;
    }

    public static int audioProfileEncapsulationType(AudioProfile audioProfile) {
        return audioProfile.getEncapsulationType();
    }

    public static int[] audioProfileChannelMasks(AudioProfile audioProfile) {
        return audioProfile.getChannelMasks();
    }

    /**
     * Each cast below throws ClassCastException for an object of another type and passes a null
     * argument through as null.
     */
    public static VibratorManager asVibratorManager(Object object) {
        return (VibratorManager) object;
    }

    public static DomainVerificationManager asDomainVerificationManager(Object object) {
        return (DomainVerificationManager) object;
    }

    public static ContentInfo asContentInfo(Object object) {
        return (ContentInfo) object;
    }
}
