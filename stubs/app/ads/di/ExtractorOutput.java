// Stand-in for the media player's ExtractorOutput (not the real library).
package app.ads.di;

/**
 * This stub declares only track; the library's interface also has endTracks and seekMap.
 */
public interface ExtractorOutput {
    /**
     * Returns the output for track id; type 1 is audio.
     */
    TrackOutput track(int id, int type);
}
