// Stand-in for the Mobile Ads SDK's pipeline factory (not the real SDK).
package util;

import android.content.Context;

import app.ads.di.ConfigData;
import app.ads.di.Pipeline;
import app.ads.di.PipelineInput;
import app.ads.di.PipelineOutput;
import app.ads.di.SessionData;

public final class PipelineFactory {
    /**
     * Returns a new pipeline on every call.
     */
    public static Pipeline<PipelineInput, PipelineOutput> create(Context context, SessionData session, ConfigData config) {
        return new Pipeline<>();
    }
}
