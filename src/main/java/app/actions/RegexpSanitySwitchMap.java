/*
 * Builds a table that turns a RegexpSanity ordinal into a switch case number: ordinal 2 gives case
 * 1, ordinal 1 gives 2, ordinal 0 gives 3, and any further ordinal stays 0.
 */
package app.actions;

public abstract class RegexpSanitySwitchMap {
    public static final int[] $SwitchMap$RegexpSanity;

    static {
        // Entries are indexed by the enum constants' ordinals.
        int[] map = new int[RegexpSanity.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$RegexpSanity = map;
    }
}
