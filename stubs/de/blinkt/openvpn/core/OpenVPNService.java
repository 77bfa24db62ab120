// Stand-in for the OpenVPN wrapper's OpenVPNService (not the real library): one TCP exchange plays the tunnel.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The VPN engine. Started with the remote's host and port, it connects there on a background
 * thread, sends {@code GET /vpn}, reads the answer and counts the bytes. Each state goes out as a
 * "connectionState" broadcast: WAIT, AUTH, CONNECTED, or NONETWORK then DISCONNECTED when the
 * remote cannot be reached; {@link #disconnect()} sends DISCONNECTED.
 */
public class OpenVPNService extends VpnService {
    public static final String EXTRA_HOST = "host";
    public static final String EXTRA_PORT = "port";

    /** The last state sent, "" before any. */
    public static String lastState = "";

    private volatile long bytesIn;
    private volatile long bytesOut;
    private volatile long lastPacketTime;
    private long startTime;

    public OpenVPNService() {
        super();
    }

    /**
     * Nothing is set up through VpnService.Builder, so no tun interface exists and no device
     * traffic is routed; the library's service builds one and runs OpenVPN.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bytesIn = 0;
        bytesOut = 0;
        startTime = SystemClock.elapsedRealtime();
        lastPacketTime = startTime;
        Engine engine = new Engine(this, intent.getStringExtra(EXTRA_HOST), intent.getIntExtra(EXTRA_PORT, 0));
        OpenVPNThread.instance = this;
        OpenVPNThread.engine = engine;
        new Thread(engine, "vpn-engine").start();
        return START_NOT_STICKY;
    }

    /** Ends the session: reports DISCONNECTED and stops the service. */
    public void disconnect() {
        sendState("DISCONNECTED");
        stopSelf();
    }

    void sendState(String state) {
        lastState = state;
        long now = SystemClock.elapsedRealtime();
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        intent.putExtra("duration", String.valueOf((now - startTime) / 1000));
        intent.putExtra("lastPacketReceive", String.valueOf((now - lastPacketTime) / 1000));
        intent.putExtra("byteIn", String.valueOf(bytesIn));
        intent.putExtra("byteOut", String.valueOf(bytesOut));
        intent.putExtra("myDown", bytesIn);
        intent.putExtra("myUpload", bytesOut);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /** The connection to the remote; {@link #destroy()} drops it and silences the engine. */
    public static final class Engine implements Runnable {
        private final OpenVPNService service;
        private final String host;
        private final int port;
        private final Socket socket = new Socket();
        private volatile boolean destroyed;

        Engine(OpenVPNService service, String host, int port) {
            this.service = service;
            this.host = host;
            this.port = port;
        }

        @Override
        public void run() {
            service.sendState("WAIT");
            try {
                socket.connect(new InetSocketAddress(host, port), 10000);
                if (destroyed) {
                    return;
                }
                service.sendState("AUTH");
                OutputStream out = socket.getOutputStream();
                byte[] request = ("GET /vpn HTTP/1.0\r\nHost: " + host + ":" + port + "\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII);
                out.write(request);
                out.flush();
                service.bytesOut += request.length;
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    service.bytesIn += n;
                    service.lastPacketTime = SystemClock.elapsedRealtime();
                }
                // CONNECTED comes only after the remote closes the stream, and nothing follows it;
                // the library reports it once the tunnel is up, which then stays open.
                if (!destroyed) {
                    service.sendState("CONNECTED");
                }
            } catch (IOException e) {
                if (!destroyed) {
                    service.sendState("NONETWORK");
                    service.sendState("DISCONNECTED");
                    service.stopSelf();
                }
            } finally {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        public void destroy() {
            destroyed = true;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
