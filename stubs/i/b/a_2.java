// Stand-in for the repackaged org.json JSONArray: parses with Android's org.json.
package i.b;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final List<Object> values = new ArrayList<>();
    private final JSONArray source;

    public a_2(String json) {
        this(parse(json));
    }

    a_2(JSONArray source) {
        this.source = source;
        for (int i = 0; i < source.length(); i++) values.add(d_2.wrap(source.opt(i)));
    }

    private static JSONArray parse(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException | NullPointerException e) {
            throw new b_2(String.valueOf(e.getMessage()));
        }
    }

    // length
    public int a() {
        return values.size();
    }

    // getJSONObject
    public d_2 g(int index) {
        Object value = index >= 0 && index < values.size() ? values.get(index) : null;
        if (value instanceof d_2) return (d_2) value;
        throw new b_2("JSONArray[" + index + "] is not a JSONObject.");
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
