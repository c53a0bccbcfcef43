// Part of the hospital server stand-in: medicine prices, triage (symptoms of a body part and their
// diseases), the service-price query, and pictures (for the image browser).
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Arrays;
import java.util.List;

class ToolsArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("GET", "prices", r -> {
            String name = r.param("item_name");
            if (name == null || name.trim().isEmpty()) throw new ApiError(30011, "请输入药品名称");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : server.store.getAsJsonArray("prices")) {
                if (item.getAsJsonObject().get("item_name").getAsString().contains(name.trim())) {
                    found.add(item.getAsJsonObject());
                }
            }
            return nonEmpty(found);
        });
        server.route("GET", "price", r -> {
            JsonObject item = Store.find(server.store.getAsJsonArray("prices"), "item_code", r.required("item_code"));
            if (item == null) throw new ApiError(30012, "无此项目");
            return item;
        });
        server.route("GET", "smart/symptoms", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject symptom : Store.where(server.store.getAsJsonArray("symptoms"), "part", r.required("part"))) {
                JsonElement sex = symptom.get("sex");
                if (sex == null || sex.isJsonNull() || sex.getAsString().equals(r.param("sex"))) {
                    found.add(symptom);
                }
            }
            return nonEmpty(found);
        });
        server.route("GET", "smart/diseases", r -> {
            int symptom = Integer.parseInt(r.required("symptom_id"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement disease : server.store.getAsJsonArray("diseases")) {
                for (JsonElement id : disease.getAsJsonObject().getAsJsonArray("symptom_ids")) {
                    if (id.getAsInt() == symptom) found.add(disease.getAsJsonObject());
                }
            }
            return nonEmpty(found);
        });
        // The price-query service: act=search, mtids = the type ids joined by '_', ServiceName a
        // part of the name (blank: every item of the types). Rows: code, name, unit, price,
        // content, exclusions, note.
        server.route("POST", "androidapi/jqm/ServiceTypeQuery.jsp", r -> {
            if (!"search".equals(r.param("act"))) throw new ApiError(30001, "不支持的操作");
            List<String> types = Arrays.asList(r.required("mtids").split("'_'"));
            String name = r.param("ServiceName") == null ? "" : r.param("ServiceName").trim();
            JsonArray rows = new JsonArray();
            for (JsonElement item : server.store.getAsJsonArray("service_prices")) {
                JsonArray row = item.getAsJsonObject().getAsJsonArray("row");
                if (types.contains(item.getAsJsonObject().get("mtid").getAsString()) && row.get(1).getAsString().contains(name)) {
                    rows.add(row);
                }
            }
            return rows;
        });
        server.route("GET", "images/{name}", r -> {
            JsonElement image = server.store.getAsJsonObject("images").get(r.param("name"));
            if (image == null) throw new ApiError(404, 404, "无此图片");
            return Request.raw(Base64.getDecoder().decode(image.getAsString()), "image/png");
        });
    }

    /** A list with items, or the empty-result answer. */
    private static JsonArray nonEmpty(List<JsonObject> items) {
        if (items.isEmpty()) throw new ApiError(30300, "暂无数据");
        return Store.toArray(items);
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("tools");
    }
}
