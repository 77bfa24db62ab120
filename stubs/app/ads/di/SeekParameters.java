// Stand-in for the media player's SeekParameters (not the real library).
package app.ads.di;

/**
 * An empty interface here, whereas the media player's SeekParameters is a final class with
 * toleranceBeforeUs and toleranceAfterUs fields and constants such as EXACT and CLOSEST_SYNC.
 */
public interface SeekParameters {
}
