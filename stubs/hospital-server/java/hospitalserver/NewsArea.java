// Part of the hospital server stand-in: news categories, paged news lists, news details with their
// attachments, the files those point at, and the hospital's introduction pages (cms).
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class NewsArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("GET", "category/{category_id}",
                r -> Store.toArray(Store.where(server.store.getAsJsonArray("categories"), "parent", r.param("category_id"))));
        // Pages count from 1 (the news screen's first page); the home list asks for page 0, also the first.
        server.route("GET", "news/category/{category_id}", r -> {
            List<JsonObject> news = newsOf(server, r.param("category_id"));
            int page = Math.max(1, r.param("page") == null ? 1 : Integer.parseInt(r.param("page")));
            int size = r.param("size") == null ? 10 : Integer.parseInt(r.param("size"));
            int from = Math.min((page - 1) * size, news.size());
            JsonArray result = new JsonArray();
            for (JsonObject item : news.subList(from, Math.min(from + size, news.size()))) {
                JsonObject row = withUrls(server, item);
                row.remove("text");
                row.remove("json");
                result.add(row);
            }
            return result;
        });
        server.route("GET", "news/{news_id}", r -> {
            JsonObject item = Store.find(server.store.getAsJsonArray("news"), "id", r.param("news_id"));
            if (item == null) {
                throw new ApiError(30001, "新闻不存在");
            }
            return withUrls(server, item);
        });
        server.route("GET", "cms/{id}", r -> {
            JsonObject page = Store.find(server.store.getAsJsonArray("cms"), "id", r.param("id"));
            if (page == null) {
                throw new ApiError(30001, "页面不存在");
            }
            return page;
        });
        server.route("GET", "files/{name}", r -> {
            JsonObject file = Store.find(server.store.getAsJsonArray("files"), "name", r.param("name"));
            if (file == null) {
                throw new ApiError(404, 30001, "文件不存在");
            }
            byte[] bytes = file.has("base64") ? Base64.getDecoder().decode(file.get("base64").getAsString())
                    : file.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
            return Request.raw(bytes, file.get("type").getAsString());
        });
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("news");
    }

    /** The news of a category and of its sub-categories, newest first. */
    private static List<JsonObject> newsOf(HospitalServer server, String categoryId) {
        List<String> ids = new ArrayList<>();
        ids.add(categoryId);
        for (JsonObject child : Store.where(server.store.getAsJsonArray("categories"), "parent", categoryId)) {
            ids.add(child.get("id").getAsString());
        }
        List<JsonObject> news = new ArrayList<>();
        for (JsonElement item : server.store.getAsJsonArray("news")) {
            if (ids.contains(item.getAsJsonObject().get("category").getAsString())) {
                news.add(item.getAsJsonObject());
            }
        }
        news.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return news;
    }

    /** A copy whose thumb and attachment links are full URLs of this server. */
    private static JsonObject withUrls(HospitalServer server, JsonObject item) {
        JsonObject copy = item.deepCopy();
        if (copy.has("thumb") && !copy.get("thumb").isJsonNull()) {
            copy.addProperty("thumb", server.url() + copy.get("thumb").getAsString());
        }
        if (copy.has("json")) {
            for (JsonElement attach : copy.getAsJsonObject("json").getAsJsonArray("attachs")) {
                JsonObject a = attach.getAsJsonObject();
                a.addProperty("href", server.url() + a.get("href").getAsString());
            }
        }
        return copy;
    }
}
