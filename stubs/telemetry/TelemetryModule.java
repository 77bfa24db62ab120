// Stand-in for the ad SDK's DI wiring: a module.
package telemetry;

public class TelemetryModule {
    public TelemetryModule(int n) {
    }
}
