/*
 * Keeps the track types and track group arrays passed in, sharing the caller's arrays rather than
 * copying them.
 */
package app.ads.di;

public final class TrackGroupHolder {
    public final int[] trackTypes;
    public final TrackGroupArray[] trackGroups;

    public TrackGroupHolder(String[] names, int[] trackTypes, TrackGroupArray[] trackGroups, int[] supportLevels, int[][][] formatSupports, TrackGroupArray unmappedTrackGroups) {
        this.trackTypes = trackTypes;
        this.trackGroups = trackGroups;
    }
}
