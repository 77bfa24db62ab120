package com.dorronia.freeVPNproxy.booster.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards lifecycle events to the annotated method of {@link SplashOpenAds}.
 */
public class SplashOpenAds_LifecycleAdapter implements GeneratedAdapter {
  public final SplashOpenAds target;

  /**
   * Creates an adapter for an instance of the given class.
   */
  public SplashOpenAds_LifecycleAdapter(SplashOpenAds target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      // Calls onMoveToForeground only for ON_START. It never calls when onAny is true; when a
      // logger is given, it calls only if logger.approveCall returns true.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        target.onMoveToForeground();
      }
      return;
    }
  }
}
