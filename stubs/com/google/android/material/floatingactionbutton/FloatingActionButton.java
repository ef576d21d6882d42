package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

/**
 * Stand-in for Material Components' FloatingActionButton: an ImageButton that show() and hide()
 * make visible and gone.
 */
public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public void show() {
        // Shown at once, without Material's animation.
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
