// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.j7_2;

public class bi0 {
    public bi0(j7_2 j7_2) {
    }
}
