package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for Material Components' TextInputLayout: a vertical LinearLayout around the EditText
 * it holds, keeping the hint, helper text, start icon and error state it is given.
 */
public class TextInputLayout extends LinearLayout {
    public CharSequence hint;
    public CharSequence helperText;
    public Drawable startIcon;
    public boolean errorEnabled;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * The first EditText child, or null when there is none.
     */
    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    public void setHint(CharSequence hint) {
        // Only kept here, whereas Material draws it as the field's label.
        this.hint = hint;
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
    }

    public void setStartIconDrawable(Drawable icon) {
        this.startIcon = icon;
    }

    public void setErrorEnabled(boolean enabled) {
        this.errorEnabled = enabled;
    }
}
