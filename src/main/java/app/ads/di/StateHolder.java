/*
 * Holds a lock object, a volatile state starting at 1, and a timestamp.
 */
package app.ads.di;

import common.Config;

public final class StateHolder {
    public final Object lock;
    public volatile int state;

    public StateHolder(Config config) {
        this.lock = new Object();
        this.state = 1;
    }

    public volatile long lastTimestamp = 0;
}
