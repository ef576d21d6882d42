package app.actions;

import android.os.Parcel;

/**
 * Reads parcels that ParcelWriter wrote: an object header, then fields each with a header of
 * its id and size.
 */
public abstract class ParcelReader {
    /**
     * Moves past what is left of the parcel.
     */
    public static void skip(Parcel parcel) {
        parcel.setDataPosition(parcel.dataSize());
    }

    /**
     * Reads the size that follows the header, from the header itself or from the next int.
     */
    public static int size(Parcel parcel, int header) {
        // A high half of 0xFFFF means the size follows as an int; header 0x00080003, for example,
        // gives size 8.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }
}
