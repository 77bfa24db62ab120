// Stand-in for Firebase's RemoteConfigComponent, under the obfuscated names the code calls.
package t6;

import android.content.Context;

public class k_2 {
    private final c_2 defaultConfig;

    public k_2(Context context) {
        this.defaultConfig = new c_2(context);
    }

    /** getDefault(). */
    public c_2 c() {
        return defaultConfig;
    }
}
