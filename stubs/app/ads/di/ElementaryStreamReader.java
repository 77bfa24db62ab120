// Stand-in for the media player's elementary stream reader interface (not the real library).
package app.ads.di;

public interface ElementaryStreamReader {
    /**
     * Clears parsing state, as after a seek.
     */
    void reset();

    void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    /**
     * A new packet starts at timeUs.
     */
    void seek(long timeUs, int flags);

    void consume(ParsableByteArray data);

    void packetFinished();
}
