package app.actions;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads token records back from parcels; kind 25 is the token record's creator.
 */
public final class TokenCreator implements Parcelable.Creator<TokenData> {
    public final int kind;

    public TokenCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final TokenData createFromParcel(Parcel parcel) {
        // The first int is the record's header; end is where the record's bytes stop.
        int end = ParcelReader.size(parcel, parcel.readInt()) + parcel.dataPosition();
        long createdTime = 0;
        byte[] payloadBytes = null;
        String label = null;
        Bundle extras = null;
        int version = 0;
        long expireTime = 0;
        String packageName = null;
        // Reading stops at end, so any field absent from the parcel keeps its default of 0 or
        // null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a field header are its id; the size read from it gives fieldEnd.
            int fieldEnd = ParcelReader.size(parcel, header) + parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1 -> createdTime = parcel.readLong();
                case 2 -> payloadBytes = parcel.createByteArray();
                case 3 -> label = parcel.readString();
                case 4 -> extras = parcel.readBundle(TokenData.class.getClassLoader());
                case 5 -> version = parcel.readInt();
                case 6 -> expireTime = parcel.readLong();
                case 7 -> packageName = parcel.readString();
            }
            // Unknown fields are skipped whole.
            parcel.setDataPosition(fieldEnd);
        }
        return new TokenData(createdTime, payloadBytes, label, extras, version, expireTime, packageName);
    }

    @Override
    public final TokenData[] newArray(int size) {
        return new TokenData[size];
    }
}
