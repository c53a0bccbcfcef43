// Part of the hospital server stand-in: the app version and web pages.
package hospitalserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Answers the seeded app version and any stored HTML page by name, or 404.
 */
class CoreArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("GET", "version", r -> server.store.get("version"));
        server.route("GET", "pages/{name}", r -> {
            JsonObject pages = server.store.getAsJsonObject("pages");
            if (!pages.has(r.param("name"))) throw new ApiError(404, 404, "无此页面");
            return Request.raw(pages.get(r.param("name")).getAsString().getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
        });
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("core");
    }
}
