/*
 * Fluent builder in which each method changes this object and returns it, so calls can be chained.
 * Network extras and custom-event bundles are handed to the rn held in a; mediation bundles go
 * into a's bundle field, keyed by adapter class name; zzd stores a string in b.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import app.ads.di.rn;

public final class zzc {
    public final rn a = new rn();
    public String b;

    public final zzc zza(NetworkExtras networkExtras) {
        a.a(networkExtras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> class_, Bundle bundle) {
        // Keyed by class name, so a second bundle for the same adapter class replaces the first.
        a.b.putBundle(class_.getName(), bundle);
        return this;
    }

    public final zzc zzc(Class<? extends CustomEvent> class_, Bundle bundle) {
        a.b(class_, bundle);
        return this;
    }

    public final zzc zzd(String string) {
        b = string;
        return this;
    }

}
