/*
 * Replays a person's session inside one Robolectric test, taking commands from standard input. The
 * stack of ActivityControllers is the app's back stack, and its top is the current screen. run
 * opens the launch intent, then applies each command and calls settle and print. settle advances
 * time and follows started services, started activities and finished screens; print writes new
 * toasts and the visible view trees. find and topDialog always look at the top of the stack, so
 * commands act on the dialog shown last on the current screen, else on the screen itself.
 */
package com.dorronia.freeVPNproxy.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.dorronia.freeVPNproxy.booster.activity.LaunchTest;

import stubserver.StandInServer;

/**
 * Opens the launcher activity the way a person starts the app and follows what a person does:
 * "click ID [N]", "type ID TEXT", "rate ID STARS", "back", "offline", "online", "home",
 * "wait SECONDS", "quit". Every started activity and service is followed, and after each step the
 * new Toasts and the current screen's views (ids and texts) are printed. The system property
 * startapp.offline starts it with the connection down. Not a test: surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * The top of the deque is the current screen; open pushes, and settle pops or removes finished
     * screens.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Counts toasts already printed, so each toast is printed once.
     */
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        StandInServer.start(StandInServer.PORT);
        // The person has already allowed the VPN connection.
        ShadowVpnService.setPrepareResult(null);
        // Boolean.getBoolean reads the system property and gives false when it is unset.
        setOnline(!Boolean.getBoolean("startapp.offline"));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The same launcher intent a home screen would use, so the first screen is whatever the
        // manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        open(launch);
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // Ends when the app has closed (empty stack), when input runs out or when quit is read.
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            // The split keeps at most three words, so "type search new york" gives the text "new
            // york" whole.
            String[] words = line.trim().split("\\s+", 3);
            // The third word is the match index only for click; for type and rate it is the text
            // or the stars, so the first match is used. "click button 2" taps the third visible
            // view with id button.
            View view = words.length > 1 ? find(words[1], words.length > 2 && words[0].equals("click") ? words[2] : "0") : null;
            if (words[0].equals("quit")) {
                break;
            } else if (words[0].equals("back") && topDialog() != null) {
                topDialog().onBackPressed();
            } else if (words[0].equals("back")) {
                current().onBackPressed();
            } else if (words[0].equals("click") && view != null) {
                // A tap reaches the nearest view, itself or a parent, that listens for clicks.
                View target = view;
                // For example, clicking a TextView inside a clickable row climbs to the row; if no
                // ancestor listens, the view itself is clicked.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                (target.hasOnClickListeners() ? target : view).performClick();
            } else if (words[0].equals("type") && view instanceof EditText) {
                ((EditText) view).setText(words.length > 2 ? words[2] : "");
            } else if (words[0].equals("rate") && view instanceof RatingBar && words.length > 2) {
                ((RatingBar) view).setRating(Float.parseFloat(words[2]));
            } else if (words[0].equals("offline") || words[0].equals("online")) {
                setOnline(words[0].equals("online"));
                // The broadcast tells listening screens about the change, as the device would.
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            } else if (words[0].equals("home")) {
                // Imitates leaving with the home button and coming back: the top screen is paused
                // and stopped, then restarted and resumed.
                stack.peek().pause().stop().restart().resume();
            } else if (words[0].equals("wait") && words.length > 1) {
                // "wait 1.5" runs 15 rounds, each sleeping 100 ms of real time for background
                // threads and advancing the main looper 100 ms.
                for (long i = 0; i < Double.parseDouble(words[1]) * 10; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
            } else {
                // Unknown commands, and commands whose id finds no view, print a hint and skip
                // settle and print.
                System.out.println(view == null && words.length > 1 ? "no view with id " + words[1]
                        : "commands: click ID [N] | type ID TEXT | rate ID STARS | back | offline | online | home | wait SECONDS | quit");
                continue;
            }
            settle();
            print();
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** The device's connection; while it is down the stand-in server refuses every request. */
    private void setOnline(boolean online) {
        LaunchTest.setOnline(online);
        StandInServer.fail("/", !online);
    }

    /** Opens the next screen in a device's order: this one pauses, the next starts, then this one stops. */
    private void open(Intent intent) throws ClassNotFoundException {
        // Only the component's class name is taken from the intent; the intent itself is passed
        // on, so its extras reach the new screen.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        // setup takes the new screen to resumed, and visible makes its window visible as on a
        // device.
        stack.push(Robolectric.buildActivity(cls, intent).setup().visible());
        if (below != null) {
            below.stop();
        }
    }

    /** The showing dialog of the current screen that was shown last, or null. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            // A dialog's context can wrap its activity, so wrappers are peeled until an Activity
            // or a plain context is reached. Only dialogs whose activity is the current screen
            // count, so one left on a screen below is skipped.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && context == current()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The n-th view with that id ("android:NAME" for the platform's ids), in the dialog on top, else in the screen. */
    private View find(String idName, String n) {
        // Resolved in the app's package, while an "android:" prefix names the platform package
        // instead; unknown names give 0, and then find returns null.
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        List<View> found = new ArrayList<>();
        collect(topDialog() != null ? topDialog().getWindow().getDecorView() : current().getWindow().getDecorView(), id, found);
        // The index counts only visible matches, in depth-first tree order.
        int index = Integer.parseInt(n);
        return id != 0 && index < found.size() ? found.get(index) : null;
    }

    private void collect(View view, int id, List<View> found) {
        // An invisible or gone view hides its whole subtree, so hidden views can't be clicked or
        // typed into.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Lets background work and timers run, following started and finished activities. */
    private void settle() throws Exception {
        // Up to 40 rounds of 100 ms real sleep and 200 ms of looper time, about 4 s real and 8 s
        // looper time per step; the loop stops early only when the app has closed.
        for (int i = 0; i < 40 && !stack.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // One started service per round is created and given a start command, since
            // Robolectric does not run services on its own.
            if (service != null) {
                Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, service).create().startCommand(0, 1);
            }
            // A finished screen below the top one is destroyed at once.
            for (ActivityController<? extends Activity> below : new ArrayList<>(stack)) {
                if (below != stack.peek() && below.get().isFinishing()) {
                    stack.remove(below);
                    below.destroy();
                }
            }
            Intent next = shadowOf(current()).getNextStartedActivity();
            // Screens in the app's own package are opened on the stack; anything else is only
            // printed.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current().getPackageName())) {
                open(next);
            } else if (next != null) {
                System.out.println("(started outside the app: " + next + ")");
            } else if (current().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                int result = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                    // The request is named by an intent for the finished screen's class, and the
                    // result code and data are taken from the finished screen.
                    shadowOf(current()).receiveResult(new Intent(current(), done.get().getClass()), result, data);
                }
                done.stop().destroy();
            }
        }
    }

    private void print() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The shadow's list keeps every toast ever shown, so starting at toastsSeen prints only
        // the new ones.
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            // The text is read from the shadow's text field by reflection.
            System.out.println("== toast \"" + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text") + "\"");
        }
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + current().getClass().getSimpleName());
        dump(current().getWindow().getDecorView(), "");
        if (topDialog() != null) {
            System.out.println("== dialog");
            dump(topDialog().getWindow().getDecorView(), "");
        }
        System.out.flush();
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // An id whose top byte is 0x7f is printed by its entry name; any other positive id is
        // printed only when the view listens for clicks, prefixed "android:" so it can be given
        // back to find.
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            id = " #" + view.getResources().getResourceEntryName(view.getId());
        } else if (view.getId() > 0 && view.hasOnClickListeners()) {
            id = " #android:" + view.getResources().getResourceEntryName(view.getId());
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither a printed id nor text are not printed, but their children are still
        // dumped one level deeper.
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
