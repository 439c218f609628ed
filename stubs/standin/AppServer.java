/*
 * Stand-in for the app's own servers (api.fontapp.example, api.example, img./font./www.fontapp.example),
 * which can't be had here. It serves the files under a folder (stubs/server/<host>/<path>): the
 * version notice, the fonts, preview images and site pages; and gaming/detail answers from the
 * records in api.fontapp.example/gaming/detail/<id>.json. It listens on loopback; useAsProxy()
 * is the setting that points the JVM's HTTP traffic for those hosts at it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppServer {

    private final File root;
    private final HttpServer server;

    private AppServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        // Port 0 lets the operating system pick a free port, so the real hosts' usual ports are
        // not used here; callers must read port() after start or go through useAsProxy().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the folder stubs/server of the project that runs it. */
    public static AppServer start() throws IOException {
        return new AppServer(new File("stubs/server"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Sends plain HTTP requests through this server, which answers them for the hosts above. */
    public AppServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = uri.getPath();
        try {
            if (path.equals("/gaming/detail")) {
                send(exchange, 200, "application/json", detail(host, uri.getQuery()));
                return;
            }
            File file = new File(new File(root, host), path).getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
        } finally {
            exchange.close();
        }
    }

    /** The record with the id in the query, as the API's {code, message, data} answer. */
    private byte[] detail(String host, String query) throws IOException {
        String id = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("id=")) {
                id = pair.substring(3);
            }
        }
        File record = new File(root, host + "/gaming/detail/" + id + ".json");
        String answer = id.matches("\\d+") && record.isFile()
                ? "{\"code\":0,\"message\":\"ok\",\"data\":" + new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8) + "}"
                : "{\"code\":404,\"message\":\"资讯不存在: " + id.replaceAll("[^0-9A-Za-z]", "") + "\"}";
        return answer.getBytes(StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".ttf")) {
            return "font/ttf";
        } else if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        return "application/json; charset=utf-8";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
