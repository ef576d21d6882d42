package app.actions;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Supplies the serial descriptor of one kind of JSON element: 24 primitive, 25 null, 26 literal,
 * 27 object, any other kind array.
 */
public final class JsonDescriptorSupplier implements Producer {
    public final int kind;

    public JsonDescriptorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 24 to 27 are named. Any other kind, unknown ones included, gets the array
        // descriptor instead of failing.
        switch (this.kind) {
            case 24:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 25:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 26:
                // Built from its serial name as a STRING primitive, not taken from a serializer.
                // Code that compares descriptors by name depends on this exact name.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 27:
                return JsonObject.Companion.serializer().getDescriptor();
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
