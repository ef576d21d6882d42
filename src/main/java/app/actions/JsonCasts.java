package app.actions;

import kotlinx.serialization.json.JsonElement;

public final class JsonCasts {
    /**
     * Reports a JSON element that is not of the expected kind.
     */
    public static void throwTypeError(JsonElement element, String expected) {
        // Always throws. A null element fails earlier, on getClass, with a NullPointerException.
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a " + expected);
    }
}
