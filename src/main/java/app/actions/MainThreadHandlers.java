package app.actions;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result.Failure;

public abstract class MainThreadHandlers {

    private static volatile Choreographer choreographer;
    /** The main thread's dispatcher, or null when it could not be made. */
    public static final MainHandler mainHandler;

    static {
        Object result;
        // A failure here becomes a Failure and leaves mainHandler null instead of failing
        // class initialization.
        try {
            result = new MainHandler(createHandler(Looper.getMainLooper()), false);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        mainHandler = (MainHandler) (result instanceof Failure ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // From API 28, createAsync is looked up reflectively. Its messages are not held back
            // by sync barriers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (Handler) Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class}).invoke(null, looper);
            }
            Constructor<Handler>  constructor;
            try {
                // Before API 28, the hidden constructor takes an async flag. If that constructor
                // is absent, a plain synchronous Handler is returned.
                constructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable undeclaredThrowable) {
            throw rethrowUnchecked(undeclaredThrowable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original throwable propagates unchanged.
        // The return type lets callers write "throw".
        throw (T) thrown;
    }
}
