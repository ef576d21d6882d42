/*
 * Plays a timed loading animation: two seconds in it is tinted, and four seconds later it is
 * finished.
 */
package app.actions

import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

import kotlinx.coroutines.delay

suspend fun WallpaperCollectionActivity.wallpaperPreviewAnimation() {
  delay(2000)
  // The tint comes from the onBackgroundColor attribute, resolved with the animation view's
  // context.
  loadingAnimation!!.setTint(
    AnimationUtils.resolveColor(
      loadingAnimation!!.animationView.context,
      R.attr.onBackgroundColor,
      null,
      6
    )
  )
  delay(4000)
  loadingAnimation!!.finish()
}
