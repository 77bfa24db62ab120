// Stand-in for the ad SDK's DI wiring: a module.
package app.ads.di;

import java.util.Collections;
import java.util.Set;

public class BridgeModule {
    public Object requestState;
    public Object mediator;

    public Set<ListenerPair<RenderListener>> toRenderListeners(AdSession adSession) {
        return Collections.emptySet();
    }
}
