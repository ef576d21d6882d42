package app.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

public final class SurveyTextHelper {
    /**
     * Writes with primary; reading also accepts the text of any of the alternatives.
     */
    public static void alternativeParsing(FormatWriter writer, Callback[] alternatives, Callback primary) {
        // Each alternative becomes its own builder step, kept in the given order.
        Function1[] others = new Function1[alternatives.length];
        for (int i = 0; i < alternatives.length; i++) {
            others[i] = step(alternatives[i]);
        }
        // Output always follows primary. Parsing also tries the alternatives.
        DateTimeFormatBuilderKt.alternativeParsing(writer.builder, others, step(primary));
    }

    /**
     * Writes the block, or ifZero when every field in it is zero; reading accepts either, or
     * nothing.
     */
    public static void optional(FormatWriter writer, String ifZero, Callback block) {
        DateTimeFormatBuilderKt.optional(writer.builder, ifZero, step(block));
    }

    public static void appendChar(FormatWriter writer, char c) {
        writer.builder.chars(String.valueOf(c));
    }

    // The callback as a builder step: it is handed the builder wrapped in a writer.
    private static Function1<DateTimeFormatBuilder.WithDateTimeComponents, Unit> step(Callback callback) {
        // Each run wraps the builder in a new writer, so no writer is shared between steps.
        return builder -> {
            callback.invoke(new FormatWriter(builder));
            return Unit.INSTANCE;
        };
    }

    /**
     * The dimension in whole pixels.
     */
    public static int getDimenPx(Context context, int id) {
        // Rounds to whole pixels, and a non-zero size gives at least 1.
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * Sets the view's start and end margins, and its top and bottom ones when given.
     */
    public static void setHorizontalMargins(View view, int start, int end, Integer top, Integer bottom) {
        // The view must already have params, and they must be MarginLayoutParams, or this throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Start and end follow layout direction, so in right-to-left they are the right and left
        // margins.
        params.setMarginStart(start);
        params.setMarginEnd(end);
        if (top != null) {
            params.topMargin = top;
        }
        if (bottom != null) {
            params.bottomMargin = bottom;
        }
        // Setting the params back asks for a new layout. Changing the fields alone would not.
        view.setLayoutParams(params);
    }

    /**
     * A scope on the main thread for the activity's work; it is cancelled when the activity's
     * window goes, as the activity is destroyed.
     */
    public static CoroutineScope scopeOf(Activity activity) {
        // Work is posted to the main looper, so it runs after the current main-thread task, even
        // when started from it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));
        // Only detach acts. Attaching again does not renew a cancelled scope.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Cancels the scope's job and every child launched in it.
                CoroutineScopeKt.cancel(scope, null);
            }
        });
        return scope;
    }
}
