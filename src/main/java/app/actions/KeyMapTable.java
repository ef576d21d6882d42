/*
 * Builds a static `SparseIntArray` from integer keys to integer values, filled once when the class
 * loads.
 */
package app.actions;

import android.util.SparseIntArray;

public abstract class KeyMapTable {

  public static final SparseIntArray KEY_MAP = new SparseIntArray();
  static {
    // The keys are not appended in ascending order. `SparseIntArray.append` falls back to `put`
    // for such keys, so the keys still end up sorted for lookup.
    KEY_MAP.append(0, 1);
    KEY_MAP.append(9, 2);
    KEY_MAP.append(5, 4);
    KEY_MAP.append(6, 5);
    KEY_MAP.append(7, 6);
    KEY_MAP.append(3, 7);
    KEY_MAP.append(15, 8);
    KEY_MAP.append(14, 9);
    KEY_MAP.append(13, 10);
    KEY_MAP.append(11, 12);
    KEY_MAP.append(10, 13);
    KEY_MAP.append(4, 14);
    KEY_MAP.append(1, 15);
    KEY_MAP.append(2, 16);
    KEY_MAP.append(8, 17);
    KEY_MAP.append(12, 18);
    KEY_MAP.append(18, 20);
    KEY_MAP.append(17, 21);
    KEY_MAP.append(20, 19);
  }
}
