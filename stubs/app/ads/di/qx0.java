// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.c3_2;

public class qx0 {
    public qx0(wg0 wg0, xk0 xk0, mh0 mh0, wh0 wh0, zh0 zh0, Object value, oi0 oi0, c3_2 c3_2, oj0 oj0, ih0 ih0) {
    }
}
