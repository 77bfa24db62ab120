// Stand-in for the ad SDK's DI wiring: a type named only.
package timing;

public interface TimeSource {
}
