/*
 * Feeds MPEG audio frames to AdtsReader and checks the format, sample times, sizes and bytes it
 * emits. Output is both the extractor and the single track output, so every call goes into one log
 * string and one byte buffer. frame builds a mono frame header from its fields and pads it with
 * zeros. read passes each byte array to consume as a separate chunk, which lets the tests split
 * the stream at any point. The tests cover a stream cut at every offset, junk and a bad header
 * before a frame, and other layers and versions.
 */
package app.ads.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class AdtsReaderTest {
    /** Logs the format and "time:size" of each sample, and keeps the sample bytes. */
    private static final class Output implements ExtractorOutput, TrackOutput {
        final StringBuilder log = new StringBuilder();
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        /**
         * Every track id gets the same output, so all formats and samples land in one log.
         */
        public TrackOutput track(int id, int type) { return this; }
        public void format(Format f) {
            log.append(f.sampleMimeType + " " + f.sampleRate + " " + f.channelCount + " " + f.language + " ");
        }
        /**
         * Copies the sample bytes and moves the source position past them, so the reader's next
         * read starts after the consumed bytes.
         */
        public void sampleData(ParsableByteArray source, int length, int part) {
            data.write(source.data, source.getPosition(), length);
            source.setPosition(source.getPosition() + length);
        }
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object crypto) {
            log.append(timeUs).append(':').append(size).append(' ');
        }
    }

    /** A mono frame: MPEG audio header (no CRC, sample rate index 0), then zeros up to size. */
    private static byte[] frame(int version, int layer, int bitrateIndex, int padding, int size) {
        // Bit layout of the 32-bit MPEG audio header: 11 sync bits, version in bits 19–20, layer
        // in bits 17–18, protection bit 16 set (no CRC), bitrate index in bits 12–15, sample rate
        // index 0 in bits 10–11, padding in bit 9, channel mode 3 (mono) in bits 6–7.
        int h = 0xFFE00000 | version << 19 | layer << 17 | 1 << 16 | bitrateIndex << 12 | padding << 9 | 3 << 6;
        // copyOf fills the rest of the frame with zeros up to size.
        return Arrays.copyOf(new byte[] {(byte) (h >>> 24), (byte) (h >>> 16), (byte) (h >>> 8), (byte) h}, size);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static Output read(byte[]... parts) {
        Output output = new Output();
        AdtsReader reader = new AdtsReader("en");
        reader.createTracks(output, new TrackIdGenerator());
        for (byte[] part : parts) {
            // The input is sized to the part exactly, so an empty part gives an empty consume
            // call.
            ParsableByteArray input = new ParsableByteArray(part.length, part.length);
            System.arraycopy(part, 0, input.data, 0, part.length);
            reader.consume(input);
        }
        return output;
    }

    @Test
    public void streamCutAnywhereGivesWholeFramesAndSkipsBadHeader() {
        // MPEG-1 Layer III, 128 kbit/s, 44100 Hz: 144 * 128000 / 44100 = 417 bytes, 418 padded.
        byte[] frames = concat(concat(frame(3, 1, 9, 0, 417), frame(3, 1, 9, 1, 418)), frame(3, 1, 9, 0, 417));
        // Junk, then a header with the reserved layer 0.
        byte[] stream = concat(new byte[] {0x12, -1, 0, -1, (byte) 0xF9, (byte) 0x90, (byte) 0xC0}, frames);
        // Cut 0 and cut stream.length make one of the two parts empty; every other cut splits a
        // header, the junk or a frame body across two consume calls.
        for (int cut = 0; cut <= stream.length; cut++) {
            Output out = read(Arrays.copyOf(stream, cut), Arrays.copyOfRange(stream, cut, stream.length));
            // 1152 samples at 44100 Hz last 26122 us.
            assertEquals("audio/mpeg 44100 1 en 0:417 26122:418 52244:417 ", out.log.toString());
            // The output bytes equal the three frames exactly, so no junk or bad-header byte is
            // ever emitted as sample data.
            assertArrayEquals(frames, out.data.toByteArray());
        }
        // A bad header one byte before a frame: the scan for a sync word starts again after it.
        Output out = read(concat(new byte[] {-1, (byte) 0xF9, (byte) 0x90, (byte) 0xC0, 0x12}, frames));
        assertArrayEquals(frames, out.data.toByteArray());
    }

    @Test
    public void framesOfOtherLayersAndVersions() {
        // MPEG-1 Layer I, 32 kbit/s, padded: (12 * 32000 / 44100 + 1) * 4 bytes, 384 samples.
        byte[] frame = frame(3, 3, 1, 1, 36);
        // 384 samples at 44100 Hz last 8707 us after truncation.
        assertEquals("audio/mpeg-L1 44100 1 en 0:36 8707:36 ", read(frame, frame).log.toString());
        // MPEG-2 Layer III, 64 kbit/s: 72 * 64000 / 22050 bytes, 576 samples.
        frame = frame(2, 1, 8, 0, 208);
        // 208 bytes is 72 * 64000 / 22050 = 208.98 truncated; 576 samples at 22050 Hz also last
        // 26122 us.
        assertEquals("audio/mpeg 22050 1 en 0:208 26122:208 ", read(frame, frame).log.toString());
        // MPEG-2.5 Layer II, 64 kbit/s: 144 * 64000 / 11025 bytes, 1152 samples.
        frame = frame(0, 2, 8, 0, 835);
        // 144 * 64000 / 11025 = 835.9 truncates to 835 bytes; 1152 samples at 11025 Hz last 104489
        // us after truncation.
        assertEquals("audio/mpeg-L2 11025 1 en 0:835 104489:835 ", read(frame, frame).log.toString());
    }
}
