// Stand-in for the app's own server, which isn't here: a small HTTP server on 127.0.0.1 that answers the
// app's requests from state kept in memory, seeded from seed.json beside this file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ApiServer {

    public static final int PAGE_SIZE = 10;

    private final HttpServer http;
    public final JSONObject settings;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, JSONObject> posts = new LinkedHashMap<>();
    private final List<JSONObject> categories = new ArrayList<>();
    private final List<JSONObject> banners = new ArrayList<>();
    private final List<JSONObject> sections = new ArrayList<>();
    private final List<JSONObject> notifications = new ArrayList<>();
    private final List<JSONObject> plans = new ArrayList<>();
    private final Map<String, Set<String>> removedNotifications = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, Set<String>> history = new HashMap<>();
    private final Map<String, Map<String, String[]>> ratings = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    public final List<JSONObject> suggestions = new ArrayList<>();
    private int nextId = 1000;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        JSONObject seed;
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            // The seed's addresses name port 8080; they are handed out on the port this server runs on.
            seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("http://127.0.0.1:8080/", "http://127.0.0.1:" + port() + "/"));
            settings = seed.getJSONObject("settings");
            for (JSONObject user : list(seed.getJSONArray("users"))) users.put(user.getString("id"), user);
            for (JSONObject post : list(seed.getJSONArray("posts"))) posts.put(post.getString("id"), post);
            categories.addAll(list(seed.getJSONArray("categories")));
            banners.addAll(list(seed.getJSONArray("banners")));
            sections.addAll(list(seed.getJSONArray("sections")));
            notifications.addAll(list(seed.getJSONArray("notifications")));
            plans.addAll(list(seed.getJSONArray("plans")));
        } catch (JSONException e) {
            throw new IOException("bad seed.json", e);
        }
        http.createContext("/api", this::handleApi);
        http.createContext("/images/", this::handleImage);
        http.createContext("/media/", this::handleMedia);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        new ApiServer(port).start();
        System.out.println("Server stand-in listening on http://127.0.0.1:" + port + "/api");
    }

    // ---- HTTP ----

    private void handleImage(HttpExchange ex) throws IOException {
        byte[] data;
        synchronized (this) {
            data = images.get(ex.getRequestURI().getPath().substring("/images/".length()));
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, data.length);
            ex.getResponseBody().write(data);
        }
        ex.close();
    }

    /** An hls post's stream address: a playlist with one variant, of the post's resolution and bandwidth. */
    private void handleMedia(HttpExchange ex) throws IOException {
        String playlist = null;
        synchronized (this) {
            for (JSONObject post : posts.values()) {
                if (post.optString("stream_type").equals("hls")
                        && post.optString("stream_url").endsWith(ex.getRequestURI().getPath())) {
                    playlist = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=" + post.optString("bandwidth")
                            + ",RESOLUTION=" + post.optString("resolution") + "\n" + post.optString("id") + "/index.m3u8\n";
                }
            }
        }
        if (playlist == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            byte[] out = playlist.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private void handleApi(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String answer;
        try {
            Map<String, Object> fields = Multipart.parse(contentType, body);
            synchronized (this) {
                answer = answer(fields).toString();
            }
        } catch (Exception e) {
            answer = "{\"status\":\"0\",\"success\":\"0\",\"message\":" + JSONObject.quote("Bad request: " + e.getMessage()) + "}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- requests ----

    JSONObject answer(Map<String, Object> f) throws JSONException {
        String method = text(f, "method_name");
        String userId = text(f, "user_id");
        String id = text(f, "id");
        int page = Math.max(1, parseInt(text(f, "page"), 1));
        JSONObject user = users.get(userId);
        JSONObject r = ok("");
        if (user != null && !"1".equals(user.optString("status", "1"))
                && !method.equals("app_settings") && !method.equals("user_login")) {
            // A deactivated or deleted account is refused everywhere but in settings and sign-in;
            // the launcher check (user_status) processes the request and reports it in success.
            String status = user.getString("status");
            return new JSONObject().put("status", method.equals("user_status") ? "1" : status).put("success", status)
                    .put("message", status.equals("-2") ? "Your account has been deactivated" : "Your account has been deleted")
                    .put("items", new JSONArray());
        }
        switch (method) {
            case "app_settings":
                return r.put("settings", settings);
            case "user_status":
                return r;
            case "get_home":
                return r.put("items", home());
            case "home_collections": {
                JSONObject section = find(sections, id);
                if (section == null) return fail("Section not found").put("items", new JSONArray());
                return r.put("items", cards(page(sectionPosts(section), page)));
            }
            case "get_trending": {
                List<JSONObject> all = new ArrayList<>(posts.values());
                all.sort(Comparator.comparingInt((JSONObject p) -> parseInt(p.optString("views"), 0)).reversed());
                return r.put("items", cards(page(all, page)));
            }
            case "get_latest":
                return r.put("items", cards(page(latest(), page)));
            case "get_recent":
            case "search":
                return r.put("items", cards(page(matching(id.replace("%20", " ")), page)));
            case "get_followed":
                return r.put("items", cards(page(postsOf(favourites.get(userId)), page)));
            case "get_post_details": {
                JSONObject post = posts.get(id);
                if (post == null) return fail("Post not found");
                post.put("views", String.valueOf(parseInt(post.optString("views"), 0) + 1));
                if (user != null) history.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(id);
                String[] own = ownRating(id, userId);
                JSONObject details = card(post);
                for (String key : new String[]{"description", "category", "date", "views", "stream_url", "stream_type", "user_agent"}) {
                    details.put(key, post.optString(key));
                }
                JSONObject category = find(categories, post.optString("category"));
                if (category != null) details.put("category", category.getString("name"));
                details.put("rate", own[0]).put("review", own[1])
                        .put("favourite", favourites.getOrDefault(userId, Set.of()).contains(id));
                return r.put("post", details).put("similar", cards(similar(id)));
            }
            case "get_page_posts": {
                List<JSONObject> list = pagePosts(text(f, "type"), id, userId);
                return r.put("total", String.valueOf(list.size())).put("items", cards(page(list, page)));
            }
            case "favourite_post": {
                if (user == null) return fail("Please login first");
                if (!posts.containsKey(id)) return fail("Post not found");
                Set<String> set = favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
                return set.remove(id) ? ok("Removed from Favourite") : ok(set.add(id) ? "Added to Favourite" : "");
            }
            case "get_rating": {
                String[] own = ownRating(id, userId);
                return r.put("rate", own[0]).put("review", own[1]);
            }
            case "post_rating": {
                if (user == null) return fail("Please login first");
                int rate = parseInt(text(f, "rate"), 0);
                if (rate < 1 || rate > 5) return fail("Please select a rating");
                ratings.computeIfAbsent(id, k -> new HashMap<>()).put(userId, new String[]{String.valueOf(rate), text(f, "text")});
                return ok("Thanks for rating");
            }
            case "user_login": {
                JSONObject u = byEmail(text(f, "email"));
                if (u == null || !u.getString("password").equals(text(f, "password"))) {
                    return fail("Email or password is incorrect");
                }
                if (!"1".equals(u.optString("status", "1"))) {
                    return new JSONObject().put("status", "1").put("success", u.getString("status"))
                            .put("message", "Your account has been deactivated");
                }
                return withUser(ok("Login successful"), u);
            }
            case "user_register": {
                String email = text(f, "email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Invalid email format");
                if (byEmail(email) != null) return fail("Email address already used");
                JSONObject u = new JSONObject().put("id", String.valueOf(nextId++)).put("name", text(f, "name"))
                        .put("email", email).put("password", text(f, "password")).put("phone", text(f, "phone"))
                        .put("gender", "").put("image", "").put("status", "1");
                users.put(u.getString("id"), u);
                storeImage(u, f.get("image"));
                return withUser(ok("Registration successful"), u);
            }
            case "google_login": {
                String email = text(f, "email");
                JSONObject u = byEmail(email);
                if (u == null) {
                    u = new JSONObject().put("id", String.valueOf(nextId++)).put("name", text(f, "name"))
                            .put("email", email).put("password", "").put("phone", "").put("gender", "")
                            .put("image", text(f, "image_url")).put("status", "1");
                    users.put(u.getString("id"), u);
                }
                return withUser(ok("Login successful"), u);
            }
            case "forgot_pass":
                return byEmail(text(f, "email")) == null ? fail("Email address not found")
                        : ok("Password reset link sent to your email");
            case "user_profile":
                if (user == null) return fail("User not found");
                return withUser(r, user);
            case "user_profile_update": {
                if (user == null) return fail("User not found");
                String email = text(f, "email");
                JSONObject other = byEmail(email);
                if (other != null && other != user) return fail("Email address already used");
                if (!email.isEmpty()) user.put("email", email);
                if (!text(f, "name").isEmpty()) user.put("name", text(f, "name"));
                if (!text(f, "password").isEmpty()) user.put("password", text(f, "password"));
                user.put("phone", text(f, "phone"));
                return ok("Profile updated");
            }
            case "user_images_update":
                if (user == null) return fail("User not found");
                if (!storeImage(user, f.get("image"))) return fail("Please select an image");
                return ok("Image updated");
            case "user_suggestion": {
                if (text(f, "title").isEmpty()) return fail("Please enter a title");
                JSONObject s = new JSONObject().put("user_id", userId).put("title", text(f, "title"))
                        .put("text", text(f, "text")).put("image", f.get("image") instanceof byte[]);
                suggestions.add(s);
                return ok("Thank you for your suggestion");
            }
            case "get_plans":
                return r.put("items", new JSONArray(plans.toString()));
            case "get_notification": {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject n : notifications) {
                    if (!removedNotifications.getOrDefault(userId, Set.of()).contains(n.getString("id"))) list.add(n);
                }
                JSONArray items = new JSONArray();
                for (JSONObject n : page(list, page)) items.put(n);
                return r.put("items", items);
            }
            case "remove_notification":
                if (find(notifications, id) == null) return fail("Notification not found");
                removedNotifications.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(id);
                return ok("Notification removed");
            default:
                return new JSONObject().put("status", "0").put("success", "0").put("message", "Unknown method " + method);
        }
    }

    // ---- data ----

    private JSONArray home() throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject section : sections) {
            String type = section.getString("type");
            JSONObject row = new JSONObject().put("id", section.getString("id"))
                    .put("title", section.getString("title")).put("type", type);
            switch (type) {
                case "slider":
                    row.put("slider", new JSONArray(banners.toString()));
                    break;
                case "category":
                    row.put("categories", new JSONArray(categories.toString()));
                    break;
                case "event": {
                    JSONArray events = new JSONArray();
                    for (JSONObject p : sectionPosts(section)) {
                        events.put(new JSONObject().put("post_id", p.getString("id"))
                                .put("title", p.getString("title")).put("image", p.optString("image")));
                    }
                    row.put("events", events);
                    break;
                }
                default:
                    row.put("videos", cards(sectionPosts(section)));
            }
            items.put(row);
        }
        return items;
    }

    private List<JSONObject> sectionPosts(JSONObject section) throws JSONException {
        JSONArray ids = section.optJSONArray("posts");
        if (ids == null) return latest();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) list.add(ids.getString(i));
        return postsOf(list);
    }

    private List<JSONObject> latest() {
        List<JSONObject> all = new ArrayList<>(posts.values());
        all.sort(Comparator.comparing((JSONObject p) -> p.optString("date")).reversed());
        return all;
    }

    /** The user's own rating and review of a post: {"0", ""} when there is none. */
    private String[] ownRating(String postId, String userId) {
        return ratings.getOrDefault(postId, new HashMap<>()).getOrDefault(userId, new String[]{"0", ""});
    }

    private List<JSONObject> pagePosts(String type, String id, String userId) throws JSONException {
        switch (type) {
            case "category": {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject p : posts.values()) if (p.optString("category").equals(id)) list.add(p);
                return list;
            }
            case "banner": {
                JSONObject banner = find(banners, id);
                return banner == null ? new ArrayList<>() : sectionPosts(banner);
            }
            case "favourite":
                return postsOf(favourites.get(userId));
            case "history":
                return postsOf(history.get(userId));
            default:
                return new ArrayList<>();
        }
    }

    private List<JSONObject> matching(String query) {
        List<JSONObject> list = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return list;
        for (JSONObject p : posts.values()) {
            if (p.optString("title").toLowerCase(Locale.ROOT).contains(q)) list.add(p);
        }
        return list;
    }

    private List<JSONObject> similar(String id) {
        List<JSONObject> list = new ArrayList<>();
        JSONObject post = posts.get(id);
        if (post == null) return list;
        for (JSONObject p : posts.values()) {
            if (p != post && p.optString("category").equals(post.optString("category"))) list.add(p);
        }
        return list;
    }

    private List<JSONObject> postsOf(Iterable<String> ids) {
        List<JSONObject> list = new ArrayList<>();
        if (ids != null) for (String id : ids) if (posts.containsKey(id)) list.add(posts.get(id));
        return list;
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = (page - 1) * PAGE_SIZE;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private static JSONArray cards(List<JSONObject> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject p : list) array.put(card(p));
        return array;
    }

    private static JSONObject card(JSONObject p) throws JSONException {
        return new JSONObject().put("id", p.getString("id")).put("title", p.getString("title"))
                .put("image", p.optString("image")).put("premium", p.optBoolean("premium"));
    }

    private JSONObject byEmail(String email) throws JSONException {
        for (JSONObject u : users.values()) if (u.getString("email").equalsIgnoreCase(email)) return u;
        return null;
    }

    private boolean storeImage(JSONObject user, Object file) throws JSONException {
        if (!(file instanceof byte[])) return false;
        String key = "user" + user.getString("id") + "-" + (nextId++);
        images.put(key, (byte[]) file);
        user.put("image", "http://127.0.0.1:" + port() + "/images/" + key);
        return true;
    }

    private static JSONObject withUser(JSONObject r, JSONObject u) throws JSONException {
        return r.put("user_id", u.getString("id")).put("name", u.getString("name")).put("email", u.getString("email"))
                .put("phone", u.optString("phone")).put("image", u.optString("image")).put("gender", u.optString("gender"));
    }

    private static JSONObject find(List<JSONObject> list, String id) throws JSONException {
        for (JSONObject o : list) if (o.getString("id").equals(id)) return o;
        return null;
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    private static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("status", "1").put("success", "1").put("message", message);
    }

    private static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("status", "1").put("success", "0").put("message", message);
    }

    private static String text(Map<String, Object> f, String name) {
        Object v = f.get(name);
        return v instanceof String ? (String) v : "";
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** multipart/form-data reader: text fields as String, file parts as byte[]. */
    static final class Multipart {
        static Map<String, Object> parse(String contentType, byte[] body) {
            Map<String, Object> fields = new HashMap<>();
            int at = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (at < 0) throw new IllegalArgumentException("not multipart/form-data");
            String b = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, headerEnd);
                if (headerEnd < 0 || next < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                ByteArrayOutputStream value = new ByteArrayOutputStream();
                value.write(body, headerEnd + 4, Math.max(0, next - 2 - (headerEnd + 4)));
                String name = attribute(headers, "name");
                if (name != null) {
                    fields.put(name, attribute(headers, "filename") != null ? value.toByteArray()
                            : new String(value.toByteArray(), StandardCharsets.UTF_8));
                }
                pos = next;
            }
            return fields;
        }

        private static String attribute(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) i = headers.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int start = i + key.length() + 3;
            return headers.substring(start, headers.indexOf('"', start));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
