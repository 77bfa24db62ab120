// Stand-in for the Crashlytics Unity-version provider interface that f6.a_2 implements (not the real SDK).
package f6;

public interface b_2 {
}
