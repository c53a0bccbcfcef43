// Part of the hospital server stand-in: one request, its parameters from the path, the query, a
// form or JSON body, and the user its token belongs to.
package hospitalserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class Request {
    final HospitalServer server;
    final Map<String, String> pathParams = new HashMap<>();
    final Map<String, String> params = new HashMap<>();
    final byte[] body;
    private final String contentType;
    private final String authorization;
    private JsonObject json;

    Request(HospitalServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
        body = readAll(exchange.getRequestBody());
        parseForm(exchange.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A parameter from the path, the query, a form body or a JSON body, or null. */
    String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (params.containsKey(name)) return params.get(name);
        JsonElement value = json().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A parameter that must be given and not blank. */
    String required(String name) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(30001, "缺少参数：" + name);
        }
        return value;
    }

    JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            if (contentType.startsWith("application/json") && body.length > 0) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return json;
    }

    /** The user the request's token belongs to, or null. */
    JsonObject user() {
        if (authorization == null || !authorization.contains(" ")) return null;
        String token = authorization.substring(authorization.indexOf(' ') + 1);
        JsonObject sessions = server.store.getAsJsonObject("sessions");
        if (sessions == null || !sessions.has(token)) return null;
        return Store.find(server.store.getAsJsonArray("users"), "id", sessions.get(token).getAsString());
    }

    JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new ApiError(30006, "登录已失效，请重新登录");
        }
        return user;
    }

    static RawReply raw(byte[] bytes, String contentType) {
        return new RawReply(bytes, contentType);
    }

    private void parseForm(String query) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static class RawReply {
        final byte[] bytes;
        final String contentType;

        RawReply(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }
}
