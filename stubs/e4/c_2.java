// Stand-in for Play services' OnCompleteListener, under the obfuscated names the code calls.
package e4;

public interface c_2<T> {
    /** onComplete(Task). */
    void a(h_2<T> task);
}
