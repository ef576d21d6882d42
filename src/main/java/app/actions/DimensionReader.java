package app.actions;

import android.content.res.TypedArray;

public abstract class DimensionReader {
    /**
     * The resource id at index; when the value is not a reference, the plain integer stored
     * there, or fallback when there is none.
     */
    public static int readReferenceId(TypedArray typedArray, int index, int fallback) {
        // -1 here means the value is not a reference. getInt then reads an inline integer, or
        // gives fallback when the index holds no value.
        int id = typedArray.getResourceId(index, -1);
        if (id == -1) {
            id = typedArray.getInt(index, fallback);
        }
        return id;
    }
}
