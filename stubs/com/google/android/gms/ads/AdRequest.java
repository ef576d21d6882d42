package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's request, a Google service not rebuilt here: a plain request with no
 * targeting.
 */
public class AdRequest {
}
