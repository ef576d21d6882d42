/*
 * Chooses a text classifier once, when constructed: on API 26 (O) and later it wraps the
 * classifier from the platform text classification service, and on older versions it uses one
 * shared compat classifier. getClassifier returns that stored classifier, reading it under the
 * per-instance lock.
 */
package app.actions;

import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassifier;

import java.util.WeakHashMap;

public final class TextClassifierHolder {
    public static final WeakHashMap cache = new WeakHashMap();
    public static final Object LOCK = new Object();
    public final Object lock = new Object();
    public final TextClassifierCompat classifier;

    public TextClassifierHolder(Context context) {
        TextClassifierCompat textClassifierCompat;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextClassifier textClassifier = ApiHelper.asTextClassificationManager(context.getSystemService("textclassification")).getTextClassifier();
            textClassifierCompat = new PlatformTextClassifier(context, textClassifier);
        } else {
            // The compat classifier is created on first need and reused by every later holder,
            // built from the application context rather than the passed one.
            if (CompatTextClassifier.instance == null) {
                CompatTextClassifier.instance = new CompatTextClassifier(new ContextProvider(context.getApplicationContext()));
            }
            textClassifierCompat = CompatTextClassifier.instance;
        }
        this.classifier = textClassifierCompat;
    }

    public final TextClassifierCompat getClassifier() {
        TextClassifierCompat textClassifierCompat;
        synchronized (this.lock) {
            textClassifierCompat = this.classifier;
        }
        return textClassifierCompat;
    }
}
