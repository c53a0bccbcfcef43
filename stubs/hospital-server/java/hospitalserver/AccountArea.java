// Part of the hospital server stand-in: users, their sessions (tokens) and their family members
// (patients).
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

class AccountArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("POST", "session", r -> {
            String username = r.required("username");
            JsonObject user = Store.find(users(server), "username", username);
            if (user == null) user = Store.find(users(server), "phone", username);
            if (user == null || !user.get("password").getAsString().equals(r.required("password"))) {
                throw new ApiError(30004, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString();
            server.store.getAsJsonObject("sessions").addProperty(token, user.get("id").getAsString());
            JsonObject login = new JsonObject();
            login.addProperty("access_token", token);
            login.addProperty("token_type", "Bearer");
            login.add("user", view(user));
            return login;
        });
        server.route("GET", "user", r -> view(r.requireUser()));
        server.route("GET", "patient", r -> patientsOf(server, r.requireUser()));
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("account");
        server.store.add("sessions", new JsonObject());
    }

    static JsonArray users(HospitalServer server) {
        return server.store.getAsJsonArray("users");
    }

    /** The user's family members, the user's own record first. */
    static JsonArray patientsOf(HospitalServer server, JsonObject user) {
        List<JsonObject> mine = Store.where(server.store.getAsJsonArray("patients"), "owner", user.get("id").getAsString());
        mine.sort((a, b) -> Boolean.compare(!"本人".equals(a.get("relationship").getAsString()),
                !"本人".equals(b.get("relationship").getAsString())));
        return Store.toArray(mine);
    }

    /** The user as the app sees it: everything but the password. */
    static JsonObject view(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        return view;
    }
}
