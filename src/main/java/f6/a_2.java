package f6;

import android.content.Context;

import v5.e_2;

public class a_2 implements b_2 {
    public final Context a;
    public static String c;
    public static boolean b;

    public a_2(Context context) {
        this.a = context;
    }

    public String a() {
        Context context = this.a;
        Class<a_2> unityClass = a_2.class;
        // The cache fields are static and shared by every instance, so lock on the class. b is set
        // only once the resource is found, so a miss is looked up again on the next call.
        synchronized (unityClass) {
            if (b) {
                return c;
            }

            int unityVersionResId = e_2.f(context, "com.google.firebase.crashlytics.unity_version", "string");
            if (unityVersionResId != 0) {
                c = context.getResources().getString(unityVersionResId);
                b = true;
            }

            return c;
        }
    }
}
