/*
 * Runs one speed test off the UI thread. It waits for the host list and picks the nearest server
 * not in usedHosts. It then runs ping, download and upload one after another, posting every screen
 * change to the main thread as a small runnable. The main loop polls the tasks' progress and
 * finished values, starts each task only after the previous one is done, and stops once all three
 * are done. ShowResultsRunnable then presents the summary. The labels are looked up in the
 * constructor, which runs inside onClick on the UI thread, and are written only through posted
 * runnables.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.location.Location;
import android.widget.TextView;

import com.dorronia.freeVPNproxy.R;

import speedtest.DownloadTask;
import speedtest.PingTask;
import speedtest.UploadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestRunnable implements Runnable {
    public final StartClickListener listener;
    public TextView downloadText;
    public TextView pingText;
    public TextView uploadText;

    public TestRunnable(StartClickListener listener) {
        this.listener = listener;

        downloadText = listener.activity.findViewById(R.id.downloadTextView);
        pingText = listener.activity.findViewById(R.id.pingTextView);
        uploadText = listener.activity.findViewById(R.id.uploadTextView);
    }

    @Override
    public void run() {
        // Count of 100 ms waits. When the count reaches zero (about 60 s without a host list) the
        // error path runs.
        int timeCount = 600;
        while (true) {

            // Leaves the wait as soon as the handler reports finished; the double negation reads
            // as isFinished().
            if (!(!listener.activity.hostsHandler.isFinished())) {
                break;
            }
            timeCount--;
            try {
                // An interrupt only shortens one sleep; the count alone decides when to give up.
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
            if (timeCount <= 0) {
                listener.activity.runOnUiThread(new SnackbarErrorRunnable(this));
                // Clearing the handler makes the next tap in StartClickListener start a new fetch.
                listener.activity.hostsHandler = null;
                return;
            }
        }
        HashMap<Integer, String> mapKey = listener.activity.hostsHandler.getMapKey();
        HashMap<Integer, List<String>> mapValue = listener.activity.hostsHandler.getMapValue();
        double selfLat = listener.activity.hostsHandler.getSelfLat();
        double selfLon = listener.activity.hostsHandler.getSelfLon();
        // Starting value for the nearest-distance search, in meters as distanceTo returns; any
        // host closer than this replaces it.
        double tempBest = 19349458;
        // Stays 0 if every host is in usedHosts or none is nearer than tempBest, in which case key
        // 0 is used.
        int findServerIndex = 0;
        for (int index : mapKey.keySet()) {
            // Host list layout as used here: index 0 is latitude, 1 is longitude, 5 is the value
            // checked against usedHosts, and 6 is the ping address.
            if (!listener.activity.usedHosts.contains(mapValue.get(index).get(5))) {
                Location source = new Location("Source");
                source.setLatitude(selfLat);
                source.setLongitude(selfLon);

                List<String> ls = mapValue.get(index);
                Location dest = new Location("Dest");
                dest.setLatitude(Double.parseDouble(ls.get(0)));
                dest.setLongitude(Double.parseDouble(ls.get(1)));
                // Straight-line distance in meters; with hosts at 12 km and 340 km, the 12 km
                // host's key is kept.
                double distance = source.distanceTo(dest);
                if (tempBest > distance) {
                    tempBest = distance;
                    findServerIndex = index;
                }
            }

        }

        String url = mapKey.get(findServerIndex);
        List<String> testAddr = mapValue.get(findServerIndex);

        listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

        listener.activity.runOnUiThread(new ResetResultsRunnable(this));

        ArrayList<Double> dlSpeedRecord = new ArrayList<Double>();
        ArrayList<Double> ulSpeedRecord = new ArrayList<Double>();
        ArrayList<Double> pingRateRecord = new ArrayList<Double>();
        // Each task has a started flag (canStart) and a finished flag (final); both only ever go
        // from false to true.
        Boolean canStartPing = false;
        Boolean canStartDl = false;
        Boolean canStartUl = false;
        Boolean finalDownloadRate = false;
        Boolean finalPingRate = false;
        Boolean finalUploadRate = false;

        //ping
        PingTask ping = new PingTask(testAddr.get(6).replace(":8080", ""), 6);
        //download
        DownloadTask download = new DownloadTask(url.replace(url.split("/")[url.split("/").length - 1], ""));
        //upload
        UploadTask upload = new UploadTask(url);

        // Download gets the url with its last path segment cut out, so a/b/upload.php becomes
        // a/b/. Upload gets the full url, and ping gets the address with ":8080" removed.
        while (true) {
            //start the tasks at right time
            if (!canStartPing) {
                // Ping starts on the first pass. Download starts on the pass after ping's finished
                // flag is seen, and upload starts likewise after download.
                ping.start();
                canStartPing = true;
            }
            if (finalPingRate && !canStartDl) {
                download.start();
                canStartDl = true;
            }
            if (finalDownloadRate && !canStartUl) {
                upload.start();
                canStartUl = true;
            }
            //get the progress of each task and update the UI and save the speed
            if (!finalPingRate) {
                pingRateRecord.add(ping.progressValue);
                listener.activity.runOnUiThread(new PingProgressRunnable(this, ping));
            } else {
                // A 0.0 result counts as a failed ping: nothing is posted, the label keeps the
                // last progress value, and the run still goes on to download.
                if (ping.resultValue == 0.0) {
                    System.out.println("Ping error...");
                } else {
                    listener.activity.runOnUiThread(new PingResultRunnable(this, ping));
                }
            }


            if (finalPingRate) {
                if (!finalDownloadRate) {
                    dlSpeedRecord.add(download.progressValue);
                    listener.activity.runOnUiThread(new DownloadProgressRunnable(this, download));
                } else {
                    if (download.getResultValue() == 0D) {
                        System.out.println("Download error...");
                    } else {

                        listener.activity.runOnUiThread(new DownloadResultRunnable(this, download));
                    }
                }
            }
            if (finalDownloadRate) {
                if (!finalUploadRate) {
                    ulSpeedRecord.add(upload.getProgressValue());
                    listener.activity.runOnUiThread(new UploadProgressRunnable(this, upload));
                } else {
                    if (upload.getResultValue() == 0D) {
                        System.out.println("Upload error...");
                    } else {

                        listener.activity.runOnUiThread(new UploadResultRunnable(this, upload));
                    }
                }
            }
            //check if all tasks are completed
            if (finalPingRate && finalDownloadRate && finalUploadRate) {
                break;
            }
            //set the completion flags according to the tasks
            if (ping.finished) {
                finalPingRate = true;
            }
            if (download.finished) {
                finalDownloadRate = true;
            }
            if (upload.finished) {
                finalUploadRate = true;
            }

            //sleep until the next update
            if (!canStartPing || finalPingRate) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            } else {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                }
            }
        }

        // Posted after the loop, so it is queued behind the last result updates and reads their
        // label text.
        listener.activity.runOnUiThread(new ShowResultsRunnable(this));
    }


}
