// Stand-in for the ad SDK's DI wiring: a factory (builds nothing).
package app.ads.di;

public class pm0 extends EmptyFactory {
    public pm0(Object in1, Object in2, Object in3, Object in4, Object in5, Object in6, Object in7, Object in8, Object in9, Object in10, Object in11, Object in12, Object in13, Object in14, Object in15, Object in16, Object in17, int id) {
    }
}
