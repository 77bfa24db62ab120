// Stand-in for the media player's MediaPeriod (not the real library).
package app.ads.di;

/**
 * One period of media. Positions are in microseconds; Long.MIN_VALUE from the buffered and
 * next-load positions means the end of the source, and Long.MIN_VALUE + 1 from
 * readDiscontinuity means there is none.
 */
public interface MediaPeriod extends SequenceableLoader {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long readDiscontinuity();

    long getBufferedPositionUs();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
