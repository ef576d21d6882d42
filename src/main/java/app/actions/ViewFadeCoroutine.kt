/*
 * Fades the given view through the receiver's fadeView with flag true.
 */
package app.actions

import android.view.View

private suspend fun FlashlightQuestion.runViewFade(v: View) {
    fadeView(v, true)
}
