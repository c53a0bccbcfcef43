// Part of the hospital server stand-in: registration and passwords (with SMS codes), the user's
// profile and avatar, file uploads, the user's QR code, family members and their visit cards.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;

class PersonArea implements HospitalServer.Area {
    private static final int MAX_PATIENTS = 5;
    /** A refusal without a code of its own in the app, which then shows the message. */
    private static final int REFUSED = 40001;

    @Override
    public void register(HospitalServer server) {
        // The stand-in sends no SMS: the code "sent" to a phone is the seed's sms_code.
        server.route("POST", "sms", r -> {
            String phone = phone(r);
            server.store.getAsJsonObject("sms").add(phone, server.store.get("sms_code"));
            return result("phone", phone);
        });
        server.route("POST", "user/phone", r -> {
            String phone = phone(r);
            if (Store.find(AccountArea.users(server), "phone", phone) != null) {
                throw new ApiError(30008, "用户已存在");
            }
            useCode(server, phone, r.required("code"));
            JsonObject user = new JsonObject();
            user.addProperty("id", Store.nextId(AccountArea.users(server)));
            user.addProperty("username", phone);
            user.addProperty("phone", phone);
            user.addProperty("password", r.required("password"));
            user.addProperty("gender", -1);
            AccountArea.users(server).add(user);
            return AccountArea.view(user);
        });
        // The app sends the new password of a recovery in plain text; it is kept as the md5 the
        // login sends.
        server.route("POST", "user/find_password", r -> {
            String phone = phone(r);
            JsonObject user = Store.find(AccountArea.users(server), "phone", phone);
            if (user == null) {
                throw new ApiError(30022, "未登记手机号");
            }
            useCode(server, phone, r.required("code"));
            user.addProperty("password", md5(r.required("password")));
            return result("phone", phone);
        });
        server.route("POST", "user/password", r -> {
            JsonObject user = r.requireUser();
            if (!user.get("password").getAsString().equals(r.required("old_password"))) {
                throw new ApiError(30015, "原密码错误");
            }
            if (!r.required("password").equals(r.required("repassword"))) {
                throw new ApiError(REFUSED, "两次输入的新密码不一致");
            }
            user.addProperty("password", r.param("password"));
            return AccountArea.view(user);
        });
        server.route("PATCH", "user", r -> {
            JsonObject user = r.requireUser();
            for (String field : new String[]{"name", "id_card"}) {
                if (r.param(field) != null) user.addProperty(field, r.param(field));
            }
            return AccountArea.view(user);
        });
        server.route("POST", "user/avatar", r -> {
            JsonObject user = r.requireUser();
            user.addProperty("avatar", r.required("avatar"));
            return AccountArea.view(user);
        });
        // The file server: answers a bare {img} (no envelope) and serves the file back.
        server.route("POST", "pu/upload.php", r -> {
            String key = server.store.getAsJsonObject("uploads").size() + 1 + "_" + r.required("name");
            JsonObject file = new JsonObject();
            file.addProperty("type", r.param("type"));
            file.addProperty("bytes", Base64.getEncoder().encodeToString(filePart(r.body)));
            server.store.getAsJsonObject("uploads").add(key, file);
            return Request.raw(HospitalServer.GSON.toJson(result("img", server.url() + "uploads/" + key))
                    .getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
        });
        server.route("GET", "uploads/{key}", r -> {
            JsonObject file = server.store.getAsJsonObject("uploads").getAsJsonObject(r.param("key"));
            if (file == null) throw new ApiError(404, 30012, "文件不存在");
            return Request.raw(Base64.getDecoder().decode(file.get("bytes").getAsString()), "image/jpeg");
        });
        server.route("POST", "code/query", r -> {
            JsonObject user = r.requireUser();
            JsonElement pid = user.get("patient_code");
            return result("code", "HMRMYY:" + (pid == null || pid.isJsonNull() ? user.get("phone").getAsString() : pid.getAsString()));
        });

        server.route("POST", "patient", r -> {
            JsonObject user = r.requireUser();
            JsonArray mine = AccountArea.patientsOf(server, user);
            if (mine.size() >= MAX_PATIENTS) {
                throw new ApiError(REFUSED, "最多添加" + MAX_PATIENTS + "个就诊人");
            }
            String idCard = r.required("id_card");
            if (Store.find(mine, "id_card", idCard) != null
                    || "本人".equals(r.param("relationship")) && Store.find(mine, "relationship", "本人") != null) {
                throw new ApiError(30009, "记录已存在");
            }
            JsonObject patient = new JsonObject();
            patient.add("owner", user.get("id"));
            for (String field : new String[]{"name", "relationship", "phone"}) {
                patient.addProperty(field, r.required(field));
            }
            patient.addProperty("id_card", idCard);
            patient.add("mcard_no", null);
            patient.addProperty("patient_code", nextPatientCode(server));
            patient.add("message", null);
            patients(server).add(patient);
            if ("本人".equals(r.param("relationship"))) {
                user.add("patient_code", patient.get("patient_code"));
            }
            JsonObject added = result("patient_code", patient.get("patient_code").getAsString());
            added.addProperty("message", "添加成功");
            return added;
        });
        server.route("PUT", "patient", r -> {
            JsonObject patient = ownPatient(server, r, "id_card", r.required("id_card"));
            for (String field : new String[]{"name", "relationship", "phone"}) {
                if (r.param(field) != null) patient.addProperty(field, r.param(field));
            }
            return patient;
        });
        server.route("DELETE", "patient", r -> {
            JsonObject patient = ownPatient(server, r, "id_card", r.required("id_card"));
            if ("本人".equals(patient.get("relationship").getAsString())) {
                throw new ApiError(REFUSED, "不能删除本人");
            }
            patients(server).remove(patient);
            for (JsonObject card : Store.where(cards(server), "pid", patient.get("patient_code").getAsString())) {
                cards(server).remove(card);
            }
            return result("id_card", r.param("id_card"));
        });

        server.route("GET", "card/query", r -> {
            ownPatient(server, r, "patient_code", r.required("pid"));
            return Store.toArray(Store.where(cards(server), "pid", r.param("pid")));
        });
        server.route("POST", "card/create", r -> {
            String pid = r.required("pid");
            ownPatient(server, r, "patient_code", pid);
            String number = r.required("number");
            for (JsonObject card : Store.where(cards(server), "pid", pid)) {
                if (card.get("number").getAsString().equals(number)) {
                    throw new ApiError(30009, "记录已存在");
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", Store.nextId(cards(server)));
            card.addProperty("pid", pid);
            card.addProperty("card_name", r.required("card_name"));
            card.addProperty("number", number);
            card.addProperty("branch_name", "湖南妇幼总院");
            cards(server).add(card);
            return card;
        });
        server.route("POST", "card/destroy", r -> {
            JsonObject card = Store.find(cards(server), "id", r.required("id"));
            if (card == null) throw new ApiError(30012, "暂无数据");
            ownPatient(server, r, "patient_code", card.get("pid").getAsString());
            cards(server).remove(card);
            return card;
        });
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("person");
    }

    private static JsonArray patients(HospitalServer server) {
        return server.store.getAsJsonArray("patients");
    }

    private static JsonArray cards(HospitalServer server) {
        return server.store.getAsJsonArray("cards");
    }

    /** The logged-in user's family member whose field has the value. */
    private static JsonObject ownPatient(HospitalServer server, Request r, String field, String value) {
        JsonObject patient = Store.find(AccountArea.patientsOf(server, r.requireUser()), field, value);
        if (patient == null) throw new ApiError(30012, "暂无数据");
        return patient;
    }

    private static String nextPatientCode(HospitalServer server) {
        int max = 0;
        for (JsonElement p : patients(server)) {
            max = Math.max(max, Integer.parseInt(p.getAsJsonObject().get("patient_code").getAsString().substring(1)));
        }
        return String.format("P%04d", max + 1);
    }

    private static String phone(Request r) {
        String phone = r.required("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(REFUSED, "手机号格式不正确");
        return phone;
    }

    /** Checks the code last sent to the phone; a code works once. */
    private static void useCode(HospitalServer server, String phone, String code) {
        JsonObject sms = server.store.getAsJsonObject("sms");
        if (!sms.has(phone) || !sms.get(phone).getAsString().equals(code)) {
            throw new ApiError(30031, "验证码错误");
        }
        sms.remove(phone);
    }

    private static JsonObject result(String name, String value) {
        JsonObject result = new JsonObject();
        result.addProperty(name, value);
        return result;
    }

    /** The content of the multipart body's first part (the body opens with its boundary line). */
    private static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "\r\n" + text.substring(0, text.indexOf("\r\n"));
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf(boundary, start);
        if (start < 4 || end < 0) throw new ApiError(REFUSED, "缺少文件");
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
