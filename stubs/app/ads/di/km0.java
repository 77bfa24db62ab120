// Stand-in for the ad SDK's DI wiring: a value kind the components pass on.
package app.ads.di;

public interface km0 {
}
