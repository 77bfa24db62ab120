// Stand-in for Firebase's FirebaseRemoteConfigSettings, under the obfuscated names the code calls.
package t6;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class h_2 {
    public final long minimumFetchIntervalInSeconds;

    /** Builder.build(); the second parameter is the synthetic accessor's marker, always null. */
    public h_2(b_2 builder, Object marker) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    /** FirebaseRemoteConfigSettings.Builder. */
    public static class b_2 {
        /** minimumFetchIntervalInSeconds. */
        public long a = ConfigFetchHandler.i;
    }
}
