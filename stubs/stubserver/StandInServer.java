// Stand-in for the app's back end (server list, .ovpn configs, flags, IP lookup, remote config,
// speed-test hosts and the VPN remote): a small JDK HttpServer on loopback, not the real service.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    /** The port the app's base_url string resource names. */
    public static final int PORT = 8089;
    public static final File DATA = new File(System.getProperty("stubserver.data", "stubs/data"));

    private static final Map<Integer, HttpServer> running = new ConcurrentHashMap<>();
    private static final Set<String> failing = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> overrides = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    public static synchronized void start(int port) throws IOException {
        if (running.containsKey(port)) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", StandInServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        running.put(port, server);
    }

    /** Test hook: paths under the prefix answer 503 while failing is true. */
    public static void fail(String pathPrefix, boolean fail) {
        if (fail) {
            failing.add(pathPrefix);
        } else {
            failing.remove(pathPrefix);
        }
    }

    /** Test hook: the exact path answers this body (placeholders filled) until cleared. */
    public static void override(String path, String body) {
        overrides.put(path, body);
    }

    public static void clearOverrides() {
        overrides.clear();
        failing.clear();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            for (String prefix : failing) {
                if (path.startsWith(prefix)) {
                    send(ex, 503, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            }
            String override = overrides.get(path);
            if (override != null) {
                sendText(ex, 200, "application/json", fill(override, host));
            } else if (path.equals("/servers")) {
                sendText(ex, 200, "application/json", fill(read("servers.json"), host));
            } else if (path.startsWith("/ovpn/") && path.endsWith(".ovpn")) {
                serveConfig(ex, path.substring(6, path.length() - 5), host);
            } else if (path.startsWith("/flags/")) {
                File flag = new File(DATA, "flags/" + new File(path).getName());
                if (flag.isFile()) {
                    send(ex, 200, "image/png", Files.readAllBytes(flag.toPath()));
                } else {
                    sendText(ex, 404, "text/plain", "no such flag");
                }
            } else if (path.equals("/ipinfo")) {
                sendText(ex, 200, "application/json", new Gson().toJson(ipInfo(ex)));
            } else if (path.equals("/remote-config")) {
                sendText(ex, 200, "application/json", read("remote-config.json"));
            } else if (path.equals("/speedtest/hosts")) {
                sendText(ex, 200, "application/json", speedTestHosts(ex, host));
            } else if (path.equals("/speedtest/upload")) {
                long size = drain(ex.getRequestBody());
                sendText(ex, 200, "text/plain", "size=" + size);
            } else if (path.startsWith("/speedtest/")) {
                serveBytes(ex);
            } else if (path.equals("/vpn")) {
                drain(ex.getRequestBody());
                send(ex, 200, "application/octet-stream", new byte[4096]);
            } else {
                sendText(ex, 404, "text/plain", "not found");
            }
        } finally {
            ex.close();
        }
    }

    private static void serveConfig(HttpExchange ex, String name, String host) throws IOException {
        JsonArray servers = JsonParser.parseString(read("servers.json")).getAsJsonArray();
        for (JsonElement server : servers) {
            if (server.getAsJsonObject().get("countryname").getAsString().equals(name)) {
                sendText(ex, 200, "application/x-openvpn-profile", fill(read("server.ovpn"), host)
                        .replace("{remote}", "127.0.0.1 " + ex.getLocalAddress().getPort()));
                return;
            }
        }
        sendText(ex, 404, "text/plain", "no such server");
    }

    /** The caller's address looked up in ip-locations.json, with the current time in its zone. */
    private static JsonObject ipInfo(HttpExchange ex) throws IOException {
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        JsonObject table = JsonParser.parseString(read("ip-locations.json")).getAsJsonObject();
        JsonObject entry = table.has(ip) ? table.getAsJsonObject(ip) : table.getAsJsonObject("default");
        JsonObject answer = entry.deepCopy();
        answer.addProperty("ip", ip);
        JsonObject zone = answer.getAsJsonObject("time_zone");
        zone.addProperty("current_time", ZonedDateTime.now(ZoneId.of(zone.get("name").getAsString()))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return answer;
    }

    private static String speedTestHosts(HttpExchange ex, String host) throws IOException {
        JsonObject location = ipInfo(ex);
        JsonObject client = new JsonObject();
        client.addProperty("lat", location.get("latitude").getAsString());
        client.addProperty("lon", location.get("longitude").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("client", client);
        answer.add("hosts", JsonParser.parseString(fill(read("speedtest-hosts.json"), host)));
        return answer.toString();
    }

    private static void serveBytes(HttpExchange ex) throws IOException {
        long size = 2000000;
        String query = ex.getRequestURI().getQuery();
        if (query != null && query.startsWith("size=")) {
            size = Long.parseLong(query.substring(5));
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, size);
        byte[] chunk = new byte[16384];
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    private static long drain(InputStream in) throws IOException {
        byte[] buffer = new byte[16384];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0; ) {
            total += n;
        }
        return total;
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
    }

    private static String fill(String text, String host) {
        return text.replace("{base}", "http://" + host + "/").replace("{host}", host);
    }

    private static void sendText(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
