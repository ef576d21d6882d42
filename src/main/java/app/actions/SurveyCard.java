package app.actions;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The message dialog: a configuring Callback sets its title, icon, message, optional content
 * layout or input field, and its buttons; build or show then makes the AlertDialog.
 */
public final class SurveyCard extends BaseDialogBuilder {
    public ViewState state = new ViewState(0, 0, null);
    public final CardInfo info = new CardInfo();
    public CharSequence subtitle;
    public CharSequence message;
    public String url;
    public boolean busy;
    public boolean handled;
    public boolean inputEnabled;
    /**
     * 0 means there is no content layout, and nothing is inflated.
     */
    public int contentLayout;
    public Callback contentBinder;
    public boolean optionsVisible;
    public boolean optionsEnabled;
    public Object optionsListener;
    public CharSequence inputText;
    public CharSequence inputHint;
    /**
     * 0 means no icon.
     */
    public int inputIconRes;
    public int inputType;
    public Object inputChangeListener;
    public Object inputCancelListener;

    public SurveyCard(Context context) {
        super(context);
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * The message, followed by a link to url when one is given.
     */
    public final void setMessage(CharSequence message, String url) {
        this.message = message;
        this.url = url;
    }

    public final void setState(ViewState state) {
        this.state = state;
    }

    /**
     * Shows layoutRes below the message; binder fills the inflated view.
     */
    public final void setContent(int layoutRes, Callback binder) {
        this.contentLayout = layoutRes;
        this.contentBinder = binder;
    }

    /**
     * A details button beside the title area that runs listener when clicked.
     */
    public final void setOptions(boolean visible, boolean enabled, Object listener) {
        this.optionsVisible = visible;
        this.optionsEnabled = enabled;
        this.optionsListener = listener;
    }

    @Override
    protected final boolean isCancelable() {
        // Both must hold. A cancelable dialog still cannot be cancelled while its state is not
        // enabled.
        return this.cancelable && this.state.enabled;
    }

    @Override
    protected final boolean buttonsEnabled() {
        // Buttons stay off for as long as busy is set.
        return !this.busy;
    }

    @Override
    protected final View content(DialogActionSource source) {
        LinearLayout body = new LinearLayout(this.context);
        body.setOrientation(LinearLayout.VERTICAL);
        // 24dp in pixels. At density 2.0 this is 48.
        int padding = Math.round(24 * this.context.getResources().getDisplayMetrics().density);
        // Half the padding on top and none below. For example, at density 2.0 the padding is 48,
        // 24, 48, 0.
        body.setPadding(padding, padding / 2, padding, 0);
        // The options button comes first, above the subtitle.
        if (this.optionsVisible) {
            ImageButton options = new ImageButton(this.context);
            options.setImageResource(android.R.drawable.ic_menu_info_details);
            options.setEnabled(this.optionsEnabled);
            options.setOnClickListener(view -> run(this.optionsListener, source, view));
            body.addView(options);
        }
        if (this.subtitle != null) {
            body.addView(text(this.subtitle));
        }
        // While loading, only the options button, the subtitle and a spinner show. The message,
        // link, content and input are left out.
        if (this.state.kind == ViewState.LOADING) {
            body.addView(new ProgressBar(this.context));
            return body;
        }
        if (this.message != null) {
            body.addView(text(this.message));
        }
        if (this.url != null) {
            TextView link = text(this.url);
            // Linkify makes the url clickable, and the movement method is what lets a tap open it.
            Linkify.addLinks(link, Linkify.WEB_URLS);
            link.setMovementMethod(LinkMovementMethod.getInstance());
            body.addView(link);
        }
        if (this.contentLayout != 0) {
            // Inflated against body without attaching, so it gets LinearLayout params. It is added
            // only after the binder has run.
            View view = LayoutInflater.from(this.context).inflate(this.contentLayout, body, false);
            if (this.contentBinder != null) {
                this.contentBinder.invoke(view);
            }
            body.addView(view);
        }
        // Either a text or a hint is enough to show the field. With neither, no field is made and
        // the change listener never runs.
        if (this.inputHint != null || this.inputText != null) {
            EditText input = new EditText(this.context);
            input.setText(this.inputText);
            input.setHint(this.inputHint);
            input.setInputType(this.inputType);
            input.setEnabled(this.inputEnabled);
            // The icon goes on the start side, which is the right side in right-to-left layouts.
            if (this.inputIconRes != 0) {
                input.setCompoundDrawablesRelativeWithIntrinsicBounds(this.inputIconRes, 0, 0, 0);
            }
            // Added after setText, so the initial text does not fire the listener. Each later edit
            // does.
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    run(SurveyCard.this.inputChangeListener, source, input);
                }
            });
            body.addView(input);
        }
        return body;
    }

    @Override
    protected final void onCancel(DialogActionSource source) {
        // The cancel listener gets null for the view.
        run(this.inputCancelListener, source, null);
    }

    private TextView text(CharSequence value) {
        TextView view = new TextView(this.context);
        view.setText(value);
        return view;
    }
}
