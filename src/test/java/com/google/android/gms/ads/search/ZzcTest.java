/*
 * Checks that two zzb calls with the same adapter class keep one entry, under the class name,
 * holding the second bundle, and that zzd's argument is read back from field b.
 */
package com.google.android.gms.ads.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzcTest {
    @Test
    public void secondBundleForSameAdapterReplacesFirst() {
        Bundle second = new Bundle();
        zzc request = new zzc().zzb(MediationAdapter.class, new Bundle()).zzb(MediationAdapter.class, second).zzd("query");
        assertSame(second, request.a.b.getBundle(MediationAdapter.class.getName()));
        // A size of 1 shows the first bundle was replaced rather than kept beside the second.
        assertEquals(1, request.a.b.size());
        assertEquals("query", request.b);
    }
}
