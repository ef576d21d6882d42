package dralalio.launcher.categorization;

import android.os.Handler;
import android.os.Looper;

import app.actions.DownloadResult;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The app categorization: the categorizer, the scope its download is started on (the main
 * thread, where its messages show), and how the last download went.
 */
public final class CategorizationRepository implements CategorizationConfig {
    public final AppCategorizer categorizer;
    /**
     * Work is posted to the main looper, so everything launched here runs on the main thread in
     * the order it was posted.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));
    /**
     * This is null until a download result is stored.
     */
    public DownloadResult result;

    public CategorizationRepository(AppCategorizer categorizer) {
        this.categorizer = categorizer;
    }
}
