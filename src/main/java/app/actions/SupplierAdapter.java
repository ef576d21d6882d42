package app.actions;

import kotlin.Unit;

public final class SupplierAdapter implements Producer {
    public final int switching;
    public final ScriptHandler handler;

    public SupplierAdapter(ScriptHandler handler, int switching) {
        this.switching = switching;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Case 0 supplies a size provider from the dialog config; any other value dismisses the
        // handler.
        switch (this.switching) {
            case 0:
                return new ThemePalette(this.handler.dialogConfig.size);
            default:
                this.handler.dismiss();
                return Unit.INSTANCE;
        }
    }
}
