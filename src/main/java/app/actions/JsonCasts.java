package app.actions;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonCasts {
    public static final JsonHelper INSTANCE = new JsonHelper();

    /**
     * Reports a JSON element that is not of the expected kind.
     */
    public static void throwTypeError(JsonElement element, String expected) {
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a " + expected);
    }

    /**
     * The element as a JSON primitive; any other element is an IllegalArgumentException.
     */
    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }
}
