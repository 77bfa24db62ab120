package com.dorronia.freeVPNproxy.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import stubserver.StandInServer;

/**
 * Opens the launcher activity the way a person starts the app and follows commands:
 * "click ID", "back", "quit". Every started activity and service is followed, and after each
 * step the current screen's views (ids and texts) are printed. Not a test: surefire does not pick
 * it up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        StandInServer.start(StandInServer.PORT);
        // The person has already allowed the VPN connection.
        ShadowVpnService.setPrepareResult(null);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        open(launch);
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("quit")) {
                break;
            } else if (words[0].equals("back")) {
                current().onBackPressed();
            } else if (words[0].equals("click") && words.length > 1) {
                click(words[1]);
            } else {
                System.out.println("commands: click ID | back | quit");
                continue;
            }
            settle();
            print();
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup().visible());
    }

    private void click(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = current().findViewById(id);
        }
        if (view == null) {
            System.out.println("no view with id " + idName);
        } else {
            view.performClick();
        }
    }

    /** Lets background work and timers run, following started and finished activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 40 && !stack.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null) {
                Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, service).create().startCommand(0, 1);
            }
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current().getPackageName())) {
                open(next);
            } else if (next != null) {
                System.out.println("(started outside the app: " + next + ")");
            } else if (current().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                int result = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().start().resume();
                    shadowOf(current()).receiveResult(new Intent(current(), done.get().getClass()), result, data);
                }
            }
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + current().getClass().getSimpleName());
        dump(current().getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            dump(dialog.getWindow().getDecorView(), "");
        }
        System.out.flush();
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            id = " #" + view.getResources().getResourceEntryName(view.getId());
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
