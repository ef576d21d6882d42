package app.actions;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes records field by field, each after a header of its id and size, so that a reader can
 * skip the fields it does not know. A null value writes no field.
 */
public abstract class ParcelWriter {
    /**
     * Writes the header of an object or a field whose size is not known yet; returns where its
     * content starts, for finishObjectHeader.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // 0xFFFF in the high half tells the reader that the size follows in the next int.
        parcel.writeInt(0xFFFF0000 | id);
        // A placeholder that finishObjectHeader overwrites once the size is known.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the content's size into the header begun at start.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int; content from 100 to 132 writes 32 there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Writes the header of a field of known size.
     */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // size must stay below 0xFFFF, or the reader takes the long form; id must fit in 16 bits.
        parcel.writeInt(size << 16 | id);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeByteArray(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeBundle(value);
            finishObjectHeader(parcel, start);
        }
    }
}
