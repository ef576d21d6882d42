package app.actions;

import dralalio.launcher.R;

/**
 * Attribute id arrays for obtainStyledAttributes.
 */
public abstract class AttrIds {
    /**
     * A TypedArray from obtainStyledAttributes holds values in this array's order.
     */
    public static final int[] viewAttrs = R.styleable.ViewAttributes;
}
