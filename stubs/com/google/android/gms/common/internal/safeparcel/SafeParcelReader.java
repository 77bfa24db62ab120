// Stand-in for Play services' SafeParcelReader (not the real library).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Reads the SafeParcel layout: each field starts with an int header holding the id in its low
 * 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next int. The
 * object itself is such a field with id 0x4F45.
 */
public final class SafeParcelReader {
    private static final int OBJECT_HEADER = 0x4F45;

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /**
     * Reads the object header and returns the position where the object's data ends.
     */
    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((char) header != OBJECT_HEADER) {
            // The library throws SafeParcelReader.ParseException, a RuntimeException, where this
            // stub throws IllegalArgumentException.
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // No bounds check here; the library also rejects an end before the start or past the
        // parcel's data size.
        return parcel.dataPosition() + size;
    }

    public static int readInt(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }

    /**
     * Returns null for an empty field.
     */
    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
