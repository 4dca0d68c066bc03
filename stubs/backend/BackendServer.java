// Stand-in for the app's backend server (app-backend.example/admin/index.php/): every WebInterface path, state in Store;
// also Instagram's user-info API (/v1/users/self/) for the accounts in Store.instagram, and Vimeo's video-info API
// (/api/v2/video/<id>.json, reached through the proxy settings http.proxyHost/http.proxyPort) for the videos posts link to.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {

    static final String PREFIX = "/admin/index.php/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] USER_KEYS = {"id", "name", "gender", "email", "password", "profile_image", "c_code", "mobile", "social_type",
            "social_token", "device_token", "device_type", "last_active", "created", "modified", "status", "address", "dob", "followed_category"};

    public final Store store;
    final HttpServer http;
    final String host;

    BackendServer(HttpServer http) throws IOException {
        this.http = http;
        this.host = "http://127.0.0.1:" + http.getAddress().getPort();
        this.store = new Store(Store.seedPath(), host);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at port (0 = a free one). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return host + PREFIX;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    static class Bad extends RuntimeException {
        Bad(String message) {
            super(message);
        }
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        if (path.startsWith("/images/") && path.endsWith(".png")) {
            body = png(path);
            type = "image/png";
        } else {
            Map<String, String> f = form(ex.getRequestURI().getRawQuery());
            f.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            JsonElement reply = null;
            if (path.startsWith(PREFIX + "api_panel/")) {
                synchronized (store) {
                    try {
                        reply = route(path.substring(PREFIX.length() + 10), f);
                    } catch (Bad e) {
                        reply = reply(false, e.getMessage());
                    }
                }
            } else if (path.equals("/v1/users/self/") && store.instagram.containsKey(f.get("access_token"))) {
                JsonObject user = new JsonObject();
                // In this stub, data holds only id, full_name and profile_picture, while
                // Instagram's /v1/users/self/ also returns fields such as username, bio, website
                // and counts.
                user.add("data", pick(store.instagram.get(f.get("access_token")), "id", "full_name", "profile_picture"));
                reply = user;
            } else if (path.startsWith("/api/v2/video/") && path.endsWith(".json")) {
                // Vimeo's video-info API answers for any public video id, but this stub answers
                // only for ids that a stored post's image links to. Any other id gets the 404
                // reply.
                reply = vimeo(path.substring(14, path.length() - 5));
            }
            if (reply == null) {
                code = 404;
                reply = reply(false, "Not Found");
            }
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            if (!k.isEmpty()) m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    JsonObject route(String path, Map<String, String> f) {
        switch (path) {
            case "category/get_category": return list(filter(store.categories, c -> c.get("parent_id").equals("0")), "Category Displayed", null, c -> pick(c, "id", "name"));
            case "category/get_data": return categoryData(f);
            case "category/update_category": return updateCategory(f);
            case "article/get_article":
                if (f.containsKey("language")) return posts(f);
                if (f.containsKey("article_id")) return list(List.of(article(need(f, "article_id"))), "Data Displayed", null, a -> article(a, "", "name"));
                if (f.containsKey("category_id")) return articleList(f, a -> categoryOf(a).equals(f.get("category_id")));
                return articleList(f, a -> true);
            case "article/get_article_parent_wise":
                influencer(need(f, "parent_id"));
                return articleList(f, a -> a.get("influencer_id").equals(f.get("parent_id")));
            case "article/get_single_article": return singleArticle(f);
            case "article/article_operation": return articleOperation(f, need(f, "type"), need(f, "status"));
            case "article/like_dislike": return withList(articleOperation(f, "1", need(f, "status")));
            case "article/bookmark": return withList(articleOperation(f, "3", need(f, "type")));
            case "article/follow": return withList(influencerOperation(f, article(need(f, "article_id")).get("influencer_id"), need(f, "type")));
            case "influencer/influencer_operation": return influencerOperation(f, need(f, "influencer_id"), need(f, "status"));
            case "influencer/get_influencer_category_wise": return influencers(f);
            case "home/get_home": return home(f);
            case "users/get_notification": return notifications(f);
            case "version/get_version": return version(f);
            case "feedback/submit": return feedback(f);
            case "users/registration": return registration(f);
            case "users/login": return login(f);
            case "users/update_profile": return updateProfile(f);
            case "users/change_password": return changePassword(f);
            case "users/forget_password": return forgetPassword(f);
            case "users/send_otp_mobile": return otpReply(need(f, "mobile"), "OTP Sent Successfully");
            default: return null;
        }
    }

    // ---- replies and fields

    static JsonObject reply(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject reply(String message, JsonElement result) {
        JsonObject o = reply(true, message);
        o.add("Result", result);
        return o;
    }

    static JsonObject withList(JsonObject o) {
        o.add("Result", new JsonArray());
        return o;
    }

    static JsonObject pick(Map<String, String> m, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, m.getOrDefault(k, ""));
        return o;
    }

    static String need(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.trim().isEmpty()) throw new Bad(key + " is required");
        return v.trim();
    }

    static int num(Map<String, String> f, String key, int def) {
        String v = f.getOrDefault(key, "").trim();
        if (v.isEmpty()) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Bad("Invalid " + key);
        }
    }

    static boolean onOff(String status) {
        if (status.equals("1") || status.equals("2")) return status.equals("1");
        throw new Bad("Invalid status");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static <T> List<T> filter(List<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (p.test(t)) out.add(t);
        return out;
    }

    /** One page of items (page from 1, limit from the form); a first page with nothing gets status false with emptyMessage when it is given. */
    <T> JsonObject list(List<T> all, String message, Map<String, String> f, java.util.function.Function<T, JsonObject> json) {
        int page = 1, limit = all.size();
        if (f != null) {
            page = Math.max(1, num(f, "page", 1));
            limit = num(f, "limit", 20);
            if (limit <= 0) limit = 20;
        }
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) a.add(json.apply(all.get(i)));
        return reply(message, a);
    }

    Map<String, String> user(Map<String, String> f, String key) {
        Map<String, String> u = store.users.get(need(f, key));
        if (u == null) throw new Bad("Invalid user");
        return u;
    }

    JsonObject userReply(String message, Map<String, String> u) {
        return reply(message, pick(u, USER_KEYS));
    }

    // ---- categories

    String categoryName(String id) {
        Map<String, String> c = store.byId(store.categories, id);
        return c == null ? "" : c.get("name");
    }

    JsonObject categoryData(Map<String, String> f) {
        String lang = need(f, "language"), parent = f.getOrDefault("parent_id", "").isEmpty() ? "0" : f.get("parent_id");
        List<Map<String, String>> found = filter(store.categories, c -> c.get("language").equalsIgnoreCase(lang) && c.get("parent_id").equals(parent));
        if (found.isEmpty()) return reply(false, "No Category Found");
        return list(found, "Category Displayed", null, c -> {
            JsonObject o = pick(c, "id", "is_cal_hide");
            o.addProperty("title", c.get("name"));
            return o;
        });
    }

    JsonObject updateCategory(Map<String, String> f) {
        Map<String, String> u = user(f, "user_id");
        String ids = need(f, "category_id").replace(" ", "");
        for (String id : ids.split(","))
            if (store.byId(store.categories, id) == null) throw new Bad("Invalid category_id");
        u.put("followed_category", ids);
        u.put("modified", now());
        return reply(true, "Category Updated Successfully");
    }

    // ---- influencers and articles

    Map<String, String> influencer(String id) {
        Map<String, String> i = store.byId(store.influencers, id);
        if (i == null) throw new Bad("Invalid influencer");
        return i;
    }

    Map<String, String> article(String id) {
        Map<String, String> a = store.byId(store.articles, id);
        if (a == null) throw new Bad("Invalid article");
        return a;
    }

    String categoryOf(Map<String, String> article) {
        return influencer(article.get("influencer_id")).get("category_id");
    }

    String influencerLikes(String id) {
        int n = 0;
        for (Map<String, String> a : store.articles) if (a.get("influencer_id").equals(id)) n += Integer.parseInt(a.get("total_like"));
        return String.valueOf(n);
    }

    JsonObject article(Map<String, String> a, String uid, String nameKey) {
        Map<String, String> inf = influencer(a.get("influencer_id"));
        JsonObject o = pick(a, "id", "influencer_id", "title", "description", "article_image", "file_type", "tp_url", "total_like");
        o.addProperty(nameKey, inf.get("name"));
        o.addProperty("category_name", categoryName(inf.get("category_id")));
        o.addProperty("total_influencer_follow", inf.get("total_follower"));
        o.addProperty("my_like", store.flag(store.likes, uid, a.get("id")));
        o.addProperty("my_bookmark", store.flag(store.bookmarks, uid, a.get("id")));
        o.addProperty("my_share", store.flag(store.shares, uid, a.get("id")));
        o.addProperty("my_influencer_follow", store.flag(store.follows, uid, inf.get("id")));
        return o;
    }

    List<Map<String, String>> newestArticles(Predicate<Map<String, String>> p) {
        List<Map<String, String>> l = filter(store.articles, p);
        l.sort(Comparator.comparing((Map<String, String> a) -> a.get("created")).reversed());
        return l;
    }

    JsonObject articleList(Map<String, String> f, Predicate<Map<String, String>> p) {
        String uid = f.getOrDefault("user_id", "");
        JsonObject r = list(newestArticles(p), "Article Displayed", f, a -> article(a, uid, "influencer_name"));
        JsonArray items = r.remove("Result").getAsJsonArray();
        if (items.size() == 0 && num(f, "page", 1) <= 1) return reply(false, "No Article Found");
        if (f.containsKey("category_id")) return r;
        JsonObject res = new JsonObject();
        res.add("articles", items);
        r.add("Result", res);
        return r;
    }

    JsonObject singleArticle(Map<String, String> f) {
        String uid = f.getOrDefault("user_id", "");
        Map<String, String> first = article(need(f, "article_id"));
        Map<String, String> inf = influencer(first.get("influencer_id"));
        inf.put("view_counter", String.valueOf(Integer.parseInt(inf.get("view_counter")) + 1));
        List<Map<String, String>> l = newestArticles(a -> a != first);
        l.add(0, first);
        return list(l, "Article Displayed", null, a -> article(a, uid, "influencer_name"));
    }

    JsonObject influencerJson(Map<String, String> i, String uid) {
        JsonObject o = pick(i, "id", "name", "total_follower", "view_counter");
        o.addProperty("total_like", influencerLikes(i.get("id")));
        o.addProperty("influencer_image", i.get("image"));
        o.addProperty("my_follow", store.flag(store.follows, uid, i.get("id")));
        return o;
    }

    JsonObject influencers(Map<String, String> f) {
        String uid = f.getOrDefault("user_id", ""), cat = need(f, "category_id");
        if (store.byId(store.categories, cat) == null) throw new Bad("Invalid category_id");
        return list(filter(store.influencers, i -> i.get("category_id").equals(cat)), "Influencers Displayed", f, i -> influencerJson(i, uid));
    }

    JsonObject home(Map<String, String> f) {
        String uid = f.getOrDefault("user_id", ""), type = need(f, "type");
        switch (type) {
            case "0": {
                List<Map<String, String>> viewed = new ArrayList<>(store.influencers);
                viewed.sort(Comparator.comparing((Map<String, String> i) -> Integer.parseInt(i.get("view_counter"))).reversed());
                JsonObject res = new JsonObject();
                res.add("featured", list(filter(store.influencers, i -> i.get("featured").equals("1")), "", f, this::brief).get("Result"));
                res.add("mostviewed", list(viewed, "", f, this::brief).get("Result"));
                return reply("Data Displayed", res);
            }
            case "1": {
                List<Map<String, String>> l = filter(store.influencers, i -> store.flag(store.follows, uid, i.get("id")).equals("1"));
                return list(l, l.isEmpty() ? "No Following Found" : "Data Displayed", f, i -> {
                    JsonObject o = influencerJson(i, uid);
                    o.remove("influencer_image");
                    o.addProperty("image", i.get("image"));
                    o.addProperty("category_id", i.get("category_id"));
                    o.addProperty("posted_by", categoryName(i.get("category_id")));
                    o.addProperty("created", i.get("created"));
                    o.addProperty("status", "1");
                    return o;
                });
            }
            case "2": {
                List<Map<String, String>> l = newestArticles(a -> store.flag(store.bookmarks, uid, a.get("id")).equals("1"));
                return list(l, l.isEmpty() ? "No Bookmark Found" : "Data Displayed", f, a -> article(a, uid, "name"));
            }
            default: throw new Bad("Invalid type");
        }
    }

    JsonObject brief(Map<String, String> i) {
        JsonObject o = pick(i, "id", "name");
        o.addProperty("influencer_image", i.get("image"));
        o.addProperty("total_like", influencerLikes(i.get("id")));
        return o;
    }

    static void bump(Map<String, String> m, String key, boolean up) {
        m.put(key, String.valueOf(Math.max(0, Integer.parseInt(m.getOrDefault(key, "0")) + (up ? 1 : -1))));
    }

    JsonObject articleOperation(Map<String, String> f, String type, String status) {
        String uid = user(f, "user_id").get("id"), id = need(f, "article_id");
        Map<String, String> a = store.byId(store.articles, id);
        if (a == null) a = store.byId(store.posts, id);
        if (a == null) throw new Bad("Invalid article");
        boolean on = onOff(status);
        switch (type) {
            case "1":
                if (store.setFlag(store.likes, uid, id, on)) bump(a, "total_like", on);
                return reply(true, on ? "Liked Successfully" : "Unliked Successfully");
            case "2":
                if (store.setFlag(store.shares, uid, id, on)) bump(a, "total_share", on);
                return reply(true, "Shared Successfully");
            case "3":
                store.setFlag(store.bookmarks, uid, id, on);
                return reply(true, on ? "Bookmarked Successfully" : "Bookmark Removed");
            default: throw new Bad("Invalid type");
        }
    }

    JsonObject influencerOperation(Map<String, String> f, String id, String status) {
        String uid = user(f, "user_id").get("id");
        Map<String, String> i = influencer(id);
        boolean on = onOff(status);
        if (store.setFlag(store.follows, uid, id, on)) bump(i, "total_follower", on);
        return reply(true, on ? "Followed Successfully" : "Unfollowed Successfully");
    }

    // ---- posts

    static LocalDate day(String s) {
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "dd MMM yyyy", "MMM dd, yyyy"}) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(p, java.util.Locale.ENGLISH));
            } catch (Exception ignored) {
            }
        }
        throw new Bad("Invalid date");
    }

    JsonObject posts(Map<String, String> f) {
        String lang = f.getOrDefault("language", "").trim(), uid = f.getOrDefault("user_id", "");
        String cat = f.getOrDefault("cat_id", ""), sub = f.getOrDefault("sub_cat_id", ""), date = f.getOrDefault("date", "").trim();
        LocalDate d = date.isEmpty() ? null : day(date);
        boolean web = !"0".equals(f.get("genial_support"));
        List<Map<String, String>> l = filter(store.posts, p -> (lang.isEmpty() || p.get("language").equalsIgnoreCase(lang))
                && (cat.isEmpty() || cat.equals("0") || p.get("cat_id").equals(cat))
                && (sub.isEmpty() || sub.equals("0") || p.get("sub_cat_id").equals(sub))
                && (d == null || LocalDateTime.parse(p.get("published"), TIME).toLocalDate().equals(d))
                && (web || !p.get("type").equals("2")));
        l.sort(Comparator.comparing((Map<String, String> p) -> p.get("published")).reversed());
        JsonObject r = list(l, "Post Displayed", f, p -> {
            JsonObject o = pick(p, "id", "image", "cat_id", "sub_cat_id", "total_like");
            o.addProperty("type", Integer.parseInt(p.get("type")));
            o.addProperty("cat_name", categoryName(p.get("cat_id")));
            o.addProperty("sub_cat_name", categoryName(p.get("sub_cat_id")));
            o.addProperty("publish_date", String.valueOf(LocalDateTime.parse(p.get("published"), TIME).atZone(ZoneId.systemDefault()).toEpochSecond()));
            o.addProperty("my_like", store.flag(store.likes, uid, p.get("id")).equals("1") ? "1" : "0");
            o.addProperty("my_share", store.flag(store.shares, uid, p.get("id")));
            return o;
        });
        if (r.getAsJsonArray("Result").size() == 0 && num(f, "page", 1) <= 1) return reply(false, "No Article Found");
        return r;
    }

    // ---- notifications, version, feedback

    JsonObject notifications(Map<String, String> f) {
        // Notification times are epoch seconds; the request's created is the user's sign-up time.
        String uid = need(f, "user_id"), created = f.getOrDefault("created", "").trim();
        long since = created.isEmpty() ? 0 : epoch(created);
        List<Map<String, String>> l = filter(store.notifications, n -> (n.get("user_id").equals(uid) || n.get("user_id").equals("0"))
                && Long.parseLong(n.get("created")) >= since);
        if (l.isEmpty()) return reply(false, "No Notification Found");
        l.sort(Comparator.comparing((Map<String, String> n) -> Long.parseLong(n.get("created"))).reversed());
        String count = String.valueOf(l.size());
        return list(l, "Notification Displayed", null, n -> {
            JsonObject o = pick(n, "title", "description", "created", "task_for", "segment_id");
            o.addProperty("count", count);
            return o;
        });
    }

    static long epoch(String time) {
        try {
            return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (java.time.format.DateTimeParseException e) {
            throw new Bad("Invalid created");
        }
    }

    JsonObject version(Map<String, String> f) {
        Map<String, String> u = store.users.get(f.getOrDefault("user_id", ""));
        JsonObject res = new JsonObject();
        res.add("version", pick(store.version, store.version.keySet().toArray(new String[0])));
        res.addProperty("device_token", u == null ? "" : u.get("device_token"));
        return reply("Version Displayed", res);
    }

    JsonObject feedback(Map<String, String> f) {
        Map<String, String> u = user(f, "users_id");
        Map<String, String> fb = new LinkedHashMap<>();
        fb.put("users_id", u.get("id"));
        fb.put("subject", f.getOrDefault("subject", ""));
        fb.put("message", need(f, "message"));
        fb.put("alternate_mobile", f.getOrDefault("alternate_mobile", ""));
        fb.put("created", now());
        store.feedback.add(fb);
        return withList(reply(true, "Feedback Submitted Successfully"));
    }

    // ---- users

    String newOtp(String to) {
        String otp = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        store.otps.put(to, otp);
        return otp;
    }

    /** The OTP goes to the phone (store.otps), not into the reply; checkOtp checks what the user typed. */
    JsonObject otpReply(String to, String message) {
        newOtp(to);
        return reply(message, new JsonObject());
    }

    void checkOtp(String to, String otp) {
        if (!otp.equals(store.otps.get(to))) throw new Bad("Invalid OTP");
        store.otps.remove(to);
    }

    void unique(String key, String value, Map<String, String> self) {
        Map<String, String> other = store.userBy(key, value);
        if (other != null && other != self) throw new Bad((key.equals("email") ? "Email" : "Mobile number") + " already registered");
    }

    Map<String, String> newUser(Map<String, String> f) {
        int id = 0;
        for (String k : store.users.keySet()) id = Math.max(id, Integer.parseInt(k));
        Map<String, String> u = new LinkedHashMap<>();
        for (String k : USER_KEYS) u.put(k, f.getOrDefault(k, "").trim());
        String t = now();
        u.putAll(Map.of("id", String.valueOf(id + 1), "status", "1", "followed_category", "0", "created", t, "modified", t, "last_active", t));
        if (u.get("social_type").isEmpty()) u.put("social_type", "0");
        store.users.put(u.get("id"), u);
        return u;
    }

    JsonObject registration(Map<String, String> f) {
        if (f.containsKey("password")) {
            String name = need(f, "name"), mobile = need(f, "mobile"), email = need(f, "email");
            need(f, "password");
            unique("mobile", mobile, null);
            unique("email", email, null);
            if (!f.containsKey("otp")) return otpReply(mobile, "OTP Sent Successfully");
            checkOtp(mobile, need(f, "otp"));
            return userReply("Registered Successfully", newUser(f));
        }
        return social(f, "Registered Successfully");
    }

    /** Finds the user by social token (else email), creating one when absent. */
    JsonObject social(Map<String, String> f, String created) {
        String type = need(f, "social_type"), token = f.getOrDefault("social_token", "").trim(), email = f.getOrDefault("email", "").trim();
        if (type.equals("0")) throw new Bad("password is required");
        if (token.isEmpty() && email.isEmpty()) throw new Bad("social_token is required");
        Map<String, String> u = token.isEmpty() ? null : store.userBy("social_token", token);
        if (u == null) u = store.userBy("email", email);
        if (u == null) return userReply(created, newUser(f));
        for (String k : new String[]{"device_token", "device_type"}) if (f.containsKey(k)) u.put(k, f.get(k));
        if (!token.isEmpty() && u.get("social_token").isEmpty()) u.put("social_token", token);
        u.put("last_active", now());
        return userReply("Login Successfully", u);
    }

    JsonObject login(Map<String, String> f) {
        if (!f.containsKey("password")) return social(f, "Login Successfully");
        String id = need(f, "mobile"), password = need(f, "password");
        Map<String, String> u = store.userBy("mobile", id);
        if (u == null) u = store.userBy("email", id);
        if (u == null || !password.equals(u.get("password"))) return reply(false, "Invalid mobile/email or password");
        for (String k : new String[]{"device_token", "device_type"}) if (f.containsKey(k)) u.put(k, f.get(k));
        u.put("last_active", now());
        return userReply("Login Successfully", u);
    }

    JsonObject updateProfile(Map<String, String> f) {
        Map<String, String> u = user(f, "user_id");
        Set<String> keys = new HashSet<>(Arrays.asList("name", "email", "mobile", "profile_image"));
        keys.retainAll(f.keySet());
        if (keys.isEmpty()) throw new Bad("Nothing to update");
        if (keys.contains("name")) need(f, "name");
        if (keys.contains("email")) unique("email", need(f, "email"), u);
        if (keys.contains("mobile")) unique("mobile", need(f, "mobile"), u);
        for (String k : keys) u.put(k, f.get(k).trim());
        u.put("modified", now());
        return userReply("Profile Updated Successfully", u);
    }

    JsonObject changePassword(Map<String, String> f) {
        Map<String, String> u = user(f, "user_id");
        String old = need(f, "old_password"), password = need(f, "password");
        if (!old.equals(u.get("password"))) return reply(false, "Old password is incorrect");
        u.put("password", password);
        u.put("modified", now());
        return reply(true, "Password Changed");
    }

    JsonObject forgetPassword(Map<String, String> f) {
        String id = need(f, "mobile");
        Map<String, String> u = store.userBy("mobile", id);
        if (u == null) u = store.userBy("email", id);
        if (u == null) return reply(false, "User not registered");
        if (!f.containsKey("otp")) return otpReply(id, "OTP Sent Successfully");
        String password = need(f, "password");
        checkOtp(id, need(f, "otp"));
        u.put("password", password);
        u.put("modified", now());
        return reply(true, "Password Reset Successfully");
    }

    /** Vimeo's info of a video that a stored post links to: one entry, its portrait served under /images/; else null. */
    JsonArray vimeo(String id) {
        synchronized (store) {
            for (Map<String, String> p : store.posts) {
                if (p.get("image").contains("vimeo.com/") && p.get("image").endsWith("/" + id)) {
                    // Vimeo's entry also carries fields such as title, description, thumbnails,
                    // user_name and several portrait sizes. This stub gives only id and
                    // user_portrait_huge, and that portrait is a solid-colour PNG served by this
                    // server under /images/, not an image hosted by Vimeo.
                    JsonObject info = new JsonObject();
                    info.addProperty("id", id);
                    info.addProperty("user_portrait_huge", host + "/images/vimeo" + id + ".png");
                    JsonArray entries = new JsonArray();
                    entries.add(info);
                    return entries;
                }
            }
        }
        return null;
    }

    // ---- placeholder images: one solid colour per name

    static byte[] png(String name) throws IOException {
        int w = 64, h = 64, c = name.hashCode(), row = 1 + w * 3;
        byte[] raw = new byte[h * row];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                for (int k = 0; k < 3; k++) raw[y * row + 1 + x * 3 + k] = (byte) (48 + ((c >> (k * 8)) & 0x9F));
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
