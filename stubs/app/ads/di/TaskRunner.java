// Stand-in for the ad SDK's DI wiring: an executor kind the components pass on.
package app.ads.di;

public interface TaskRunner {
}
