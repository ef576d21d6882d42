package app.actions;

import android.graphics.Paint;

/**
 * How a stroke's segments are joined.
 */
public final class JoinTypeValue {
    public final Paint.Join join;

    /**
     * Holds one Paint.Join: MITER, ROUND or BEVEL.
     */
    public JoinTypeValue(Paint.Join join) {
        this.join = join;
    }
}
