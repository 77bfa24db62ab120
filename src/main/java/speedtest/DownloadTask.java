/*
 * Runs as a Thread that streams one GET body, counts the bytes and updates progressValue after
 * each read. A poller reads progressValue and finished from another thread, which is why both are
 * volatile. UploadTask also uses mbps.
 */
package speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads baseUrl + "download" (the server sends its test bytes) and measures the rate in Mbps.
 * progressValue is the rate so far; getResultValue() is the rate of the whole transfer once
 * finished, or 0 when it failed.
 */
public class DownloadTask extends Thread {
    public volatile double progressValue = 0;
    private volatile double resultValue = 0;
    public volatile boolean finished = false;
    private final String baseUrl;

    public DownloadTask(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void run() {
        try {
            // Timing starts before the connection opens, so connect time and latency count against
            // the rate.
            long start = System.nanoTime();
            long bytes = 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "download").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes += n;
                    progressValue = mbps(bytes, start);
                }
            } finally {
                connection.disconnect();
            }
            // Example: 12,500,000 bytes in 10 s gives 12.5e6 * 8 / 1e6 / 10 = 10 Mbps.
            resultValue = mbps(bytes, start);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also set after an IOException, in which case resultValue stays 0.
        finished = true;
    }

    public double getResultValue() {
        return resultValue;
    }

    /** Megabits per second for bytes moved since start (System.nanoTime). */
    static double mbps(long bytes, long start) {
        // bytes * 8 is computed as a long before the double divisions.
        return bytes * 8 / 1e6 / ((System.nanoTime() - start) / 1e9);
    }
}
