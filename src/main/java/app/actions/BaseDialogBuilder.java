package app.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * What the message dialog and the sheet share: the title, icon and buttons that a configuring
 * Callback sets, and the build step that turns them into a real AlertDialog. A button or row
 * listener is a suspend function of (dialog, view), started when clicked, or a plain function of
 * the same two arguments.
 */
public abstract class BaseDialogBuilder implements DialogBuilder {
    public final Context context;
    public String tag;
    public CharSequence title;
    public int iconRes;
    /**
     * Dialogs can be cancelled unless setCancelable(false) is called.
     */
    public boolean cancelable = true;
    public CharSequence positiveText;
    public Object positiveListener;
    public boolean positiveCritical;
    public CharSequence negativeText;
    public Object negativeListener;
    public CharSequence neutralText;
    public Object neutralListener;
    public Callback callback;
    /**
     * Handed to the callback on every close; null when nothing was picked.
     */
    public Object selectedKey;

    protected BaseDialogBuilder(Context context) {
        this.context = context;
    }

    @Override
    public final DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public final DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Told with a DialogResult when the dialog closes; null tells no one.
     */
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final Drawable getDrawable(int drawableRes) {
        return this.context.getDrawable(drawableRes);
    }

    /**
     * The body between the title and the buttons.
     */
    protected abstract View content(DialogActionSource source);

    protected boolean isCancelable() {
        return this.cancelable;
    }

    protected boolean buttonsEnabled() {
        return true;
    }

    /**
     * Called when the user cancels the dialog without a button.
     */
    protected void onCancel(DialogActionSource source) {
    }

    public final AlertDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        DialogActionSource source = new DialogActionSource(this);
        builder.setTitle(this.title);
        // 0 is never a valid resource id, so it means no icon.
        if (this.iconRes != 0) {
            builder.setIcon(this.iconRes);
        }
        // content is built before the dialog exists. source.dialog stays null until after create,
        // so content must not use it at build time.
        builder.setView(content(source));
        // A button is added only when its text is set; a listener without text is never reachable.
        if (this.positiveText != null) {
            builder.setPositiveButton(this.positiveText, (clicked, which) -> click(source, which, this.positiveListener));
        }
        if (this.negativeText != null) {
            builder.setNegativeButton(this.negativeText, (clicked, which) -> click(source, which, this.negativeListener));
        }
        if (this.neutralText != null) {
            builder.setNeutralButton(this.neutralText, (clicked, which) -> click(source, which, this.neutralListener));
        }
        builder.setCancelable(isCancelable());
        AlertDialog dialog = builder.create();
        // Set after create so the click handlers can reach the buttons through source.
        source.dialog = dialog;
        dialog.setOnShowListener(shown -> {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                // buttonsEnabled is read once, on each show; later changes must set the buttons
                // themselves.
                dialog.getButton(which).setEnabled(buttonsEnabled());
            }
            if (this.positiveCritical) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
            }
        });
        // A cancel is also followed by a dismiss, so the callback below runs on cancel too.
        dialog.setOnCancelListener(cancelled -> onCancel(source));
        dialog.setOnDismissListener(dismissed -> {
            // The callback is read at dismiss time, so a setCallback after build still applies.
            if (this.callback != null) {
                this.callback.invoke(new DialogResult(this.selectedKey));
            }
        });
        return dialog;
    }

    public final AlertDialog show() {
        // Each call builds a new dialog from the current fields.
        AlertDialog dialog = build();
        dialog.show();
        return dialog;
    }

    /**
     * A button starts its listener; the dialog then closes.
     */
    private void click(DialogActionSource source, int which, Object listener) {
        // A listener that is neither function type, null included, does nothing. AlertDialog still
        // closes after the click.
        run(listener, source, source.dialog.getButton(which));
    }

    /**
     * Starts a suspend listener on the clicking thread, where it runs until it first suspends;
     * a plain listener is called directly.
     */
    static void run(Object listener, DialogActionSource source, View view) {
        // A Kotlin suspend function of two arguments is a Function3 whose third argument is the
        // continuation. It is checked before Function2.
        if (listener instanceof Function3) {
            // In GlobalScope the listener outlives the dialog and is not cancelled when it closes.
            // After its first suspension it resumes on whichever thread resumes it.
            CoroutineHelper.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), 0,
                    (scope, continuation) -> ((Function3) listener).invoke(source, view, continuation), 0);
        } else if (listener instanceof Function2) {
            ((Function2) listener).invoke(source, view);
        }
    }
}
