package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the ads SDK's loader, a Google service not rebuilt here: no ad network is reached,
 * so every load ends, on the main looper, with no ad (null).
 */
public class AdLoader {
    public void loadAd(String adUnitId, AdRequest request, Consumer<Object> onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(null));
    }
}
