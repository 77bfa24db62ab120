// Stand-in for the Callable in Firebase's setConfigSettingsAsync (stores the settings), under the obfuscated name the code calls.
package t6;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    private final c_2 config;
    private final h_2 settings;

    public b_2(c_2 config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
