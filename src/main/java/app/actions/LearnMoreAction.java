package app.actions;

import android.content.Intent;
import android.view.View;

import dralalio.launcher.themes.ThemesActivity;

import kotlin.Unit;

/**
 * The theme reset card's button: opens the themes screen from the card's view.
 */
public final class LearnMoreAction implements BinaryFunction {
    public final int kind;
    public final ThemeResetTip tip;

    public LearnMoreAction(int kind, ThemeResetTip tip) {
        this.kind = kind;
        this.tip = tip;
    }

    @Override
    public final Object invoke(Object view, Object host) {
        ((View) view).getContext().startActivity(new Intent(((View) view).getContext(), ThemesActivity.class));
        return Unit.INSTANCE;
    }
}
