// Part of the hospital server stand-in: the app version, web pages, and the news lists of the home
// screen.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

class CoreArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("GET", "version", r -> server.store.get("version"));
        server.route("GET", "pages/{name}", r -> {
            JsonObject pages = server.store.getAsJsonObject("pages");
            if (!pages.has(r.param("name"))) throw new ApiError(404, 404, "无此页面");
            return Request.raw(pages.get(r.param("name")).getAsString().getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
        });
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
