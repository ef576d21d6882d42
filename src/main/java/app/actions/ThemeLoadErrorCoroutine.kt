/*
 * Loads a theme pack into its card views and switches the card to an error message if loading
 * fails. Status views are hidden, then the pack and its drawables load while the loading animation
 * runs, and the name is revealed. On failure the error is stored on the views and a tappable
 * message appears. Unreachable-server errors with retry allowed also reload the repository and
 * start a fresh attempt in the same scope.
 */
package app.actions

import android.text.SpannableStringBuilder
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerUnreachableException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.showThemeLoadError(pack: Pack, views: ThemeErrorViews, params: ThemeParams) {
    // Resetting the stored error and status views lets a retried call start from the same state;
    // the name uses INVISIBLE so it keeps its layout space.
    views.error = null
    views.messageView.visibility = View.GONE
    views.nameView.visibility = View.INVISIBLE
    views.appliedView.visibility = View.GONE
    views.retryView.visibility = View.GONE

    try {
        views.loadingAnimation.start()
        coroutineScope {
            ThemeUtils.ensurePackLoaded(
                pack = pack,
                holder = views,
                params = views.params,
            )
        }
        // Drawables load on the dispatcher supplied in params, not on the caller's context.
        withContext(params.dispatcher) {
            DrawableLoader.load(views)
        }
        views.loadingAnimation.stop()
        // The offset is 16 dp converted to pixels, for example -32 px at density 2.0.
        views.nameView.let { v ->
            AnimationScaleHolder.slideIn(0f, -16f * views.context.resources.displayMetrics.density, 10, v, false)
            v.visibility = View.VISIBLE
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled load is not shown as an error.
        throw e
    } catch (th: Throwable) {
        views.error = th
        views.loadingAnimation.stop()
        views.nameView.apply {
            animate()
                .alpha(0f)
                .setInterpolator(Interpolators.fadeOut)
                .setDuration(250L)
            visibility = View.GONE
        }
        views.iconView.setImageResource(R.drawable.box_background_secondary)
        val textView = views.messageView
        textView.apply {
            animate()
                .alpha(1f)
                .setInterpolator(Interpolators.fadeIn)
                .setDuration(300L)
            // The message and its click listener are built only when the text is empty; later
            // failures reuse the existing text.
            if (text.isNullOrEmpty()) {
                text = SpannableStringBuilder().run {
                    val image = context.getDrawable(R.drawable.ic_ip_act_info)
                    AnimationUtils.resolveColor(context, R.attr.primaryColorThin).run {
                        ResourceResolver.tint(image, this)
                    }
                    SpanUtils.apply(this, CenteredImageSpan(image, 1.8f, true))
                    append(" ")
                    append(context.getText(R.string.error_loading_theme))
                }
                setOnClickListener(ThemeRetryListener(views, params))
            }
            visibility = View.VISIBLE
        }
        when {
            // Only unreachable-server errors with retry enabled go on to the reload below.
            th !is ServerUnreachableException -> return
            params.networkState.isRetryDisabled -> return
        }
        params.themeRepository.reload()
        // Start loading again in a new coroutine once the repository has reloaded
        launch { showThemeLoadError(pack, views, views.params) }
    }
}
