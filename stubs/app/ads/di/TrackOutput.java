// Stand-in for the media player's TrackOutput (not the real library).
package app.ads.di;

/**
 * Receives one track's format and samples.
 */
public interface TrackOutput {
    void format(Format format);

    /**
     * Takes the next length bytes of a sample from data, advancing its position past them.
     */
    void sampleData(ParsableByteArray data, int length, int part);

    /**
     * Ends a sample of size bytes that starts at timeUs; flags 1 marks a key frame.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
