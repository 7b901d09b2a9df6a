/*
 * Stand-in for the app's REST server (the real one cannot be reached here). It serves every
 * ProhoriApi call from an in-memory store seeded from stubs/data.json: logins with tokens, the
 * token's user, filtered and paged task lists, creates, updates, deletes, uploads, messages, SOS,
 * guard responses, device tokens and locations. Start: see README.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final List<String> ASSIGNED = Arrays.asList("to do", "in progress", "verify", "due", "overdue");
    static final List<String> DUE = Arrays.asList("due", "overdue");
    static final List<String> IN_PROGRESS = Arrays.asList("in progress");
    static final List<String> COMPLETE = Arrays.asList("done", "closed");
    static final List<String> REQUIRED = Arrays.asList("name", "assigned_to", "tasktype_id", "priority", "client_id", "clientlocation_id", "due_date");
    static final String[] PRIORITY_NAMES = {"Unknown", "Low", "Normal", "High"};

    private final String dataFile;
    private final Gson gson = new Gson();
    private HttpServer server;
    JsonObject store;
    private final Map<String, Long> tokens = new HashMap<>();

    public StubServer(String dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
    }

    /** Reloads the seed data; every stored change and token is dropped. */
    public synchronized void reset() throws IOException {
        store = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new StubServer(args.length > 1 ? args[1] : "stubs/data.json").start(port);
        System.out.println("Stand-in server listening on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        int code = 200;
        try {
            synchronized (this) {
                reply = route(exchange);
            }
            if (reply == null) {
                code = 404;
                reply = fail("Not found");
            }
        } catch (Unauthorized e) {
            code = 401;
            reply = fail("Unauthorized");
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static class Unauthorized extends RuntimeException {
    }

    private JsonObject route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = new HashMap<>();
        byte[] fileBytes = null;
        String fileName = null;
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
            for (Object[] part : parseMultipart(raw, boundary)) {
                if (part[1] != null) {
                    fileName = (String) part[1];
                    fileBytes = (byte[]) part[2];
                } else {
                    form.put((String) part[0], new String((byte[]) part[2], StandardCharsets.UTF_8));
                }
            }
        } else {
            form = parseForm(new String(raw, StandardCharsets.UTF_8));
        }
        String key = method + " " + path;

        switch (key) {
            case "POST /api/login":
                return login(form);
            case "POST /api/password/reset":
                return resetPassword(form);
            case "GET /api/users":
                return listUsers(query);
        }
        JsonObject me = userOf(exchange.getRequestHeaders().getFirst("AUTHORIZATION"));
        long meId = me.get("id").getAsLong();
        switch (key) {
            case "GET /api/users/me":
                return success(me(me, exchange));
            case "PUT /api/users/me":
                return updateMe(me, form, exchange);
            case "POST /api/sos":
                return record("sos", form, meId);
            case "POST /api/guard-alert-responses":
                if (findById("users", num(form.get("user_id"))) == null)
                    return fail("Unknown user");
                return record("guard_responses", form, meId);
            case "POST /api/locations":
                return record("locations", form, meId);
            case "GET /api/dashboard":
                return dashboard(meId);
            case "GET /api/dashboard/tasks":
                query.put("assigned_to", Long.toString(meId));
                return taskPage(query, false);
            case "GET /api/tasks":
                return taskPage(query, false);
            case "GET /api/tasks/details":
                return taskPage(query, true);
            case "POST /api/tasks":
                return createTask(form, meId);
            case "GET /api/tasktypes":
                return success(store.getAsJsonArray("tasktypes"));
            case "POST /api/uploads":
                return upload(null, form, fileName, fileBytes);
            case "POST /api/messages":
                return createMessage(form);
            case "GET /api/clients":
                return clients(query);
            case "GET /api/clientlocations":
                return clientLocations(query);
        }
        Matcher m = Pattern.compile("/api/(tasks|uploads)/(\\d+)(/uploads)?").matcher(path);
        if (!m.matches())
            return null;
        long id = Long.parseLong(m.group(2));
        if (m.group(1).equals("uploads") && method.equals("DELETE"))
            return delete("uploads", id);
        if (m.group(3) != null && method.equals("POST"))
            return upload(id, form, fileName, fileBytes);
        if (method.equals("PUT"))
            return updateTask(id, form, meId);
        if (method.equals("DELETE"))
            return delete("tasks", id);
        return null;
    }

    // ---- users ----

    private JsonObject login(Map<String, String> form) {
        for (JsonElement e : store.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(String.valueOf(form.get("email")))
                    && user.get("password").getAsString().equals(form.get("password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, user.get("id").getAsLong());
                JsonObject data = publicUser(user);
                data.addProperty("auth_token", token);
                return success(data);
            }
        }
        return fail("Wrong e-mail or password");
    }

    private JsonObject resetPassword(Map<String, String> form) {
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(form.get("email"))))
                return record("password_resets", form, e.getAsJsonObject().get("id").getAsLong());
        }
        return fail("No user with that e-mail");
    }

    private JsonObject userOf(String authorization) {
        Long id = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (id == null)
            throw new Unauthorized();
        return findById("users", id);
    }

    private JsonObject me(JsonObject user, HttpExchange exchange) {
        JsonObject data = publicUser(user);
        data.addProperty("auth_token", exchange.getRequestHeaders().getFirst("AUTHORIZATION").replaceFirst("^Bearer ", ""));
        return data;
    }

    private JsonObject updateMe(JsonObject user, Map<String, String> form, HttpExchange exchange) {
        if (form.containsKey("password")) {
            if (form.get("password").isEmpty() || !form.get("password").equals(form.get("password_confirmed")))
                return fail("The passwords do not match");
            user.addProperty("password", form.get("password"));
        }
        if (form.containsKey("device_token"))
            user.addProperty("device_token", form.get("device_token"));
        return success(me(user, exchange));
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        JsonObject location = findById("clientlocations", num(data.get("clientlocation_id")));
        if (location != null)
            data.add("clientlocation", locationObj(location));
        return data;
    }

    private JsonObject listUsers(Map<String, String> query) {
        JsonArray users = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("users")) {
            JsonObject user = publicUser(e.getAsJsonObject());
            if (query.get("columns") != null) {
                JsonObject only = new JsonObject();
                for (String column : query.get("columns").split(","))
                    if (user.has(column.trim()))
                        only.add(column.trim(), user.get(column.trim()));
                user = only;
            }
            users.add(user);
        }
        return success(users);
    }

    // ---- tasks ----

    private JsonObject dashboard(long userId) {
        JsonObject counts = new JsonObject();
        int[] n = new int[4];
        for (JsonElement e : store.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (num(task.get("assigned_to")) != userId)
                continue;
            String status = str(task.get("status")).toLowerCase();
            n[0] += ASSIGNED.contains(status) ? 1 : 0;
            n[1] += DUE.contains(status) ? 1 : 0;
            n[2] += IN_PROGRESS.contains(status) ? 1 : 0;
            n[3] += COMPLETE.contains(status) ? 1 : 0;
        }
        counts.addProperty("assigned", n[0]);
        counts.addProperty("due", n[1]);
        counts.addProperty("in_progress", n[2]);
        counts.addProperty("complete", n[3]);
        JsonObject data = new JsonObject();
        data.add("tasks", counts);
        return success(data);
    }

    private JsonObject taskPage(Map<String, String> query, boolean detail) {
        JsonArray matches = new JsonArray();
        JsonArray tasks = store.getAsJsonArray("tasks");
        for (int i = tasks.size() - 1; i >= 0; i--) {
            JsonObject task = tasks.get(i).getAsJsonObject();
            if (matches(task, query))
                matches.add(detail ? detailOf(task, String.valueOf(query.get("with"))) : basicOf(task));
        }
        JsonObject reply = success(page(matches, query));
        reply.addProperty("total", matches.size());
        return reply;
    }

    private boolean matches(JsonObject task, Map<String, String> query) {
        String status = query.get("status");
        if (status != null) {
            List<String> wanted = new ArrayList<>();
            for (String s : status.split(","))
                wanted.add(s.trim().toLowerCase());
            if (!wanted.contains(str(task.get("status")).toLowerCase()))
                return false;
        }
        for (String field : new String[]{"id", "assigned_to", "client_id", "clientlocation_id", "tasktype_id", "priority", "created_by"}) {
            if (query.get(field) != null && num(task.get(field)) != num(query.get(field)))
                return false;
        }
        String created = str(task.get("created_at"));
        String day = created.length() >= 10 ? created.substring(0, 10) : created;
        if (query.get("createdSince") != null && day.compareTo(query.get("createdSince")) < 0)
            return false;
        return query.get("createdTill") == null || day.compareTo(query.get("createdTill")) <= 0;
    }

    private JsonObject basicOf(JsonObject task) {
        JsonObject basic = new JsonObject();
        for (String field : new String[]{"id", "name", "status", "created_at", "due_date"})
            basic.add(field, task.get(field));
        JsonObject assignee = findById("users", num(task.get("assigned_to")));
        if (assignee != null) {
            basic.add("assignee_name", assignee.get("name"));
            basic.add("assignee_profile_pic_url", assignee.get("profile_pic_url"));
        }
        basic.addProperty("priority_name", priorityName(task));
        JsonObject client = findById("clients", num(task.get("client_id")));
        if (client != null)
            basic.add("client_name", client.get("name"));
        JsonObject location = findById("clientlocations", num(task.get("clientlocation_id")));
        if (location != null)
            basic.addProperty("clientlocation_obj", gson.toJson(locationObj(location)));
        return basic;
    }

    private JsonObject detailOf(JsonObject task, String with) {
        JsonObject detail = task.deepCopy();
        detail.remove("assignment_ids");
        detail.addProperty("priority_name", priorityName(task));
        JsonObject type = findById("tasktypes", num(task.get("tasktype_id")));
        if (type != null)
            detail.add("tasktype_name", type.get("name"));
        JsonObject client = findById("clients", num(task.get("client_id")));
        if (client != null)
            detail.add("client_name", client.get("name"));
        JsonObject location = findById("clientlocations", num(task.get("clientlocation_id")));
        if (location != null)
            detail.add("clientlocation_name", location.get("name"));
        long id = num(task.get("id"));
        if (with.contains("assignee") && findById("users", num(task.get("assigned_to"))) != null)
            detail.add("assignee", publicUser(findById("users", num(task.get("assigned_to")))));
        if (with.contains("parenttask") && findById("tasks", num(task.get("parent_id"))) != null)
            detail.add("parenttask", detailOf(findById("tasks", num(task.get("parent_id"))), ""));
        if (with.contains("subtasks")) {
            JsonArray subtasks = new JsonArray();
            for (JsonElement e : store.getAsJsonArray("tasks"))
                if (num(e.getAsJsonObject().get("parent_id")) == id)
                    subtasks.add(detailOf(e.getAsJsonObject(), "assignee"));
            detail.add("subtasks", subtasks);
        }
        if (with.contains("assignments")) {
            JsonArray assignments = new JsonArray();
            if (task.has("assignment_ids"))
                for (JsonElement userId : task.getAsJsonArray("assignment_ids"))
                    if (findById("users", userId.getAsLong()) != null)
                        assignments.add(publicUser(findById("users", userId.getAsLong())));
            detail.add("assignments", assignments);
        }
        if (with.contains("uploads"))
            detail.add("uploads", belongingTo("uploads", "task_id", id));
        if (with.contains("messages"))
            detail.add("messages", belongingTo("messages", "element_id", id));
        return detail;
    }

    private JsonObject createTask(Map<String, String> form, long userId) {
        List<String> missing = new ArrayList<>();
        for (String field : REQUIRED)
            if (form.get(field) == null || form.get(field).trim().isEmpty())
                missing.add("The " + field + " field is required.");
        if (!missing.isEmpty())
            return fail(missing.toArray(new String[0]));
        JsonObject task = new JsonObject();
        task.addProperty("id", nextId("tasks"));
        task.addProperty("created_at", now());
        task.add("assignment_ids", new JsonArray());
        apply(task, form, userId);
        store.getAsJsonArray("tasks").add(task);
        for (JsonElement e : store.getAsJsonArray("uploads")) {
            JsonObject upload = e.getAsJsonObject();
            if (form.get("uuid") != null && form.get("uuid").equals(str(upload.get("element_uuid"))))
                upload.add("task_id", task.get("id"));
        }
        return success(detailOf(task, ""));
    }

    private JsonObject updateTask(long id, Map<String, String> form, long userId) {
        JsonObject task = findById("tasks", id);
        if (task == null)
            return fail("No task with id " + id);
        apply(task, form, userId);
        return success(detailOf(task, ""));
    }

    private void apply(JsonObject task, Map<String, String> form, long userId) {
        long assignee = num(task.get("assigned_to"));
        for (Map.Entry<String, String> field : form.entrySet()) {
            if (field.getValue().isEmpty())
                task.remove(field.getKey());
            else if (field.getValue().matches("-?\\d{1,18}"))
                task.addProperty(field.getKey(), Long.parseLong(field.getValue()));
            else
                task.addProperty(field.getKey(), field.getValue());
        }
        if (num(task.get("assigned_to")) != assignee) {
            task.addProperty("assigned_by", userId);
            if (!task.has("assignment_ids"))
                task.add("assignment_ids", new JsonArray());
            task.getAsJsonArray("assignment_ids").add(num(task.get("assigned_to")));
        }
        task.addProperty("updated_at", now());
    }

    private JsonObject upload(Long taskId, Map<String, String> form, String fileName, byte[] bytes) {
        if (bytes == null)
            return fail("The file field is required.");
        if (taskId != null && findById("tasks", taskId) == null)
            return fail("No task with id " + taskId);
        JsonObject upload = new JsonObject();
        upload.addProperty("id", nextId("uploads"));
        upload.addProperty("name", fileName);
        upload.addProperty("size", bytes.length);
        if (taskId != null)
            upload.addProperty("task_id", taskId);
        for (Map.Entry<String, String> field : form.entrySet())
            upload.addProperty(field.getKey(), field.getValue());
        store.getAsJsonArray("uploads").add(upload);
        return success(upload);
    }

    private JsonObject createMessage(Map<String, String> form) {
        if (findById("tasks", num(form.get("element_id"))) == null)
            return fail("No task with id " + form.get("element_id"));
        JsonObject message = new JsonObject();
        message.addProperty("id", nextId("messages"));
        message.addProperty("element_id", num(form.get("element_id")));
        message.addProperty("created_by", num(form.get("created_by")));
        message.addProperty("body", form.get("body"));
        message.addProperty("created_at", now());
        store.getAsJsonArray("messages").add(message);
        return success(message);
    }

    private JsonObject delete(String table, long id) {
        JsonObject row = findById(table, id);
        if (row == null)
            return fail("No " + table + " entry with id " + id);
        store.getAsJsonArray(table).remove(row);
        return success(null);
    }

    // ---- clients ----

    private JsonObject clients(Map<String, String> query) {
        if (query.get("assigned_to") == null)
            return success(store.getAsJsonArray("clients"));
        JsonArray clients = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("clients"))
            if (hasTaskFor(query.get("assigned_to"), "client_id", num(e.getAsJsonObject().get("id"))))
                clients.add(e);
        return success(clients);
    }

    private JsonObject clientLocations(Map<String, String> query) {
        JsonArray locations = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("clientlocations")) {
            JsonObject location = e.getAsJsonObject();
            if (query.get("client_id") != null && num(location.get("client_id")) != num(query.get("client_id")))
                continue;
            if (query.get("assigned_to") != null && !hasTaskFor(query.get("assigned_to"), "clientlocation_id", num(location.get("id"))))
                continue;
            locations.add(location);
        }
        return success(locations);
    }

    private boolean hasTaskFor(String userId, String field, long value) {
        for (JsonElement e : store.getAsJsonArray("tasks"))
            if (num(e.getAsJsonObject().get("assigned_to")) == num(userId) && num(e.getAsJsonObject().get(field)) == value)
                return true;
        return false;
    }

    private JsonObject locationObj(JsonObject location) {
        JsonObject obj = new JsonObject();
        obj.add("id", location.get("id"));
        obj.add("name", location.get("name"));
        JsonObject client = findById("clients", num(location.get("client_id")));
        if (client != null)
            obj.add("client_name", client.get("name"));
        return obj;
    }

    // ---- helpers ----

    private JsonObject record(String table, Map<String, String> form, long userId) {
        if (!store.has(table))
            store.add(table, new JsonArray());
        JsonObject row = gson.toJsonTree(form).getAsJsonObject();
        row.addProperty("id", nextId(table));
        row.addProperty("by_user", userId);
        row.addProperty("created_at", now());
        store.getAsJsonArray(table).add(row);
        return success(null);
    }

    private String priorityName(JsonObject task) {
        long priority = num(task.get("priority"));
        return priority > 0 && priority < PRIORITY_NAMES.length ? PRIORITY_NAMES[(int) priority] : PRIORITY_NAMES[0];
    }

    private JsonArray belongingTo(String table, String field, long id) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.getAsJsonArray(table))
            if (num(e.getAsJsonObject().get(field)) == id)
                rows.add(e);
        return rows;
    }

    JsonObject findById(String table, long id) {
        if (!store.has(table))
            return null;
        for (JsonElement e : store.getAsJsonArray(table))
            if (num(e.getAsJsonObject().get("id")) == id)
                return e.getAsJsonObject();
        return null;
    }

    private long nextId(String table) {
        long max = 0;
        for (JsonElement e : store.getAsJsonArray(table))
            max = Math.max(max, num(e.getAsJsonObject().get("id")));
        return max + 1;
    }

    private static JsonArray page(JsonArray rows, Map<String, String> query) {
        int offset = query.get("offset") == null ? 0 : Integer.parseInt(query.get("offset"));
        int limit = query.get("limit") == null ? rows.size() : Integer.parseInt(query.get("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < rows.size() && i < offset + limit; i++)
            page.add(rows.get(i));
        return page;
    }

    private static long num(Object value) {
        try {
            if (value instanceof JsonElement)
                return ((JsonElement) value).isJsonNull() ? 0 : ((JsonElement) value).getAsLong();
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String str(JsonElement value) {
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject success(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "Success");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String... errors) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "Fail");
        reply.addProperty("message", String.join(" ", errors));
        JsonArray sessionErrors = new JsonArray();
        for (String error : errors)
            sessionErrors.add(error);
        reply.add("session_error", sessionErrors);
        return reply;
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> form = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty())
            return form;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Each part as {name, file name or null, bytes}. */
    private static List<Object[]> parseMultipart(byte[] body, String boundary) {
        List<Object[]> parts = new ArrayList<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0)
                continue;
            String headers = chunk.substring(0, headerEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String content = chunk.substring(headerEnd + 4, Math.max(headerEnd + 4, chunk.length() - 2));
            parts.add(new Object[]{name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
                    content.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
