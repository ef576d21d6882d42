package app.actions;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The sheet: a title, paragraphs, sections with an icon, title and description, options that
 * can be picked by key, and its buttons; build or show then makes the AlertDialog.
 */
public final class AlertDialogBuilder extends BaseDialogBuilder {
    public CharSequence subtitle;
    public boolean iconVisible = true;
    public boolean showProgress;
    public boolean expanded;
    public boolean active;
    public final ArrayList<Row> rows = new ArrayList<>();

    /**
     * One entry of the sheet body: a paragraph (no key; its links can be tapped), a section or an
     * option.
     */
    public static final class Row {
        public final Object key;
        public final CharSequence title;
        public final CharSequence description;
        public final Object icon;
        public final Object listener;
        public final boolean option;
        public final boolean emphasized;
        public final boolean disabled;

        public Row(Object key, CharSequence title, CharSequence description, Object icon, Object listener, boolean option, boolean emphasized, boolean disabled) {
            this.key = key;
            this.title = title;
            this.description = description;
            this.icon = icon;
            this.listener = listener;
            this.option = option;
            this.emphasized = emphasized;
            this.disabled = disabled;
        }
    }

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * The subtitle becomes the first line of the body, not part of the header.
     */
    public final void setTitle(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public final void setNegativeButton(CharSequence text, Object listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    @Override
    protected final View content(DialogActionSource source) {
        if (!this.iconVisible) {
            // Zeroing iconRes before the base builds the header drops its icon. The change stays
            // on the builder for later builds.
            this.iconRes = 0;
        }
        LinearLayout body = new LinearLayout(this.context);
        body.setOrientation(LinearLayout.VERTICAL);
        // The padding is 24 dp. At density 2.0 that is 48 px on the sides, 24 px on top and none
        // at the bottom.
        int padding = Math.round(24 * this.context.getResources().getDisplayMetrics().density);
        body.setPadding(padding, padding / 2, padding, 0);
        if (this.subtitle != null) {
            body.addView(text(this.subtitle, false));
        }
        // All option rows go into one RadioGroup, created at the first option and placed there.
        // Later options join it even if other rows come between.
        RadioGroup options = null;
        for (Row row : this.rows) {
            if (row.option) {
                if (options == null) {
                    options = new RadioGroup(this.context);
                    body.addView(options);
                }
                options.addView(option(row, source));
            } else if (row.key == null) {
                TextView paragraph = text(row.title, false);
                // Plain paragraphs are slightly faded; emphasized ones show at full opacity.
                paragraph.setAlpha(row.emphasized ? 1f : 0.8f);
                // Makes ClickableSpans in the text respond to taps.
                paragraph.setMovementMethod(LinkMovementMethod.getInstance());
                body.addView(paragraph);
            } else {
                body.addView(section(row, source));
            }
        }
        if (this.showProgress) {
            // Always added last, below every row.
            body.addView(new ProgressBar(this.context));
        }
        return body;
    }

    private View section(Row row, DialogActionSource source) {
        LinearLayout line = new LinearLayout(this.context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(this.context);
        icon.setImageDrawable(drawable(row.icon));
        line.addView(icon);
        LinearLayout texts = new LinearLayout(this.context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(text(row.title, true));
        if (row.description != null) {
            texts.addView(text(row.description, false));
        }
        line.addView(texts);
        // Only a section with a listener reacts to taps.
        if (row.listener != null) {
            line.setOnClickListener(view -> run(row.listener, source, view));
        }
        return line;
    }

    private View option(Row row, DialogActionSource source) {
        RadioButton button = new RadioButton(this.context);
        // The description goes on a second line of the same button.
        button.setText(row.description == null ? row.title : row.title + "\n" + row.description);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable(row.icon), null);
        button.setEnabled(!row.disabled);
        // Option rows need a non-null key, or this throws NullPointerException.
        button.setChecked(row.key.equals(this.selectedKey));
        button.setOnClickListener(view -> {
            // selectedKey changes before the listener runs, so the listener already sees the new
            // choice.
            this.selectedKey = row.key;
            run(row.listener, source, view);
        });
        return button;
    }

    private Drawable drawable(Object icon) {
        // The icon must be an IconSpec or a Drawable; anything else throws ClassCastException, and
        // null gives no icon.
        return icon instanceof IconSpec ? ((IconSpec) icon).toDrawable(this.context) : (Drawable) icon;
    }

    private TextView text(CharSequence value, boolean bold) {
        TextView view = new TextView(this.context);
        view.setText(value);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }
}
