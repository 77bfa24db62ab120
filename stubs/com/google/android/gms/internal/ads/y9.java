// Stand-in for the ad SDK's DI wiring: a type.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;
import app.ads.di.bd1;
import app.ads.di.uk0;

public class y9 {
    public static Set a(q3_2 q3_2, bd1 bd1) {
        return Collections.singleton(new uk0<>(q3_2, bd1));
    }
}
