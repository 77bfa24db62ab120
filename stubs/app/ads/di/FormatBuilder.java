// Stand-in for the media player's Format.Builder (not the real library).
package app.ads.di;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String language;
    public int maxInputSize;
    public int channelCount;
    public int sampleRate;
}
