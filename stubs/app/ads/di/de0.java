// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import android.content.Context;
import android.view.View;
import com.google.android.gms.internal.ads.l2_2;
import java.util.concurrent.Executor;

public class de0 extends be0 {
    public de0(fl fl, Context context, d41 d41, View view, l2_2 l2_2, ef0 ef0, kn0 kn0, bl0 bl0, hp1 hp1, Executor executor) {
    }
}
