// Stand-in for the app's video server, on the JDK's built-in HTTP server. GET /video?id=N looks N
// up in stubs/videos.tsv (id, a tab, title) and answers the BaseRes JSON envelope.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class VideoServer {

    public static HttpServer start(int port) throws IOException {
        Map<String, String> titles = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("stubs/videos.tsv"))) {
            String[] fields = line.split("\t", 2);
            titles.put(fields[0], fields[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/video", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
            String title = titles.get(id);
            String json = title != null
                    ? "{\"code\":200,\"msg\":\"OK\",\"data\":{\"id\":" + id + ",\"title\":" + JSONObject.quote(title) + "}}"
                    : "{\"code\":404,\"msg\":" + JSONObject.quote("No video with id " + id) + "}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
