package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * Stand-in for Material Components' SwitchMaterial: the platform switch, as a layout makes it.
 */
public class SwitchMaterial extends Switch {
    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
