/*
 * Stand-in for the broadcaster's StarX and RMS servers, which can't be had here: a small HTTP server on this
 * machine that serves every route of StarxService (under /api/) and RmsService (under /v5/) from the JSON files
 * in stubs/data, doing the lookups by callsign, show id and excerpt id, and the paging, for real.
 * Run alone: java stubs.BroadcasterServer [port] [data dir].
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Each request is handled by trimming slashes from the path, splitting it into segments and
 * matching the rejoined path against fixed patterns, with segment indices picking the callsign,
 * show id, excerpt id or page. The JSON files are read again on every request, so edits show at
 * once. Found content goes back as {"content": ...} with status 200; no match, or any
 * RuntimeException such as a missing key, gives 404 with an errors body. Paged routes return
 * PAGE_SIZE items starting at page times PAGE_SIZE, so page 1 yields items 4 to 7. Excerpt lookups
 * by id also search nested children.
 */
public class BroadcasterServer {

    public static final int PAGE_SIZE = 4;

    private final File dataDir;
    private final HttpServer server;

    public BroadcasterServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free port with the data in stubs/data (or the stubs.data setting). */
    public static BroadcasterServer start() throws IOException {
        return new BroadcasterServer(0, new File(System.getProperty("stubs.data", "stubs/data")));
    }

    public String starxUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public String rmsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v5/";
    }

    /** Points the app's ApiClient at this server. */
    public BroadcasterServer useForApp() {
        System.setProperty("rnc.starx.url", starxUrl());
        System.setProperty("rnc.rms.url", rmsUrl());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] p = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        JsonElement content;
        try {
            content = route(p);
        } catch (RuntimeException e) {
            content = null;
        }
        byte[] body;
        int status;
        if (content == null) {
            status = 404;
            body = "{\"errors\":[{\"message\":\"not found\"}]}".getBytes(StandardCharsets.UTF_8);
        } else {
            status = 200;
            JsonObject holder = new JsonObject();
            holder.add("content", content);
            body = holder.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement route(String[] p) throws IOException {
        String path = String.join("/", p);
        if (path.equals("api/callsigns")) {
            return read("starx/callsigns.json");
        } else if (path.matches("api/onair/\\w+")) {
            JsonArray list = new JsonArray();
            JsonElement onAir = byStation("starx/onair.json", p[2]);
            if (!onAir.isJsonNull()) {
                list.add(onAir);
            }
            return list;
        } else if (path.matches("api/songs/recentlyPlayed/\\w+")) {
            return orEmpty(byStation("starx/recently_played.json", p[3]));
        } else if (path.matches("api/contacts/callsign/\\w+")) {
            JsonElement contacts = byStation("starx/contacts.json", p[3]);
            return contacts.isJsonNull() ? new JsonObject() : contacts;
        } else if (path.matches("v5/ringtones/callsign/\\w+")) {
            return orEmpty(byStation("rms/ringtones.json", p[3]));
        } else if (path.matches("v5/shows/callsign/\\w+")) {
            return orEmpty(byStation("rms/shows.json", p[3]));
        } else if (path.matches("v5/excerpts/getParents/showId/[\\w-]+/long/\\d+")) {
            JsonArray parents = new JsonArray();
            for (JsonElement excerpt : read("rms/excerpts.json").getAsJsonArray()) {
                if (p[4].equals(excerpt.getAsJsonObject().get("showId").getAsString())) {
                    parents.add(excerpt);
                }
            }
            return page(parents, p[6]);
        } else if (path.matches("v5/excerpts/find/[\\w-]+")) {
            JsonArray found = new JsonArray();
            find(read("rms/excerpts.json").getAsJsonArray(), p[3], found);
            return found;
        } else if (path.matches("v5/videos/callsign/\\w+/long/\\d+")) {
            return page(orEmpty(byStation("rms/videos.json", p[3])), p[5]);
        } else if (path.matches("v5/contacts/find/\\w+/long")) {
            return orEmpty(byStation("rms/contacts.json", p[3]));
        } else if (path.matches("v5/promotions/callsign/\\w+/long/\\d+")) {
            return page(orEmpty(byStation("rms/promotions.json", p[3])), p[5]);
        }
        return null;
    }

    private void find(JsonArray excerpts, String id, JsonArray found) {
        for (JsonElement element : excerpts) {
            JsonObject excerpt = element.getAsJsonObject();
            if (id.equals(excerpt.get("uniqueIdentifier").getAsString())) {
                found.add(excerpt);
            }
            if (excerpt.has("children")) {
                find(excerpt.getAsJsonArray("children"), id, found);
            }
        }
    }

    private static JsonArray page(JsonArray all, String pageText) {
        int from = Integer.parseInt(pageText) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonArray orEmpty(JsonElement element) {
        return element.isJsonNull() ? new JsonArray() : element.getAsJsonArray();
    }

    private JsonElement byStation(String file, String station) throws IOException {
        JsonElement forStation = read(file).getAsJsonObject().get(station);
        return forStation == null ? JsonNull.INSTANCE : forStation;
    }

    private JsonElement read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dataDir, file).toPath(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        BroadcasterServer server = new BroadcasterServer(port, data);
        System.out.println("StarX: " + server.starxUrl() + "  RMS: " + server.rmsUrl());
    }
}
