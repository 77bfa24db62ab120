/*
 * Lets callers work in a timeline shifted by offsetUs: positions going in have offsetUs subtracted
 * and positions coming back have it added, so with offsetUs 5000000 a prepare at 7000000 reaches
 * the inner period as 2000000. The wrapper also stands between the inner period and the outer
 * callback, passing events on with itself as the source, and wraps each inner sample stream in an
 * OffsetSampleStream carrying the same offset.
 */
package app.ads.di;

import java.util.Objects;

/**
 * Wraps a media period and shifts all positions by a fixed offset.
 */
public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Set by prepare and null before it, so a callback arriving earlier fails in requireNonNull.
     */
    public MediaPeriodCallback callback;
    public final MediaPeriod mediaPeriod;
    public final long offsetUs;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long offsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        // Stored before the inner prepare runs, because that call gets this object as its callback
        // and may report onPrepared at once.
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs) {
        // Every non-null entry of streams must be an OffsetSampleStream or the cast throws; the
        // inner period sees only the unwrapped streams.
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) streams[i];
            childStreams[i] = offsetSampleStream != null ? offsetSampleStream.stream : null;
        }
        long selectTracks = this.mediaPeriod.selectTracks(selections, retainFlags, childStreams, resetFlags, positionUs - this.offsetUs);
        // Re-wrap the child streams, reusing existing wrappers where they still match.
        for (int index = 0; index < streams.length; index++) {
            SampleStream sampleStream = childStreams[index];
            if (sampleStream == null) {
                streams[index] = null;
            } else {
                SampleStream existing = streams[index];
                // A new wrapper is made only when the inner period put a different stream in this
                // slot, so unchanged selections keep their wrapper objects.
                if (existing == null || ((OffsetSampleStream) existing).stream != sampleStream) {
                    streams[index] = new OffsetSampleStream(sampleStream, this.offsetUs);
                }
            }
        }
        // The inner result is on the inner timeline, so it is shifted back out.
        return selectTracks + this.offsetUs;
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.discardBuffer(positionUs - this.offsetUs, toKeyframe);
    }

    @Override
    public final long readDiscontinuity() {
        long readDiscontinuity = this.mediaPeriod.readDiscontinuity();
        // This sentinel is returned unchanged so that adding the offset does not turn it into an
        // ordinary position.
        if (readDiscontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return readDiscontinuity + this.offsetUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is passed through unshifted for the same reason.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs + this.offsetUs;
    }

    @Override
    public final long seekToUs(long positionUs) {
        // No sentinel check here: the inner result is always shifted.
        return this.mediaPeriod.seekToUs(positionUs - this.offsetUs) + this.offsetUs;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs - this.offsetUs, seekParameters) + this.offsetUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs - this.offsetUs);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        Objects.requireNonNull(mediaPeriodCallback);
        // Reported with this wrapper as the source, so the outer callback sees only the offset
        // period.
        mediaPeriodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        Objects.requireNonNull(mediaPeriodCallback);
        mediaPeriodCallback.onPrepared(this);
    }
}
