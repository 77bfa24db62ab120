// Stand-in for the media player's track selection (not the real library).
package app.ads.di;

public interface TrackSelection {
}
