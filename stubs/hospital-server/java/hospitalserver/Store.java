// Part of the hospital server stand-in: small helpers over the JSON state.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Store {
    private Store() {
    }

    /** The first object of the array whose field equals the value (compared as text), or null. */
    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonObject item : where(array, field, value)) {
            return item;
        }
        return null;
    }

    /** The objects of the array whose field equals the value (compared as text). */
    static List<JsonObject> where(JsonArray array, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        if (array == null) return found;
        for (JsonElement element : array) {
            JsonElement v = element.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** One more than the largest numeric "id" in the array. */
    static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement element : array) {
            JsonElement id = element.getAsJsonObject().get("id");
            if (id != null && !id.isJsonNull()) max = Math.max(max, id.getAsInt());
        }
        return max + 1;
    }

    static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return array;
    }
}
