package com.dorronia.freeVPNproxy.run;

import org.junit.runner.JUnitCore;

import stubserver.StandInServer;

/**
 * The start command's entry point: starts the stand-in server on loopback, then runs StartApp in
 * Robolectric's sandbox with commands read from standard input.
 */
public class Launch {
    public static void main(String[] args) throws Exception {
        StandInServer.start(StandInServer.PORT);
        boolean ok = new JUnitCore().run(StartApp.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }
}
