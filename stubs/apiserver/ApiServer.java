// Stand-in for the app's API server (not to be had here): serves every CartoonService call from
// data.json beside this file, on this machine only, paging, searching and grouping for real, and
// a plain placeholder image (thumb.png) for every picture URL. Requests without the header that
// AuthInterceptor adds are refused.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import text.codec.strings.StringDecoder;

public class ApiServer {
    public static final int PORT = 8089;
    static final int PAGE_SIZE = 6;
    static final Path HOME = Paths.get(System.getProperty("apiserver.home", "stubs/apiserver"));

    private static HttpServer server;
    private static JsonObject data;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("API server on http://127.0.0.1:" + port + "/");
    }

    /** Starts once per process; a port already served by another process is left to it. */
    public static synchronized void start(int port) throws IOException {
        if (data != null) return;
        data = new JsonParser().parse(Files.readString(HOME.resolve("data.json"))).getAsJsonObject();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException alreadyServed) {
            return;
        }
        server.createContext("/", ApiServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] parts = path.substring(1).split("/");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (parts[0].equals("images")) {
            send(exchange, 200, "image/png", Files.readAllBytes(HOME.resolve("thumb.png")));
            return;
        }
        String expected = "Basic " + Base64.getEncoder().encodeToString((StringDecoder.decode(-151080850818741L)
                + ":" + StringDecoder.decode(-150939116897973L)).getBytes(StandardCharsets.ISO_8859_1));
        if (!expected.equals(exchange.getRequestHeaders().getFirst(StringDecoder.decode(-151072260884149L)))) {
            send(exchange, 401, "text/plain", "unauthorized".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(PAGE_SIZE)));
        JsonArray result;
        if (path.equals("/cartoons")) {
            result = page(list("cartoons", c -> true), page, limit);
        } else if (path.equals("/cartoons/search")) {
            String text = query.getOrDefault("query", "").toLowerCase();
            result = list("cartoons", c -> c.get("title").getAsString().toLowerCase().contains(text));
        } else if (parts.length == 3 && parts[0].equals("cartoons") && parts[2].equals("playlists")) {
            result = list("playlists", p -> p.get("cartoon").getAsString().equals(parts[1]));
        } else if (parts.length == 3 && parts[0].equals("playlists") && parts[2].equals("episodes")) {
            result = page(list("episodes", e -> e.get("playlistId").getAsString().equals(parts[1])), page, PAGE_SIZE);
        } else if (path.equals("/episodes/latest")) {
            result = latestEpisodes();
        } else if (path.equals("/movies")) {
            result = page(list("movies", m -> true), page, limit);
        } else if (path.equals("/movies/favorites")) {
            result = list("movies", m -> m.has("favorite") && m.get("favorite").getAsBoolean());
        } else if (path.equals("/schedule")) {
            result = list("schedule", d -> true);
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Relative picture and video paths become addresses on this server.
        String json = result.toString().replace("\"images/", "\"" + base + "images/").replace("\"videos/", "\"" + base + "videos/");
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray list(String name, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(name)) {
            if (keep.test(item.getAsJsonObject())) out.add(item.deepCopy());
        }
        return out;
    }

    private static JsonArray page(JsonArray items, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(items.size(), page * limit); i++) out.add(items.get(i));
        return out;
    }

    /** The newest episodes first, each with its cartoon and playlist. */
    private static JsonArray latestEpisodes() {
        JsonArray episodes = list("episodes", e -> true);
        JsonArray out = new JsonArray();
        for (int i = episodes.size() - 1; i >= 0 && out.size() < PAGE_SIZE; i--) {
            JsonObject episode = episodes.get(i).getAsJsonObject();
            JsonObject playlist = find("playlists", episode.get("playlistId").getAsString());
            episode.add("playlist", playlist);
            episode.add("cartoon", find("cartoons", playlist.get("cartoon").getAsString()));
            out.add(episode);
        }
        return out;
    }

    private static JsonObject find(String name, String id) {
        return list(name, o -> o.get("id").getAsString().equals(id)).get(0).getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
