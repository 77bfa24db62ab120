/*
 * Rebuilds an object from a safe-parcel Parcel by reading tagged fields up to the end offset that
 * validateHeader returns, then constructing the result from seven values. Fields 1 to 4, 6 and 7
 * are ints and field 5 is a string; absent fields stay 0 or null, and a repeated id keeps its last
 * value.
 */
package app.ads.di;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateHeader(parcel);
        String text = null;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int sixth = 0;
        int seventh = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (((char) header)) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    text = SafeParcelReader.readString(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    seventh = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so extra fields do not stop
                    // the loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The string from field 5 goes in fifth position, between the fourth and sixth ints.
        return new com.google.android.gms.internal.ads.m5_2(first, second, third, fourth, text, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int size) {
        // Supplies a typed array of the given size for Parcelable array creation.
        return new com.google.android.gms.internal.ads.m5_2[size];
    }
}
