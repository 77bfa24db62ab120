/*
 * Runs StartApp as a program rather than as a test. One optional argument, "offline", becomes the
 * startapp.offline property; JUnit prints progress to standard output, and the process exits with
 * 0 only when the run succeeds.
 */
package com.dorronia.freeVPNproxy.run;

import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;

/**
 * The start command's entry point: runs StartApp, which starts the stand-in server on loopback and
 * the app, in Robolectric's sandbox with commands read from standard input.
 */
public class Launch {
    public static void main(String[] args) throws Exception {
        // "offline" starts the app with the device's connection down.
        System.setProperty("startapp.offline", String.valueOf(args.length > 0 && args[0].equals("offline")));
        JUnitCore core = new JUnitCore();
        core.addListener(new TextListener(System.out));
        boolean ok = core.run(StartApp.class).wasSuccessful();
        // System.exit also ends any threads still running.
        System.exit(ok ? 0 : 1);
    }
}
