package com.airbnb.lottie;

/**
 * Stand-in for Lottie's composition, the parsed animation that shape contents are made for; the
 * contents here read nothing from it.
 */
public class LottieComposition {
}
