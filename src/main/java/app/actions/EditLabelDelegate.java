/*
 * Accessibility delegate that, whenever a view's node info is built, marks the node as labeled by
 * the decorator input layout's EditText so accessibility services link the two. If the layout has
 * no EditText, no label is set.
 */
package app.actions;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditLabelDelegate extends View.AccessibilityDelegate {
  public EditLabelDelegate(InputFieldDecorator decorator) {
    super();
    this.host = decorator;
  }

  public final InputFieldDecorator host;

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    EditText editText = this.host.inputLayout.getEditText();
    if (editText != null) {
      info.setLabeledBy(editText);
    }

  }
}
