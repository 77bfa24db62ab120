// Stand-in for androidx.core's ContextCompat lock object (AAR only; not the real library).
package content;

/** Holds the object the activities read and discard. */
public final class AppConstants {
    public static Object defaultValue = new Object();

    private AppConstants() {
    }
}
