// In-memory state of the backend replacement, seeded from stubs/backend/seed.json (records are plain string maps).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    public final List<Map<String, String>> categories = new ArrayList<>();
    public final List<Map<String, String>> influencers = new ArrayList<>();
    public final List<Map<String, String>> articles = new ArrayList<>();
    public final List<Map<String, String>> posts = new ArrayList<>();
    public final List<Map<String, String>> notifications = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final Map<String, String> version = new LinkedHashMap<>();
    /** user id -> article/post/influencer id -> "1" on, "2" off (absent = "0", never). */
    public final Map<String, Map<String, String>> likes = new HashMap<>();
    public final Map<String, Map<String, String>> shares = new HashMap<>();
    public final Map<String, Map<String, String>> bookmarks = new HashMap<>();
    public final Map<String, Map<String, String>> follows = new HashMap<>();
    /** Instagram access token -> its account (id, full_name, profile_picture). */
    public final Map<String, Map<String, String>> instagram = new HashMap<>();
    /** mobile (or email) -> last OTP sent to it. */
    public final Map<String, String> otps = new HashMap<>();

    public Store(Path seed, String host) throws IOException {
        JsonObject root;
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        }
        version.putAll(record(root.getAsJsonObject("version"), host));
        for (JsonElement e : root.getAsJsonArray("users")) {
            Map<String, String> u = record(e.getAsJsonObject(), host);
            users.put(u.get("id"), u);
        }
        load(root, "categories", categories, host);
        load(root, "influencers", influencers, host);
        load(root, "articles", articles, host);
        load(root, "posts", posts, host);
        load(root, "notifications", notifications, host);
    }

    static void load(JsonObject root, String key, List<Map<String, String>> into, String host) {
        for (JsonElement e : root.getAsJsonArray(key)) into.add(record(e.getAsJsonObject(), host));
    }

    static Map<String, String> record(JsonObject o, String host) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), e.getValue().getAsString().replace("{host}", host));
        return m;
    }

    /** System property backend.seed, else stubs/backend/seed.json from the working directory or above the class location. */
    public static Path seedPath() {
        String p = System.getProperty("backend.seed");
        if (p != null) return Paths.get(p);
        Path rel = Paths.get("stubs", "backend", "seed.json");
        if (Files.exists(rel)) return rel;
        try {
            for (Path d = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()); d != null; d = d.getParent())
                if (Files.exists(d.resolve(rel))) return d.resolve(rel);
        } catch (Exception ignored) {
        }
        return rel;
    }

    public Map<String, String> byId(List<Map<String, String>> list, String id) {
        for (Map<String, String> m : list) if (m.get("id").equals(id)) return m;
        return null;
    }

    public String flag(Map<String, Map<String, String>> flags, String user, String item) {
        Map<String, String> m = flags.get(user);
        return m == null ? "0" : m.getOrDefault(item, "0");
    }

    /** Sets a per-user flag; true when it changed between on and off. */
    public boolean setFlag(Map<String, Map<String, String>> flags, String user, String item, boolean on) {
        boolean was = flag(flags, user, item).equals("1");
        flags.computeIfAbsent(user, k -> new LinkedHashMap<>()).put(item, on ? "1" : "2");
        return was != on;
    }

    public Map<String, String> userBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, String> u : users.values()) if (value.equalsIgnoreCase(u.get(key))) return u;
        return null;
    }
}
