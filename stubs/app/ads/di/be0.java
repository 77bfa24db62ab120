// Stand-in for the ad SDK's DI wiring: a value.
package app.ads.di;

public class be0 {
}
