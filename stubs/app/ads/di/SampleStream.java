// Stand-in for the media player's SampleStream (not the real library).
package app.ads.di;

/**
 * Empty in this stub, unlike the media player's SampleStream, which declares isReady,
 * maybeThrowError, readData and skipData.
 */
public interface SampleStream {
}
