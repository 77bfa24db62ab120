// Stand-in for androidx.core's ContextCompat (AAR only; not the real library): only its lock object.
package androidx.core.content;

/** Holds the object the activities read and discard. */
public final class ContextCompat {
    public static Object sLock = new Object();

    private ContextCompat() {
    }
}
