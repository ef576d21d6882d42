package app.actions;

import kotlin.Unit;

/**
 * Closes the theme reset card for a day.
 */
public final class ResetAction implements Callback {
    public final ThemeResetTip tip;
    public final int kind;

    public ResetAction(ThemeResetTip tip, int kind) {
        this.tip = tip;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object panel) {
        // The panel and kind do not change what this does.
        this.tip.setTipDate(true);
        return Unit.INSTANCE;
    }
}
