/*
 * Runs as a Thread: start() does one blocking GET and parse, and callers poll isFinished() before
 * they read the maps and coordinates. Both maps use the host's position in the answer as key, so
 * mapKey.get(i) and mapValue.get(i) describe the same host. finished is volatile and written last,
 * so a caller that sees it true also sees the filled maps.
 */
package com.dorronia.freeVPNproxy.booster.model;

import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.util.MyApplication;
import com.google.gson.Gson;

import app.core.ServerFetchTask;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches the speed-test host list and the client's own position from the server that the
 * base_url string resource names. isFinished() turns true once the maps are filled; after a failed
 * fetch it stays false.
 */
public class GetSpeedTestHostsHandler extends Thread {
    private final HashMap<Integer, String> mapKey = new HashMap<>();
    private final HashMap<Integer, List<String>> mapValue = new HashMap<>();
    /**
     * Stays 0 until the fetch succeeds; a caller that skips isFinished reads 0,0.
     */
    private volatile double selfLat = 0;
    private volatile double selfLon = 0;
    private volatile boolean finished = false;

    @Override
    public void run() {
        try {
            // MyApplication.instance must already be set, which holds once Application.onCreate
            // has run.
            String url = MyApplication.instance.getString(R.string.base_url) + "speedtest/hosts";
            HostList list = new Gson().fromJson(ServerFetchTask.fetch(url), HostList.class);
            // Coordinates arrive as strings and are parsed here; a non-numeric value throws
            // NumberFormatException, which is caught below and leaves finished false.
            selfLat = Double.parseDouble(list.client.lat);
            selfLon = Double.parseDouble(list.client.lon);
            // A missing hosts array throws NullPointerException here, also caught; the maps can be
            // left partly filled while finished stays false.
            for (int i = 0; i < list.hosts.size(); i++) {
                Host host = list.hosts.get(i);
                // Index -> upload URL; the entry holds lat, lon, name, country, sponsor, the host
                // key (id) and the ping address.
                mapKey.put(i, host.url);
                // Readers index the list by these positions; for example get(5) is the id and
                // get(6) is the ping address.
                mapValue.put(i, Arrays.asList(host.lat, host.lon, host.name, host.country,
                        host.sponsor, host.id, host.host));
            }
            finished = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Returns the live map, not a copy, so read it only after isFinished is true.
     */
    public HashMap<Integer, String> getMapKey() {
        return mapKey;
    }

    public HashMap<Integer, List<String>> getMapValue() {
        return mapValue;
    }

    public double getSelfLat() {
        return selfLat;
    }

    public double getSelfLon() {
        return selfLon;
    }

    /** The answer of GET speedtest/hosts. */
    private static class HostList {
        Position client;
        List<Host> hosts;
    }

    private static class Position {
        String lat;
        String lon;
    }

    private static class Host {
        String url;
        String lat;
        String lon;
        String name;
        String country;
        String sponsor;
        String id;
        String host;
    }
}
