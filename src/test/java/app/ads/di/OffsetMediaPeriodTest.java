/*
 * Checks that OffsetMediaPeriod shifts positions between the caller's time and its child's time by
 * a fixed offset. Calls going in have the offset subtracted, and positions coming back have it
 * added. Child returns fixed, distinct positions and records the last one it receives, so each
 * direction can be seen on its own. The special values Long.MIN_VALUE and Long.MIN_VALUE + 1 must
 * pass through unchanged.
 */
package app.ads.di;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OffsetMediaPeriodTest {
    /**
     * 5 000 000 us, that is five seconds.
     */
    private static final long OFFSET = 5_000_000L;

    /** Answers with fixed positions and keeps the last one it was given. */
    private static final class Child implements MediaPeriod {
        final SampleStream stream = new SampleStream() {};
        /**
         * Each position has its own value, so an assertion that gets the wrong getter fails.
         */
        long lastUs, bufferedUs = 1000, nextLoadUs = 2000, discontinuityUs = 3000;

        public void prepare(MediaPeriodCallback callback, long us) {}
        public void maybeThrowPrepareError() {}
        public TrackGroupArray getTrackGroups() { return null; }
        /**
         * Records the position it was given and returns it, so the test sees both the inward and
         * the outward shift.
         */
        public long selectTracks(TrackSelection[] s, boolean[] r, SampleStream[] streams, boolean[] f, long us) {
            streams[0] = stream;
            return lastUs = us;
        }
        public void discardBuffer(long us, boolean toKeyframe) {}
        public long readDiscontinuity() { return discontinuityUs; }
        public long getBufferedPositionUs() { return bufferedUs; }
        public long seekToUs(long us) { return lastUs = us; }
        public long getAdjustedSeekPositionUs(long us, SeekParameters p) { return 0; }
        public long getNextLoadPositionUs() { return nextLoadUs; }
        public boolean continueLoading(long us) { return true; }
        public boolean isLoading() { return false; }
        public void reevaluateBuffer(long us) {}
    }

    @Test
    public void shiftsPositionsButNotEndOfSourceOrNoDiscontinuity() {
        Child child = new Child();
        OffsetMediaPeriod period = new OffsetMediaPeriod(child, OFFSET);
        SampleStream[] streams = new SampleStream[1];
        // The child receives OFFSET + 10 - OFFSET = 10, and its return of 10 comes back as OFFSET
        // + 10.
        assertEquals(OFFSET + 10, period.selectTracks(null, null, streams, null, OFFSET + 10));
        assertEquals(10, child.lastUs);
        // The child's stream comes back wrapped in an OffsetSampleStream that holds the original.
        assertEquals(child.stream, ((OffsetSampleStream) streams[0]).stream);
        assertEquals(OFFSET + 1000, period.getBufferedPositionUs());
        assertEquals(OFFSET + 2000, period.getNextLoadPositionUs());
        assertEquals(OFFSET + 3000, period.readDiscontinuity());

        // These values are markers rather than times; adding the offset would turn them into
        // ordinary positions, so they must come back unchanged.
        child.bufferedUs = child.nextLoadUs = Long.MIN_VALUE;
        child.discontinuityUs = Long.MIN_VALUE + 1;
        assertEquals(Long.MIN_VALUE, period.getBufferedPositionUs());
        assertEquals(Long.MIN_VALUE, period.getNextLoadPositionUs());
        assertEquals(Long.MIN_VALUE + 1, period.readDiscontinuity());
    }
}
