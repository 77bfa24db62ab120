// Stand-in for the media player's Format (not the real library).
package app.ads.di;

/**
 * A track's format, fixed from a FormatBuilder.
 */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;

    /**
     * This stub keeps six fields; the library's Format carries many more, such as bitrate and
     * codecs.
     */
    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.language = builder.language;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
    }
}
