/*
 * Represents a range between two BigDecimal bounds, where a lower bound above the upper marks it
 * empty, and equality and hashing treat every empty range alike.
 */
package app.actions;

import java.math.BigDecimal;

public final class DecimalRange {
    public final BigDecimal lower;
    public final BigDecimal upper;

    public DecimalRange(BigDecimal lower, BigDecimal upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Equal bounds, as in 2..2, give a non-empty range; 5..3 is empty.
     */
    public final boolean isEmpty() {
        return this.lower.compareTo(this.upper) > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DecimalRange)) {
            return false;
        }
        // All empty ranges are equal to each other.
        if (!isEmpty() || !((DecimalRange) other).isEmpty()) {
            // BigDecimal.equals also compares scale, so 1.0..2 and 1.00..2 are not equal even
            // though compareTo sees the same bounds.
            return this.lower.equals(((DecimalRange) other).lower) && this.upper.equals(((DecimalRange) other).upper);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashing consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        return (this.lower.hashCode() * 31) + this.upper.hashCode();
    }

    @Override
    public final String toString() {
        return this.lower + ".." + this.upper;
    }
}
