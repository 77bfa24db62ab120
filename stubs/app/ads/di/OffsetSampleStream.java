// Stand-in for the media player's time-offset sample stream wrapper (not the real library).
package app.ads.di;

/**
 * Wraps a child period's stream; its sample times are offsetUs later than the child's.
 */
public final class OffsetSampleStream implements SampleStream {
    public final SampleStream stream;
    public final long offsetUs;

    /**
     * This stub only stores the offset; the library's wrapper adds it to each sample time it
     * reads.
     */
    public OffsetSampleStream(SampleStream stream, long offsetUs) {
        this.stream = stream;
        this.offsetUs = offsetUs;
    }
}
