// Stand-in for androidx LocalBroadcastManager (AAR only; not the real library).
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Broadcasts inside the app. Callers register by filling {@link #receivers} and {@link #actions}
 * under the lock of {@code receivers}, and unregister by removing the records and marking them
 * dead. {@link #sendBroadcast} delivers on the main looper to the records that are still live.
 */
public final class LocalBroadcastManager {

    /** One registration: a filter and the receiver it delivers to. */
    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        /** Set when the registration is removed; a dead record gets nothing more. */
        public boolean dead;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }

    private static LocalBroadcastManager instance;

    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();
    private final Context appContext;
    private final Handler mainHandler;

    private LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /** One instance per application. */
    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LocalBroadcastManager.class) {
            Context app = context.getApplicationContext();
            // A different application context replaces the instance here; androidx keeps the first
            // instance it made.
            if (instance == null || instance.appContext != app) {
                instance = new LocalBroadcastManager(app);
            }
            return instance;
        }
    }

    /**
     * Picks the records whose filter matches the intent now, and hands the intent to each of
     * them on the main looper unless it has died in between. Returns false when none matched.
     */
    public boolean sendBroadcast(final Intent intent) {
        final ArrayList<ReceiverRecord> targets = new ArrayList<>();
        synchronized (receivers) {
            ArrayList<ReceiverRecord> records = actions.get(intent.getAction());
            if (records == null) {
                return false;
            }
            for (ReceiverRecord record : records) {
                if (record.filter.match(appContext.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                    targets.add(record);
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ReceiverRecord record : targets) {
                    if (!record.dead) {
                        record.receiver.onReceive(appContext, intent);
                    }
                }
            }
        });
        return true;
    }
}
