// Stand-in for the SuccessContinuation in Firebase's fetchAndActivate() (unused -> activate()), under the obfuscated name the code calls.
package t6;

import e4.h_2;

import java.util.function.Function;

public class a_2 implements Function<Object, h_2<Boolean>> {
    private final c_2 config;

    /** which picks the lambda of a merged lambda class; 0, activate, is the only one used. */
    public a_2(c_2 config, int which) {
        this.config = config;
    }

    @Override
    public h_2<Boolean> apply(Object unused) {
        return config.a();
    }
}
