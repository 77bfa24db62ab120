// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class BoundRequestFactory extends EmptyFactory {
    public BoundRequestFactory(Object in1, Object in2, Object in3, Object in4, Object in5, Object in6, Object in7, Object in8, Object in9, Object in10, Object in11, Object in12, int id) {
    }
}
