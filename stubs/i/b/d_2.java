// Stand-in for the repackaged org.json JSONObject: parses with Android's org.json, keeps the members in map b.
package i.b;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 {

    public final Map<String, Object> b = new LinkedHashMap<>();
    private final JSONObject source;

    public d_2(String json) {
        this(parse(json));
    }

    d_2(JSONObject source) {
        this.source = source;
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            b.put(key, wrap(source.opt(key)));
        }
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            throw new b_2(String.valueOf(e.getMessage()));
        }
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) return new d_2((JSONObject) value);
        if (value instanceof JSONArray) return new a_2((JSONArray) value);
        return value;
    }

    private Object get(String key) {
        Object value = b.get(key);
        if (value == null || value == JSONObject.NULL) throw new b_2("JSONObject[\"" + key + "\"] not found.");
        return value;
    }

    // getJSONObject
    public d_2 f(String key) {
        Object value = get(key);
        if (value instanceof d_2) return (d_2) value;
        throw new b_2("JSONObject[\"" + key + "\"] is not a JSONObject.");
    }

    // getString
    public String h(String key) {
        return String.valueOf(get(key));
    }

    // optString
    public String a(String key, String fallback) {
        Object value = b.get(key);
        return value == null || value == JSONObject.NULL ? fallback : value.toString();
    }

    // optJSONObject
    public d_2 n(String key) {
        Object value = b.get(key);
        return value instanceof d_2 ? (d_2) value : null;
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
