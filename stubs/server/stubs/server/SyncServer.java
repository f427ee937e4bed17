// Stand-in for the Telroro sync server, which is not available here. It computes its answers from
// the data folder it is given (sync.json, and logos under images/), like the real server does from
// its database.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@code POST /api/sync} (form fields last_update, with_sync_again, version) answers
 * {@code {<table>: [rows], deletes: {<table>: [ids]}, sponsors_logos: [names], last_update,
 * should_sync_again, latest_version}}; {@code GET /sponsors/images/<name>} serves a logo.
 *
 * <p>sync.json is {@code {"latest_version": n, "tables": {<table>: [rows with id and updated_at]},
 * "deletes": {<table>: [{"id": n, "deleted_at": t}]}}}; times compare as text.
 */
public final class SyncServer {

    /** Rows per answer when the client asks for more rounds (with_sync_again=1). */
    public static final int PAGE = 20;

    private final File dataDir;
    private final HttpServer http;

    /** The last answer sent to /api/sync, for tests to see where the client got to. */
    public volatile JSONObject lastAnswer;

    /** Starts serving dataDir on a free port of 127.0.0.1. */
    public SyncServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/sync", this::sync);
        http.createContext("/sponsors/images/", this::logo);
        http.start();
    }

    /** The address to give the app as the "telroro.server" property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** java -cp target/test-classes:android-all.jar stubs.server.SyncServer [data folder] */
    public static void main(String[] args) throws IOException {
        SyncServer server = new SyncServer(new File(args.length > 0 ? args[0] : "stubs/data"));
        System.out.println("-Dtelroro.server=" + server.url());
    }

    private JSONObject data() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(new File(dataDir, "sync.json").toPath()), StandardCharsets.UTF_8));
    }

    /** The answer to a client that has everything up to lastUpdate. */
    public static JSONObject answer(JSONObject data, String lastUpdate, boolean paged) throws JSONException {
        JSONObject tables = data.getJSONObject("tables");
        JSONObject deletes = data.optJSONObject("deletes");
        if (deletes == null) deletes = new JSONObject();

        List<String> changed = new ArrayList<>();
        for (JSONObject row : rows(tables)) {
            if (row.getString("updated_at").compareTo(lastUpdate) > 0) changed.add(row.getString("updated_at"));
        }
        for (JSONObject gone : rows(deletes)) {
            if (gone.getString("deleted_at").compareTo(lastUpdate) > 0) changed.add(gone.getString("deleted_at"));
        }
        Collections.sort(changed);
        // This round covers the times after lastUpdate up to upTo: a page of them, or all.
        String upTo = changed.isEmpty() ? lastUpdate : changed.get(changed.size() - 1);
        if (paged && changed.size() > PAGE) upTo = changed.get(PAGE - 1);
        boolean more = !changed.isEmpty() && changed.get(changed.size() - 1).compareTo(upTo) > 0;

        JSONObject out = new JSONObject();
        JSONObject deleted = new JSONObject();
        Map<String, Set<Long>> goneIds = new HashMap<>();
        for (Iterator<String> it = deletes.keys(); it.hasNext(); ) {
            String table = it.next();
            JSONArray ids = new JSONArray();
            Set<Long> all = new HashSet<>();
            JSONArray list = deletes.getJSONArray(table);
            for (int i = 0; i < list.length(); i++) {
                JSONObject gone = list.getJSONObject(i);
                all.add(gone.getLong("id"));
                if (in(gone.getString("deleted_at"), lastUpdate, upTo)) ids.put(gone.getLong("id"));
            }
            goneIds.put(table, all);
            if (ids.length() > 0) deleted.put(table, ids);
        }
        JSONArray logos = new JSONArray();
        for (Iterator<String> it = tables.keys(); it.hasNext(); ) {
            String table = it.next();
            JSONArray sent = new JSONArray();
            JSONArray list = tables.getJSONArray(table);
            for (int i = 0; i < list.length(); i++) {
                JSONObject row = list.getJSONObject(i);
                // A deleted row is no longer on the server; only its id goes out, under deletes.
                if (goneIds.containsKey(table) && goneIds.get(table).contains(row.getLong("id"))) continue;
                if (in(row.getString("updated_at"), lastUpdate, upTo)) sent.put(row);
                if (table.equals("images")) logos.put(row.getString("image"));
            }
            if (sent.length() > 0) out.put(table, sent);
        }
        out.put("deletes", deleted);
        out.put("sponsors_logos", logos);
        out.put("last_update", upTo);
        out.put("should_sync_again", more);
        out.put("latest_version", data.optInt("latest_version", 1));
        return out;
    }

    private static boolean in(String time, String after, String upTo) {
        return time.compareTo(after) > 0 && time.compareTo(upTo) <= 0;
    }

    private static List<JSONObject> rows(JSONObject perTable) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (Iterator<String> it = perTable.keys(); it.hasNext(); ) {
            JSONArray list = perTable.getJSONArray(it.next());
            for (int i = 0; i < list.length(); i++) rows.add(list.getJSONObject(i));
        }
        return rows;
    }

    private void sync(HttpExchange ex) throws IOException {
        try {
            if (!ex.getRequestMethod().equals("POST")) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> form = new HashMap<>();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            JSONObject answer = answer(data(), form.getOrDefault("last_update", ""), "1".equals(form.get("with_sync_again")));
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            lastAnswer = answer;
        } catch (JSONException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // Logos go out as application/octet-stream: SponsorImages reads them with URL.getContent(),
    // which gives an InputStream on Android for any type, but on the JVM (Robolectric) turns
    // image/png into an AWT image source.
    private void logo(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/sponsors/images/".length());
        File file = new File(new File(dataDir, "images"), name);
        if (file.isFile() && !name.contains("/")) {
            send(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
        } else if (name.endsWith(".png") && !name.contains("/")) {
            send(ex, 200, "application/octet-stream", png(name.hashCode() & 0xffffff));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 16x16 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        int size = 16;
        int line = 1 + size * 3;
        byte[] raw = new byte[size * line];
        for (int i = 0; i < size * size; i++) {
            int at = (i / size) * line + 1 + (i % size) * 3;
            raw[at] = (byte) (rgb >> 16);
            raw[at + 1] = (byte) (rgb >> 8);
            raw[at + 2] = (byte) rgb;
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
