// Stand-in for the media player's TrackGroupArray (not the real library).
package app.ads.di;

/**
 * An empty interface here, whereas the media player's TrackGroupArray is a final class with a
 * length field and get and indexOf methods over its track groups.
 */
public interface TrackGroupArray {
}
