// Stand-in for the municipality app's API server (https://api.example/survey/API/), which cannot be
// reached from here. Used by the tests (in the same JVM, via start/stop) and by the start command (main).
// Everything it answers comes from data/api-data.json, data/files/ or from what clients sent.
package nagarpalika.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStandIn {
    private static final String API = "/survey/API/";
    private static final String FILES = "/survey/files/";
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final Map<String, String> FILE_TYPES = Map.of(
            "png", "image/png",
            "pdf", "application/pdf",
            "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "html", "text/html; charset=utf-8");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final int port;
    private final Path filesDir;
    private JsonObject data;

    private final List<JsonObject> complaints = new CopyOnWriteArrayList<>();
    private final List<JsonObject> uploads = new CopyOnWriteArrayList<>();
    private final List<JsonObject> logins = new CopyOnWriteArrayList<>();

    private ApiStandIn(int port, String dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = server.getAddress().getPort();
        filesDir = Path.of(dataDir, "files");
        try {
            String text = Files.readString(Path.of(dataDir, "api-data.json"), StandardCharsets.UTF_8);
            data = JsonParser.parseString(text.replace("{base}", "http://127.0.0.1:" + this.port)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            server.stop(0);
            executor.shutdownNow();
            throw e;
        }
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts on the given port (0 = any free port), bound to 127.0.0.1, with data from dataDir/api-data.json. */
    public static ApiStandIn start(int port, String dataDir) {
        try {
            return new ApiStandIn(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts with the data in stubs/server/data (relative to the project root). */
    public static ApiStandIn start(int port) {
        return start(port, "stubs/server/data");
    }

    public int port() {
        return port;
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port + API;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public List<JsonObject> complaints() {
        return complaints;
    }

    public List<JsonObject> uploads() {
        return uploads;
    }

    public List<JsonObject> logins() {
        return logins;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiStandIn stub = args.length > 1 ? start(port, args[1]) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("API stand-in listening on " + stub.apiUrl());
        System.out.flush();
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(FILES)) {
                serveFile(ex, path.substring(FILES.length()));
            } else if (path.startsWith(API)) {
                api(ex, path.substring(API.length()), query(ex), new String(body, StandardCharsets.UTF_8));
            } else {
                sendJson(ex, 404, message("Not found"));
            }
        } catch (IllegalArgumentException e) {
            sendJson(ex, 400, message("Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            sendJson(ex, 500, message("Internal error: " + e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name, Map<String, String> query, String body)
            throws IOException {
        switch (name) {
            case "sliderimages": case "programs": case "notices": case "emergencies":
            case "downloads": case "charters":
                sendJson(ex, 200, list(name));
                return;
            case "employees":
                sendJson(ex, 200, employees());
                return;
            case "employeeLogin":
                login(ex, body);
                return;
            case "getEmployeeById":
                employeeById(ex, query.get("employeeID"));
                return;
            case "employeeLogout":
                if (findEmployee(query.get("employeeID")) == null) sendJson(ex, 404, message("Unknown employee"));
                else send(ex, 200, JSON_TYPE, new byte[0]);
                return;
            case "store_complaints":
                storeComplaint(ex, body);
                return;
            case "appDataInsert":
                appDataInsert(ex, body);
                return;
            default:
                sendJson(ex, 404, message("Not found"));
        }
    }

    private void login(HttpExchange ex, String body) throws IOException {
        JsonObject req = parseObject(body);
        if (req == null) {
            sendJson(ex, 400, message("Request body must be a JSON object"));
            return;
        }
        logins.add(req);
        String username = string(req, "username");
        String password = string(req, "password");
        for (JsonElement e : data.getAsJsonArray("employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (username != null && password != null
                    && username.equals(string(emp, "username")) && password.equals(string(emp, "password"))) {
                JsonObject res = new JsonObject();
                res.add("id", emp.get("id"));
                res.addProperty("token", UUID.randomUUID().toString());
                res.addProperty("message", "Login successful");
                sendJson(ex, 200, res);
                return;
            }
        }
        sendJson(ex, 401, message("Invalid username or password"));
    }

    private void employeeById(HttpExchange ex, String id) throws IOException {
        JsonObject emp = findEmployee(id);
        if (emp == null) {
            sendJson(ex, 404, message(id == null ? "employeeID is required" : "Unknown employee"));
            return;
        }
        sendJson(ex, 200, pick(emp, "id", "name", "designation", "username", "contact", "email",
                "filename", "status", "created_at"));
    }

    private void storeComplaint(HttpExchange ex, String body) throws IOException {
        JsonObject req = parseObject(body);
        if (req == null || req.size() == 0) {
            sendJson(ex, 400, message("Complaint body must be a non-empty JSON object"));
            return;
        }
        complaints.add(req);
        sendJson(ex, 200, new JsonPrimitive("Complaint received"));
    }

    private void appDataInsert(HttpExchange ex, String body) throws IOException {
        JsonObject req = parseObject(body);
        uploads.add(req);
        JsonArray ids = new JsonArray();
        for (JsonElement f : req.getAsJsonArray("forms")) {
            JsonElement id = f.getAsJsonObject().get("mainId");
            if (id != null && !id.isJsonNull()) ids.add(id);
        }
        JsonObject res = new JsonObject();
        res.add("mainId", ids);
        sendJson(ex, 200, res);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : FILE_TYPES.get(name.substring(dot + 1).toLowerCase());
        Path file = filesDir.resolve(name);
        if (type == null || !Files.isRegularFile(file)) {
            sendJson(ex, 404, message("Not found"));
            return;
        }
        send(ex, 200, type, Files.readAllBytes(file));
    }

    // ---- data helpers ----

    private JsonArray list(String name) {
        JsonArray a = data.getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    private JsonArray employees() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            JsonObject o = pick(emp, "id", "name", "designation", "email", "contact");
            String filename = string(emp, "filename");
            o.addProperty("photo", filename == null ? null : URI.create(apiUrl()).resolve(filename).toString());
            out.add(o);
        }
        return out;
    }

    private JsonObject findEmployee(String id) {
        if (id == null) return null;
        for (JsonElement e : list("employees")) {
            if (id.equals(string(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) o.add(n, from.get(n));
        return o;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static JsonObject parseObject(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- response helpers ----

    private void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, JSON_TYPE, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
