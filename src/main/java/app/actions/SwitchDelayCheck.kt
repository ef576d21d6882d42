/*
 * Waits 800 ms, then turns on the compound_button switch inside the given view, throwing if that
 * switch is absent.
 */
package app.actions

import android.view.View
import dralalio.launcher.R
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.delay

internal suspend fun SwitchDelayCheck(view: View) {
    delay(800)
    view.findViewById<SwitchMaterial>(R.id.compound_button)!!.isChecked = true
}
