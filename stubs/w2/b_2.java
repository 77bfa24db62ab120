// Stand-in for the SuccessContinuation in Firebase's FirebaseRemoteConfig.fetch() (unused -> Tasks.forResult(null)), under the obfuscated names the code calls.
package w2;

import e4.h_2;

import java.util.function.Function;

public final class b_2 implements Function<Object, h_2<Void>> {
    public static final b_2 t = new b_2();

    @Override
    public h_2<Void> apply(Object unused) {
        return e4.k_2.forResult(null);
    }
}
