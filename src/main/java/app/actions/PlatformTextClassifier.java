package app.actions;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/**
 * The platform's text classifier for a context.
 */
public final class PlatformTextClassifier extends TextClassifierCompat {
    public final Context context;
    /**
     * Both are kept as given and fixed for the object's life.
     */
    public final TextClassifier classifier;

    public PlatformTextClassifier(Context context, TextClassifier classifier) {
        this.context = context;
        this.classifier = classifier;
    }
}
