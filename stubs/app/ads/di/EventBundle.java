// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

import com.google.android.gms.internal.ads.c3_2;

public class EventBundle {
    public EventBundle(LoadEmitter loadEmitter, MetadataEmitter metadataEmitter, OpenEmitter openEmitter, ClickEmitter clickEmitter, CloseEmitter closeEmitter, Object value, OverlayEmitter overlayEmitter, c3_2 c3_2, RewardEmitter rewardEmitter, TimeoutEmitter timeoutEmitter) {
    }
}
