// Stand-in for androidx core-ktx's SharedPreferences.edit: runs action on an editor, then applies it.
package androidx.core.content

import android.content.SharedPreferences

/**
 * There is no commit parameter, so this always applies, unlike core-ktx, which can commit.
 */
inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    editor.apply()
}
