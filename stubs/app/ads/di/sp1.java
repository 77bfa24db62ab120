// Stand-in for the ad SDK's DI wiring: AdsComponent's set provider (the union of its providers).
package app.ads.di;

import java.util.List;

public class sp1<T> extends SetProvider<T> {
    public static final int c = SIZE_HINT;

    public sp1(List singles, List collections) {
        super(singles, collections);
    }
}
