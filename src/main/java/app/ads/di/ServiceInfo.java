/*
 * Binder interface that exposes a result code and a token string.
 */
package app.ads.di;

import android.os.IInterface;

public interface ServiceInfo extends IInterface {
    int getResultCode();

    String getToken();
}
