/*
 * Splits a byte stream of headed audio frames into samples and writes them to a track output.
 * consume runs a three-state machine kept in state: state 0 scans for a two-byte sync word, state
 * 1 gathers four header bytes into adtsScratch and parses them with headerReader, and state 2
 * copies the rest of the frame, then emits sample metadata and returns to scanning. The track
 * format is written once, from the first header that parses. createTracks must run before consume
 * because it sets trackOutput, and seek sets the timestamp given to the next frame.
 */
package app.ads.di;

public final class AdtsReader implements ElementaryStreamReader {
    /**
     * Bytes of the current header or frame handled so far; it stays at 4 after the header, so the
     * frame count includes the header bytes.
     */
    public int bytesRead;
    public long frameDurationUs;
    public int frameSize;
    public boolean formatWritten;
    public final AdtsHeader headerReader;
    public final String language;
    public TrackOutput trackOutput;
    /**
     * 0 scans for the sync word, 1 reads the header, 2 copies frame data.
     */
    public int state = 0;
    public final ParsableByteArray adtsScratch = new ParsableByteArray(4, 0);

    public AdtsReader(String language) {
        ParsableByteArray parsableByteArray = this.adtsScratch;
        // The sync scan consumes the 0xFF byte and stores only the second sync byte, so byte 0 is
        // preset once here and never overwritten.
        parsableByteArray.data[0] = -1;
        this.headerReader = new AdtsHeader();
        this.language = language;
    }

    @Override
    public final void packetFinished() {
    }

    public String formatId;
    public boolean previousFF;
    public long timeUs;

    @Override
    public final void consume(ParsableByteArray input) {
        com.google.android.gms.internal.ads.e9_2.o(this.trackOutput);
        while (input.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    // Copy frame payload until the whole frame has been written.
                    int min = Math.min(input.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.sampleData(input, min, 0);
                    int newBytesRead = this.bytesRead + min;
                    this.bytesRead = newBytesRead;
                    int size = this.frameSize;
                    if (newBytesRead >= size) {
                        // The sample covers the whole frame, header included, stamped at timeUs;
                        // the next frame is stamped one frame duration later.
                        this.trackOutput.sampleMetadata(this.timeUs, 1, size, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                } else {
                    // Collect the four header bytes before parsing them.
                    int headerBytes = Math.min(input.bytesLeft(), 4 - this.bytesRead);
                    // Bytes land after those already stored, starting at index 2 after a fresh
                    // sync, so a header split across calls is reassembled.
                    input.readBytes(this.adtsScratch.data, this.bytesRead, headerBytes);
                    int readSoFar = this.bytesRead + headerBytes;
                    this.bytesRead = readSoFar;
                    if (readSoFar >= 4) {
                        this.adtsScratch.setPosition(0);
                        if (this.headerReader.parse(this.adtsScratch.readInt())) {
                            this.frameSize = this.headerReader.frameSize;
                            if (!this.formatWritten) {
                                // Duration in microseconds is samples per frame times one million
                                // over the sample rate, truncated: 1024 samples at 44100 Hz gives
                                // 23219. It is computed only with the first format, so later
                                // headers do not change it.
                                long scaledSamples = this.headerReader.samplesPerFrame * 1000000L;
                                int sampleRate = this.headerReader.sampleRate;
                                this.frameDurationUs = scaledSamples / sampleRate;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = this.formatId;
                                formatBuilder.sampleMimeType = (String) this.headerReader.mimeType;
                                formatBuilder.maxInputSize = 4096;
                                formatBuilder.channelCount = this.headerReader.channelCount;
                                formatBuilder.sampleRate = sampleRate;
                                formatBuilder.language = this.language;
                                Format format = new Format(formatBuilder);
                                this.trackOutput.format(format);
                                this.formatWritten = true;
                            }
                            this.adtsScratch.setPosition(0);
                            // The header bytes go out as sample data ahead of the payload that
                            // state 2 copies next.
                            this.trackOutput.sampleData(this.adtsScratch, 4, 0);
                            this.state = 2;
                        } else {
                            // Not a header after all: scan for the next sync word from here.
                            this.bytesRead = 0;
                            this.state = 0;
                        }
                    }
                }
            } else {
                // Scan for the sync word: 0xFF followed by a byte with the top three bits set.
                byte[] data = input.data;
                int position = input.getPosition();
                int limit = input.limit();
                while (true) {
                    if (position >= limit) {
                        // No sync in this buffer, so all of it is marked consumed; previousFF
                        // keeps a trailing 0xFF for the next call.
                        input.setPosition(limit);
                        break;
                    }
                    byte current = data[position];
                    boolean isFF = (current & 255) == 255;
                    // Because previousFF carries over between calls, a sync word split across two
                    // input buffers is still found; 224 masks the top three bits.
                    boolean foundSync = this.previousFF && (current & 224) == 224;
                    this.previousFF = isFF;
                    if (foundSync) {
                        input.setPosition(position + 1);
                        // Clearing it stops the second sync byte, which may itself be 0xFF, from
                        // pairing with a later byte when scanning resumes.
                        this.previousFF = false;
                        this.adtsScratch.data[1] = data[position];
                        this.bytesRead = 2;
                        this.state = 1;
                        break;
                    }
                    position++;
                }
            }
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGen) {
        idGen.generateNewId();
        this.formatId = idGen.getFormatId();
        this.trackOutput = extractorOutput.track(idGen.getTrackId(), 1);
    }

    @Override
    public final void seek(long timeUs, int flags) {
        // Only the timestamp changes; parsing state is cleared separately by reset.
        this.timeUs = timeUs;
    }

    @Override
    public final void reset() {
        // reset keeps timeUs, the written format and its frame duration.
        this.state = 0;
        this.bytesRead = 0;
        this.previousFF = false;
    }
}
