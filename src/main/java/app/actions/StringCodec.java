package app.actions;

import kotlin.text.StringsKt;

public abstract class StringCodec {
    /**
     * The text without the indent its lines share and without blank first and last lines.
     */
    public static String unpack(String text) {
        return StringsKt.trimIndent(text);
    }
}
