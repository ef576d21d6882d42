package app.actions;

import kotlin.Unit;

public final class SupplierAdapter implements Producer {
    public final int kind;
    public final ScriptHandler handler;

    public SupplierAdapter(ScriptHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Case 0 supplies a ThemePalette of the dialog config's size colours; any other value
        // dismisses the handler.
        switch (this.kind) {
            case 0:
                return new ThemePalette(this.handler.dialogConfig.size);
            default:
                this.handler.dismiss();
                return Unit.INSTANCE;
        }
    }
}
