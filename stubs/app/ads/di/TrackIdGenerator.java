// Stand-in for the media player's track id generator (not the real library).
package app.ads.di;

/**
 * Hands out track ids 0, 1, 2... one per generateNewId call.
 */
public final class TrackIdGenerator {
    private int trackId = -1;

    public void generateNewId() {
        this.trackId++;
    }

    /**
     * Before the first generateNewId call this stub returns -1, whereas the media player's
     * generator throws IllegalStateException.
     */
    public int getTrackId() {
        return this.trackId;
    }

    public String getFormatId() {
        return Integer.toString(this.trackId);
    }
}
