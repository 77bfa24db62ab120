// Stand-in for the media player's MPEG audio frame header parser (not the real library).
package app.ads.di;

/**
 * Decodes the 4-byte header of an MPEG-1/2/2.5 audio frame, Layer I, II or III.
 */
public final class AdtsHeader {
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    // Bitrates in kbit/s for bitrate indices 1 to 14.
    private static final int[] V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] V2_L23 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    /**
     * Whole frame in bytes, header included.
     */
    public int frameSize;
    public int samplesPerFrame;
    public int sampleRate;
    public String mimeType;
    public int channelCount;

    /**
     * Returns false, leaving the fields as they were, for anything that is not a valid header.
     */
    public boolean parse(int header) {
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        // Version: 3 = MPEG-1, 2 = MPEG-2, 0 = MPEG-2.5, 1 reserved.
        int version = (header >>> 19) & 3;
        // Layer: 3 = I, 2 = II, 1 = III, 0 reserved.
        int layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15;
        int sampleRateIndex = (header >>> 10) & 3;
        // Bitrate index 0 is free format, which has no fixed frame size.
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || sampleRateIndex == 3) {
            return false;
        }
        boolean mpeg1 = version == 3;
        int rate = SAMPLE_RATES[sampleRateIndex];
        if (version == 2) {
            rate /= 2;
        } else if (version == 0) {
            rate /= 4;
        }
        int padding = (header >>> 9) & 1;
        int[] table = layer == 3 ? (mpeg1 ? V1_L1 : V2_L1) : !mpeg1 ? V2_L23 : layer == 2 ? V1_L2 : V1_L3;
        // The library's header also keeps this bitrate and the version in public fields, but this
        // stub uses both only locally, to pick the table and work out frameSize, and then drops
        // them.
        int bitrate = table[bitrateIndex - 1] * 1000;
        if (layer == 3) {
            this.mimeType = "audio/mpeg-L1";
            this.samplesPerFrame = 384;
            // Layer I counts in 4-byte slots.
            this.frameSize = (12 * bitrate / rate + padding) * 4;
        } else {
            this.mimeType = layer == 2 ? "audio/mpeg-L2" : "audio/mpeg";
            this.samplesPerFrame = layer == 1 && !mpeg1 ? 576 : 1152;
            // 144 bytes per bit/s per Hz for 1152 samples, 72 for 576.
            this.frameSize = (this.samplesPerFrame / 8) * bitrate / rate + padding;
        }
        this.sampleRate = rate;
        // Channel mode 3 is mono.
        this.channelCount = ((header >>> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
