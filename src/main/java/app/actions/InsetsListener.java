/*
 * Single-method callback that takes a view and its insets and returns insets of the same type.
 */
package app.actions;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyInsets(View v, InsetsCompat insets);
}
