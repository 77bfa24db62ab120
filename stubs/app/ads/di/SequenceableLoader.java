// Stand-in for the media player's SequenceableLoader (not the real library).
package app.ads.di;

/**
 * Something that loads media ahead of playback.
 */
public interface SequenceableLoader {
}
