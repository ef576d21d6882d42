/*
 * Gathers static one-line helpers over platform APIs: class-checked Parcelable lookups in Intent
 * and Bundle extras, PackageManager queries built from flag objects, and setters that bind
 * uniforms and child shaders on a RuntimeShader by name. Each helper forwards its arguments to a
 * single platform call and keeps no state, so callers decide the order in which a shader's inputs
 * are set. The class is abstract and used only through its static methods.
 */
package app.actions;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;

public abstract class ExtrasUtils {
    /**
     * Uses the class-checked extra lookup, which yields null when the extra is absent or not an
     * instance of clazz.
     */
    public static Object getPinItemRequest(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", clazz);
    }

    /**
     * setIntUniform needs in_mirror_factor declared as an int uniform in the shader source,
     * otherwise the platform throws IllegalArgumentException.
     */
    public static void setMirrorFactor(RuntimeShader shaderBuilder, int factor) {
        shaderBuilder.setIntUniform("in_mirror_factor", factor);
    }

    /**
     * Like the other Bundle lookups here, it returns null when the key is missing or holds another
     * type.
     */
    public static Object getSenderPerson(Bundle bundle, Class clazz) {
        return bundle.getParcelable("sender_person", clazz);
    }

    /**
     * Linear filtering, so scaled bitmaps are sampled smoothly rather than by nearest pixel.
     */
    public static void setLinearFilterMode(BitmapShader bitmapShader) {
        bitmapShader.setFilterMode(BitmapShader.FILTER_MODE_LINEAR);
    }

    /**
     * Binds bitmapShader as the child shader named in_bitmap_reflection; that name must match a
     * shader input declared in the shader source.
     */
    public static void setReflectionShader(RuntimeShader shaderEffect, BitmapShader bitmapShader) {
        shaderEffect.setInputShader("in_bitmap_reflection", bitmapShader);
    }

    /**
     * Throws NameNotFoundException when packageName cannot be found; the flags object comes from
     * packageInfoFlags below.
     */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, packageInfoFlags);
    }

    public static Object getUserExtra(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName, PackageManager.ApplicationInfoFlags applicationInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, applicationInfoFlags);
    }

    public static Object getMediaSessionToken(Bundle bundle) {
        return bundle.getParcelable("android.mediaSession", MediaSession.Token.class);
    }

    /**
     * setBitmapShader, setOldBitmapShader, setNewBitmapShader and setReflectionShader differ only
     * in the input name they bind, so each must match its own declaration.
     */
    public static void setBitmapShader(RuntimeShader shaderEffect, BitmapShader bitmapShader) {
        shaderEffect.setInputShader("in_bitmap", bitmapShader);
    }

    public static void setOldBitmapShader(RuntimeShader shaderBuilder, BitmapShader bitmapShader) {
        shaderBuilder.setInputShader("in_bitmap_old", bitmapShader);
    }

    /**
     * in_time gets a single float, while setSize and the other size setters pass two floats, so
     * those uniforms must be two-component vectors in the shader.
     */
    public static void setTime(RuntimeShader shaderEffect, float time) {
        shaderEffect.setFloatUniform("in_time", time);
    }

    public static Object getRemoteCallback(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }

    /**
     * Width and height go in that order, filling the first and second component of in_size.
     */
    public static void setSize(RuntimeShader shaderEffect, float width, float height) {
        shaderEffect.setFloatUniform("in_size", width, height);
    }

    public static void setNewBitmapSize(RuntimeShader shaderBuilder, float width, float height) {
        shaderBuilder.setFloatUniform("in_bitmap_new_size", width, height);
    }

    /**
     * Wraps a raw flag bit mask in the object form that the getPackageInfo overload above accepts;
     * a mask of 0 requests no extra data.
     */
    public static PackageManager.PackageInfoFlags packageInfoFlags(long flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }

    public static Object getComponentName(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    public static Object getLargeIcon(Bundle bundle) {
        // Fetched as any Parcelable, so the caller must check its concrete type before use.
        return bundle.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    /**
     * setColorUniform takes a packed ARGB color int, which the platform hands to the shader as
     * color components.
     */
    public static void setBackgroundColor2(RuntimeShader shaderEffect, int color) {
        shaderEffect.setColorUniform("in_backgroundColor2", color);
    }

    public static void setAspectRatio(RuntimeShader shaderEffect, float aspectRatio) {
        shaderEffect.setFloatUniform("in_aspectRatio", aspectRatio);
    }

    public static void setReflectionSize(RuntimeShader shaderEffect, float width, float height) {
        shaderEffect.setFloatUniform("in_bitmap_reflection_size", width, height);
    }

    public static void setOldBitmapSize(RuntimeShader shaderBuilder, float width, float height) {
        shaderBuilder.setFloatUniform("in_bitmap_old_size", width, height);
    }

    public static void setOneDp(RuntimeShader shaderBuilder, float oneDp) {
        shaderBuilder.setFloatUniform("in_one_dp", oneDp);
    }

    /**
     * Same wrapping as packageInfoFlags, for resolve queries rather than package lookups.
     */
    public static PackageManager.ResolveInfoFlags resolveInfoFlags(long flags) {
        return PackageManager.ResolveInfoFlags.of(flags);
    }

    public static void setBitmapSize(RuntimeShader shaderEffect, float width, float height) {
        shaderEffect.setFloatUniform("in_bitmap_size", width, height);
    }

    public static void setNewBitmapShader(RuntimeShader shaderBuilder, BitmapShader bitmapShader) {
        shaderBuilder.setInputShader("in_bitmap_new", bitmapShader);
    }

    /**
     * Sets in_backgroundColor; setBackgroundColor2 sets the separate in_backgroundColor2 uniform,
     * so the two colors are independent.
     */
    public static void setBackgroundColor(RuntimeShader shaderEffect, int color) {
        shaderEffect.setColorUniform("in_backgroundColor", color);
    }
}
