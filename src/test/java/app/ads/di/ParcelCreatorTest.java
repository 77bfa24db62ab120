/*
 * Builds a parcel by hand in the SafeParcel field layout and checks that ParcelCreator reads
 * fields in any order and skips unknown ones. begin and end write an outer object header and
 * nested long-form field headers, with the size patched in afterwards. Short-form int fields go in
 * between. The parcel is rewound before it is read.
 */
package app.ads.di;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.internal.ads.m5_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /** Writes a SafeParcel field header in its long form; the size is filled in by end. */
    private static int begin(Parcel parcel, int id) {
        // 0xFFFF in the high 16 bits marks the long form, where the size follows in the next int.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the byte count since start into the placeholder four bytes before it; for the unknown
     * field holding one long this is 8.
     */
    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Test
    public void readsFieldsInAnyOrderAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        int object = begin(parcel, 0x4F45);
        // Field 7 comes before field 1, so the reader cannot rely on the order of the ids.
        for (int id : new int[] {7, 1, 2, 3, 4, 6}) {
            // Short form: size 4 in the high 16 bits.
            parcel.writeInt(4 << 16 | id);
            parcel.writeInt(id * 10);
        }
        // Id 99 is not a known field; the reader must skip it by its size, or it would misread the
        // string field after it.
        int unknown = begin(parcel, 99);
        parcel.writeLong(1L);
        end(parcel, unknown);
        int text = begin(parcel, 5);
        parcel.writeString("unit");
        end(parcel, text);
        end(parcel, object);
        parcel.setDataPosition(0);

        m5_2 value = (m5_2) new ParcelCreator().createFromParcel(parcel);
        // Ids 1–4 fill a to d, id 5's string fills e, and ids 6 and 7 fill f and g.
        assertEquals("10 20 30 40 unit 60 70", value.a + " " + value.b + " " + value.c + " " + value.d
                + " " + value.e + " " + value.f + " " + value.g);
    }
}
