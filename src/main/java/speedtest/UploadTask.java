/*
 * Runs as a Thread that POSTs a fixed 2,000,000-byte body written from one reused all-zero buffer,
 * updates progressValue after each chunk and then reads the status code. The final rate is
 * measured up to the arrival of the response code, so the server's handling time is included.
 */
package speedtest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts SIZE bytes to the upload URL and measures the rate in Mbps. getProgressValue() is the rate
 * so far; getResultValue() is the rate once the server has answered 200, or 0 when the upload
 * failed.
 */
public class UploadTask extends Thread {
    private static final int SIZE = 2000000;

    private volatile double progressValue = 0;
    private volatile double resultValue = 0;
    public volatile boolean finished = false;
    private final String url;

    public UploadTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            long start = System.nanoTime();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // Fixed-length streaming sends Content-Length and streams the chunks rather than
            // buffering the whole body in memory.
            connection.setFixedLengthStreamingMode(SIZE);
            try {
                byte[] buffer = new byte[16384];
                try (OutputStream out = connection.getOutputStream()) {
                    // 2,000,000 / 16,384 gives 122 full chunks and a last chunk of 1,152 bytes;
                    // Math.min trims that last write.
                    for (int sent = 0; sent < SIZE; sent += buffer.length) {
                        int n = Math.min(buffer.length, SIZE - sent);
                        out.write(buffer, 0, n);
                        progressValue = DownloadTask.mbps(sent + n, start);
                    }
                }
                // getResponseCode waits for the server's answer, so resultValue covers the whole
                // exchange; any other status leaves it at 0.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    resultValue = DownloadTask.mbps(SIZE, start);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finished = true;
    }

    public double getProgressValue() {
        return progressValue;
    }

    public double getResultValue() {
        return resultValue;
    }
}
