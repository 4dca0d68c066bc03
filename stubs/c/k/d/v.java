// Stand-in for Gson's JsonElement/JsonArray (com.google.gson.JsonElement): toString gives the JSON text.
package c.k.d;

import com.google.gson.JsonElement;

public class v {
    final JsonElement element;

    v(JsonElement element) {
        this.element = element;
    }

    /** getAsJsonArray. */
    public v a() {
        return new v(element.getAsJsonArray());
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
