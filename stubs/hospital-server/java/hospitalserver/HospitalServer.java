// Stand-in for the hospital's HTTP API, which can't be had: a small server on this machine that
// answers the app's endpoints in the HttpResult envelope {code, message, data}, keeps its state in
// memory and starts from the seed files in data/hospital-seed. The app reaches it through the
// resource tx_base_url (127.0.0.1:18080); whoever starts it passes that port.
package hospitalserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HospitalServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HospitalServer running;

    private final HttpServer http;
    private final List<Object[]> routes = new ArrayList<>();
    /** The server's state: one JSON value per name, loaded from the seed files. */
    final JsonObject store = new JsonObject();
    private final List<Area> areas = new ArrayList<>();

    /** Starts the server once per JVM and returns it with its state reset to the seed. */
    public static synchronized HospitalServer start(int port) throws IOException {
        if (running == null) {
            running = new HospitalServer(port);
        }
        running.reset();
        return running;
    }

    private HospitalServer(int port) throws IOException {
        areas.add(new CoreArea());
        areas.add(new AccountArea());
        areas.add(new NewsArea());
        areas.add(new ToolsArea());
        areas.add(new AppointmentArea());
        areas.add(new FeeArea());
        areas.add(new PersonArea());
        areas.add(new ReportArea());
        for (Area area : areas) {
            area.register(this);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Puts every seed back: later requests see the first state again. */
    public synchronized void reset() {
        for (String key : new ArrayList<>(store.keySet())) {
            store.remove(key);
        }
        for (Area area : areas) {
            area.seed(this);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Merges data/hospital-seed/{name}.json into the state. */
    void loadSeed(String name) {
        try (InputStream in = HospitalServer.class.getResourceAsStream("/hospital-seed/" + name + ".json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String key : seed.keySet()) {
                // One name, one data set: two areas seeding the same name would overwrite each other.
                if (store.has(key)) throw new IllegalStateException("seed " + name + " names " + key + " again");
                store.add(key, seed.get(key).deepCopy());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers a handler for a method and a path such as "news/category/{id}".
     */
    void route(String method, String path, Handler handler) {
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        List<String> names = new ArrayList<>();
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        // One handler per endpoint: a second one would hide the first.
        for (Object[] route : routes) {
            if (route[0].equals(method) && route[1].toString().equals("/?" + regex + "/?")) {
                throw new IllegalStateException(method + " " + path + " has a handler already");
            }
        }
        // Fixed paths ("clinic/record") come before patterns that would also match them ("clinic/{id}").
        routes.add(names.isEmpty() ? 0 : routes.size(), new Object[]{method, Pattern.compile("/?" + regex + "/?"), names, handler});
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=UTF-8";
        try {
            Object result;
            synchronized (this) {
                result = dispatch(exchange);
            }
            if (result instanceof Request.RawReply) {
                body = ((Request.RawReply) result).bytes;
                type = ((Request.RawReply) result).contentType;
            } else {
                body = envelope(0, "成功", GSON.toJsonTree(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.httpStatus;
            body = envelope(e.code, e.getMessage(), null).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = envelope(30001, "系统错误", null).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(path);
            if (route[0].equals(method) && m.matches()) {
                Request request = new Request(this, exchange);
                List<String> names = (List<String>) route[2];
                for (int i = 0; i < names.size(); i++) {
                    request.pathParams.put(names.get(i), m.group(i + 1));
                }
                return ((Handler) route[3]).handle(request);
            }
        }
        throw new ApiError(404, 30001, "无此接口：" + method + " " + path);
    }

    private static String envelope(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.add("data", data);
        return GSON.toJson(result);
    }

    interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** One part of the API: its routes, and the seed it starts from. */
    interface Area {
        void register(HospitalServer server);

        void seed(HospitalServer server);
    }
}
