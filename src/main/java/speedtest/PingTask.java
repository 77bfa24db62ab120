/*
 * Runs as a Thread that opens and closes count sockets one after another, times only the connect
 * call and averages the successful attempts. Failed attempts are logged and left out of both total
 * and done.
 */
package speedtest;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Measures the round trip to a host by timing count TCP connects to host:port (port 80 when the
 * address names none). progressValue is the mean so far in ms; resultValue is the mean of all
 * successful connects once finished, or 0 when none succeeded.
 */
public class PingTask extends Thread {
    private static final int TIMEOUT_MS = 3000;

    public volatile double progressValue = 0;
    public volatile double resultValue = 0;
    public volatile boolean finished = false;
    private final String host;
    private final int port;
    private final int count;

    public PingTask(String address, int count) {
        // lastIndexOf splits "h:8080" into host h and port 8080; a non-numeric suffix throws
        // NumberFormatException from the constructor.
        int colon = address.lastIndexOf(':');
        this.host = colon < 0 ? address : address.substring(0, colon);
        this.port = colon < 0 ? 80 : Integer.parseInt(address.substring(colon + 1));
        this.count = count;
    }

    @Override
    public void run() {
        double total = 0;
        int done = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
                // Converted from nanoseconds to milliseconds: 45,000,000 ns adds 45.0.
                total += (System.nanoTime() - start) / 1e6;
                done++;
                progressValue = total / done;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // done is 0 only when every connect failed; the check avoids 0/0, which would give NaN.
        resultValue = done == 0 ? 0 : total / done;
        finished = true;
    }
}
