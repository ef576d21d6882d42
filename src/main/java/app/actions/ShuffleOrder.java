package app.actions;

import java.util.Arrays;
import java.util.Random;

/**
 * The order a playlist's windows play in when shuffled.
 */
public final class ShuffleOrder {
    public final int[] shuffled;
    public final Random random;

    public ShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
    }

    /** This order with windows 0 to count - 1 put in at random places and the others moved up. */
    public ShuffleOrder withInserted(int count) {
        int[] points = new int[count];
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // Points may repeat; equal points put several new windows in a row before the same old
            // one.
            points[i] = random.nextInt(shuffled.length + 1);
            // Inside-out shuffle: values ends as a random order of 0 to count - 1.
            int swap = random.nextInt(i + 1);
            values[i] = values[swap];
            values[swap] = i;
        }
        Arrays.sort(points);
        int[] result = new int[shuffled.length + count];
        int old = 0;
        int inserted = 0;
        for (int i = 0; i < result.length; i++) {
            // A point equal to shuffled.length inserts after the last old window.
            if (inserted < count && old == points[inserted]) {
                result[i] = values[inserted++];
            } else {
                // Old windows move up by count; e.g. with count 2, old window 0 becomes 2.
                result[i] = shuffled[old++] + count;
            }
        }
        return new ShuffleOrder(result, new Random(random.nextLong()));
    }
}
