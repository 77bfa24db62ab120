/*
 * Supplies a pipeline built by PipelineFactory from a context, session data and config data. Each
 * get call fetches fresh values from all three providers and calls the factory again.
 */
package app.ads.di;

import android.content.Context;

import util.PipelineFactory;

public final class DependencyProvider implements Factory<Pipeline<PipelineInput, PipelineOutput>> {
    public final Provider<Context> contextProvider;
    public final Provider<ConfigData> configProvider;
    public final Provider<SessionData> sessionProvider;

    /**
     * The constructor takes the session provider before the config provider, matching the argument
     * order of create.
     */
    public DependencyProvider(Provider<Context> contextProvider, Provider<SessionData> sessionProvider, Provider<ConfigData> configProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Pipeline<PipelineInput, PipelineOutput> get() {
        return PipelineFactory.create(this.contextProvider.get(), this.sessionProvider.get(), this.configProvider.get());
    }
}
