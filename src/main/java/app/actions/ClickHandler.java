/*
 * Forwards every view click to the owner's section actions via handleClick; the kind 0 case and
 * the default case make the same call, so kind does not change the outcome.
 */
package app.actions;

import android.view.View;

public final class ClickHandler implements android.view.View.OnClickListener {
  public final PanelController owner;

  public final int kind;

  public ClickHandler(PanelController owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        this.owner.section.actions.handleClick(view);
        break;
      }

      default: {
        this.owner.section.actions.handleClick(view);
        break;
      }
    }
  }
}
