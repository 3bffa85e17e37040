/*
 * Stand-in for the YouTube Data API v3, which can't be reached here: a server on loopback that
 * answers channels by id, playlists by channelId, playlistItems by playlistId and search by q (in a
 * video's title or description, ignoring case) and by topicId (in its channel's
 * topicDetails.topicIds) when given, from a JSON data file, read at each request, in the
 * API's shape: {"items": [...]} in pages of maxResults, with a nextPageToken while more remain.
 * The file holds "channels", "playlists" (snippet.channelId set) and "playlistItems"
 * (snippet.playlistId set), each item as the API gives it.
 * Run: java -cp stubs/target/stubs-1.0.jar:GSON_JAR youtube.YouTubeServer PORT DATA_FILE
 */
package youtube;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

public class YouTubeServer {

    private final HttpServer server;
    private final Path dataFile;

    public YouTubeServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts serving and gives the port, which the system chose when the port asked for was 0.
     */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        YouTubeServer server = new YouTubeServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("YouTube Data API stand-in on http://127.0.0.1:" + server.start() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body;
        int status;
        try {
            // The key and part parameters are never read, so calls go through with any key, unlike
            // the API, which rejects a call without a valid key.
            body = answer(path.substring(path.lastIndexOf('/') + 1), query(exchange.getRequestURI().getRawQuery()));
            status = body != null ? 200 : 404;
        } catch (IllegalArgumentException e) {
            body = null;
            status = 400;
        }
        if (body == null) {
            // Error bodies carry only the code, without the message and errors list of the API's
            // error replies.
            body = JsonParser.parseString("{\"error\": {\"code\": " + status + "}}").getAsJsonObject();
        }
        byte[] bytes = body.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> query) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), UTF_8)).getAsJsonObject();
        switch (endpoint) {
            case "channels":
                // Matches the whole id parameter against one id, unlike the API, which takes a
                // comma-separated list of ids.
                return page(matching(data, "channels", query.get("id"), "id"), query);
            case "playlists":
                return page(matching(data, "playlists", query.get("channelId"), "snippet", "channelId"), query);
            case "playlistItems":
                return page(matching(data, "playlistItems", query.get("playlistId"), "snippet", "playlistId"), query);
            case "search":
                return page(search(data, query.getOrDefault("q", ""), query.get("topicId")), query);
            default:
                return null;
        }
    }

    private static List<JsonElement> matching(JsonObject data, String list, String value, String... path) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement item : items(data, list)) {
            if (text(item, path).equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * Videos of the playlist items whose title or description holds q, each once, as search results;
     * with a topicId, only those in playlists of a channel on that topic.
     */
    private static List<JsonElement> search(JsonObject data, String q, String topicId) {
        String keyword = q.toLowerCase(Locale.ROOT);
        Set<String> playlistIds = new HashSet<>();
        for (JsonElement channel : items(data, "channels")) {
            JsonElement topics = channel.getAsJsonObject().get("topicDetails");
            if (topicId != null && topics != null && topics.getAsJsonObject().getAsJsonArray("topicIds").contains(new JsonPrimitive(topicId))) {
                for (JsonElement playlist : matching(data, "playlists", text(channel, "id"), "snippet", "channelId")) {
                    playlistIds.add(text(playlist, "id"));
                }
            }
        }
        Set<String> videoIds = new HashSet<>();
        List<JsonElement> found = new ArrayList<>();
        // Results follow the data file's order, not the API's relevance order.
        for (JsonElement item : items(data, "playlistItems")) {
            String text = (text(item, "snippet", "title") + "\n" + text(item, "snippet", "description")).toLowerCase(Locale.ROOT);
            String videoId = text(item, "contentDetails", "videoId");
            boolean onTopic = topicId == null || playlistIds.contains(text(item, "snippet", "playlistId"));
            if (text.contains(keyword) && onTopic && videoIds.add(videoId)) {
                JsonObject id = new JsonObject();
                id.addProperty("kind", "youtube#video");
                id.addProperty("videoId", videoId);
                JsonObject result = new JsonObject();
                result.addProperty("kind", "youtube#searchResult");
                result.add("id", id);
                result.add("snippet", item.getAsJsonObject().get("snippet"));
                found.add(result);
            }
        }
        return found;
    }

    /**
     * The data file's list of that name, or an empty one when the file has none.
     */
    private static JsonArray items(JsonObject data, String list) {
        return data.has(list) ? data.getAsJsonArray(list) : new JsonArray();
    }

    /**
     * The page that pageToken (an item index, as this server writes it) starts, of maxResults items.
     */
    private static JsonObject page(List<JsonElement> items, Map<String, String> query) {
        int start = Integer.parseInt(query.getOrDefault("pageToken", "0"));
        int size = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        if (start < 0 || start > items.size() || size < 0 || size > 50) {
            throw new IllegalArgumentException("Invalid pageToken or maxResults");
        }
        JsonArray page = new JsonArray();
        items.subList(start, Math.min(start + size, items.size())).forEach(page::add);
        // No kind, etag or pageInfo is written, unlike the API's list replies, which carry them.
        JsonObject response = new JsonObject();
        if (start + size < items.size()) {
            response.addProperty("nextPageToken", String.valueOf(start + size));
        }
        response.add("items", page);
        return response;
    }

    private static String text(JsonElement item, String... path) {
        JsonElement element = item;
        for (String name : path) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has(name)) {
                return "";
            }
            element = element.getAsJsonObject().get(name);
        }
        return element.getAsString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(name, UTF_8), URLDecoder.decode(value, UTF_8));
            }
        }
        return query;
    }
}
