package app.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyUtils {
    /**
     * A value made by initializer on first use; mode is the ordinal of LazyThreadSafetyMode
     * (0 synchronized, 1 publication, 2 none).
     */
    public static Lazy lazy(int mode, Producer initializer) {
        // A mode outside 0..2 throws ArrayIndexOutOfBoundsException.
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer);
    }
}
