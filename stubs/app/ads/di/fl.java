// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.z2_2;

public class fl {
    public fl(j41 j41, c41 c41, ph0 ph0, zh0 zh0, c31 c31, tg0 tg0, z2_2 z2_2, bi0 bi0) {
    }
}
