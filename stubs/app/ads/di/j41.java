// Stand-in for the ad SDK's DI wiring: a type named only.
package app.ads.di;

public interface j41 {
}
