/*
 * Static one-line wrappers around newer platform calls. The first group sets named uniforms and a
 * child shader on a RuntimeShader, then wraps the shader as a RenderEffect. The other groups
 * register ValueAnimator duration-scale listeners and handle back-navigation dispatchers and
 * callbacks. The rest list audio devices for given attributes, read typed parcelables from a
 * Bundle, and read the release display name.
 */
package app.actions;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.List;

/**
 * Static wrappers around newer platform API calls.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public abstract class AnimationScaleRegistry {
    // Shader uniforms
    public static void setSize(RuntimeShader shaderHolder, float width, float height) {
        // Each uniform name must be declared in the shader source the RuntimeShader was built
        // from, with a type that matches the value count. For example, two floats need a float2,
        // so setFloatUniform throws IllegalArgumentException otherwise.
        shaderHolder.setFloatUniform("in_size", width, height);
    }

    public static void setPixelateAmount(RuntimeShader shaderHolder, float amount) {
        shaderHolder.setFloatUniform("in_pixelate", amount);
    }

    public static void setAnimationProgress(RuntimeShader shaderHolder, float progress) {
        shaderHolder.setFloatUniform("in_animationProgress", progress);
    }

    public static void setTransitionColor(RuntimeShader shaderHolder, int transitionColor) {
        // setColorUniform takes a packed ARGB int and needs a uniform declared with layout(color)
        // in the shader.
        shaderHolder.setColorUniform("in_transitionColor", transitionColor);
    }

    public static void setTime(RuntimeShader shaderHolder, float time) {
        shaderHolder.setFloatUniform("in_time", time);
    }

    public static void setOneDp(RuntimeShader shaderHolder, float pixel) {
        shaderHolder.setFloatUniform("in_one_dp", pixel);
    }

    public static void setAspectRatio(RuntimeShader shaderHolder, float aspectRatio) {
        shaderHolder.setFloatUniform("in_aspectRatio", aspectRatio);
    }

    public static void setNoiseBitmapSize(RuntimeShader shaderHolder, float w, float h) {
        shaderHolder.setFloatUniform("in_noise_bitmap_size", w, h);
    }

    public static void setNoiseBitmapShader(RuntimeShader shaderHolder, BitmapShader shader) {
        // This binds the BitmapShader to a uniform shader child named in_noise_bitmap. Its pixel
        // size is passed separately through setNoiseBitmapSize.
        shaderHolder.setInputShader("in_noise_bitmap", shader);
    }

    public static void setNoiseMove(RuntimeShader shaderHolder, float x, float y, float z) {
        // Three floats, so in_noiseMove must be a float3.
        shaderHolder.setFloatUniform("in_noiseMove", x, y, z);
    }

    public static RenderEffect createShaderEffect(RuntimeShader runtimeShader) {
        // The rendered content of the view this effect is set on reaches the shader as the child
        // named in_shader, so the shader must declare that uniform shader.
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "in_shader");
    }

    // ValueAnimator duration-scale listeners
    public static void registerDurationScaleListener(ValueAnimator.DurationScaleChangeListener listener) {
        ValueAnimator.registerDurationScaleChangeListener(listener);
    }

    public static boolean unregisterDurationScaleListener(ValueAnimator.DurationScaleChangeListener listener) {
        // This returns false when the listener was not registered.
        return ValueAnimator.unregisterDurationScaleChangeListener(listener);
    }

    // Back navigation
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher asBackDispatcher(Object dispatcher) {
        // Accepting Object lets callers hold these values in Object-typed references. A value of
        // another type throws ClassCastException here.
        return (OnBackInvokedDispatcher) dispatcher;
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback adapter) {
        // PRIORITY_OVERLAY puts the callback ahead of default-priority callbacks, so it receives
        // back events first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, adapter);
    }

    public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static List getAudioDevices(AudioManager audioManager, AudioAttributes audioAttributes) {
        // The raw List holds AudioDeviceAttributes entries.
        return audioManager.getAudioDevicesForAttributes(audioAttributes);
    }

    // Typed Bundle parcelable getters
    public static Object getMessagingUser(Bundle bundle, Class clazz) {
        // Typed getParcelable returns null when the key is absent, maps to null, or holds a value
        // not of the given class.
        return bundle.getParcelable("android.messagingUser", clazz);
    }

    public static Object getWidgetPreview(Bundle bundle) {
        return bundle.getParcelable("appWidgetPreview", RemoteViews.class);
    }

    public static Object getPicture(Bundle bundle) {
        return bundle.getParcelable("android.picture", Bitmap.class);
    }

    // Unlike the other getters, the key here comes from the caller.
    public static Object getApplicationInfo(String key, Bundle bundle) {
        return bundle.getParcelable(key, ApplicationInfo.class);
    }

    public static String getPreviewReleaseName() {
        // This gives the release string, or the preview codename for preview builds.
        return Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY;
    }
}
