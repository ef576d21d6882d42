package app.actions;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Adds helper and error text to an input layout.
 */
public final class InputFieldDecorator {
    public final TextInputLayout inputLayout;

    /**
     * Holds only the layout; the decorator keeps no state of its own.
     */
    public InputFieldDecorator(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
