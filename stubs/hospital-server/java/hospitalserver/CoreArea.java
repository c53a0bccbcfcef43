// Part of the hospital server stand-in: the app version and the news lists of the home screen.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class CoreArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("GET", "version", r -> server.store.get("version"));
        server.route("GET", "news/category/{category_id}", r -> {
            List<JsonObject> news = Store.where(server.store.getAsJsonArray("news"), "category", r.param("category_id"));
            int page = r.param("page") == null ? 0 : Integer.parseInt(r.param("page"));
            int size = r.param("size") == null ? 10 : Integer.parseInt(r.param("size"));
            int from = Math.min(page * size, news.size());
            JsonArray result = Store.toArray(news.subList(from, Math.min(from + size, news.size())));
            return result;
        });
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("core");
    }
}
