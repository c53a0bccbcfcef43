// Part of the hospital server stand-in: departments, doctors, schedules with their number sources,
// bookings, queues and the users' favourite doctors. Schedule dates count from the day the seed is
// loaded ("day": 1 is tomorrow); a booking takes a number from its source, a registration one of
// its schedule.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class AppointmentArea implements HospitalServer.Area {
    private static final String FULL = "该时段号源已约满";
    private HospitalServer server;

    @Override
    public void register(HospitalServer server) {
        this.server = server;
        server.route("GET", "dept", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject dept : objects("depts")) {
                result.add(object("dept_code", text(dept, "code"), "dept_name", text(dept, "name")));
            }
            return result;
        });
        server.route("GET", "basic_info/depts", r -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject dept : objects("depts")) {
                groups.computeIfAbsent(text(dept, "group"), g -> new JsonArray())
                        .add(object("code", text(dept, "code"), "name", text(dept, "name"), "intro", text(dept, "intro")));
            }
            JsonArray result = new JsonArray();
            groups.forEach((name, depts) -> {
                JsonObject group = object("name", name);
                group.add("depts", depts);
                result.add(group);
            });
            return result;
        });
        server.route("GET", "dept/show", r -> {
            JsonObject dept = dept(r.required("id"));
            JsonObject result = new JsonObject();
            result.add("dept", object("title", text(dept, "name"), "content", text(dept, "intro"),
                    "summary", text(dept, "summary"), "img", null));
            result.add("news", dept.get("news"));
            JsonArray experts = new JsonArray();
            for (JsonObject doctor : Store.where(array("doctors"), "dept_code", text(dept, "code"))) {
                JsonObject expert = doctorView(doctor);
                expert.addProperty("id", text(doctor, "expert_id"));
                experts.add(expert);
            }
            result.add("experts", experts);
            return result;
        });
        server.route("GET", "dept/search", r -> {
            String key = r.required("key");
            Map<String, JsonArray> branches = new LinkedHashMap<>();
            for (JsonObject dept : objects("depts")) {
                if (text(dept, "name").contains(key)) {
                    branches.computeIfAbsent(text(dept, "branch_name"), b -> new JsonArray())
                            .add(object("dept_id", text(dept, "code"), "dept_name", text(dept, "name"),
                                    "branch", text(dept, "branch"), "branch_name", text(dept, "branch_name")));
                }
            }
            JsonArray result = new JsonArray();
            branches.forEach((name, depts) -> {
                JsonObject branch = object("name", name);
                branch.add("result", depts);
                result.add(branch);
            });
            return result;
        });
        server.route("GET", "schedule/date", r -> object("start_time", date(1),
                "end_time", date(server.store.get("booking_days").getAsInt())));
        server.route("GET", "schedule/dept/{dept_code}", r -> {
            String from = r.required("begin_time").substring(0, 10);
            String to = r.required("end_time").substring(0, 10);
            JsonArray normal = new JsonArray();
            JsonArray expert = new JsonArray();
            for (JsonObject schedule : Store.where(array("schedules"), "dept_code", r.param("dept_code"))) {
                String day = text(schedule, "see_date");
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    (schedule.get("expert_id").isJsonNull() ? normal : expert).add(slot(schedule));
                }
            }
            JsonObject result = new JsonObject();
            result.add("normal", normal);
            result.add("expert", expert);
            return result;
        });
        server.route("GET", "schedule/query", r -> {
            // An expert's schedules, or a department's ordinary clinic when the id is a department's.
            String id = r.required("expert_id");
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject schedule : objects("schedules")) {
                boolean mine = schedule.get("expert_id").isJsonNull()
                        ? id.equals(text(schedule, "dept_code")) : id.equals(text(schedule, "expert_id"));
                if (!mine) continue;
                JsonObject day = days.computeIfAbsent(text(schedule, "see_date"), d -> {
                    JsonObject row = object("day", d);
                    row.add("am", new JsonArray());
                    row.add("pm", new JsonArray());
                    return row;
                });
                JsonObject detail = object("dept_name", text(dept(text(schedule, "dept_code")), "name"),
                        "doctor_name", doctorName(schedule));
                detail.addProperty("id", schedule.get("id").getAsInt());
                day.getAsJsonArray("上午".equals(text(schedule, "noon")) ? "am" : "pm").add(detail);
            }
            List<String> sorted = new ArrayList<>(days.keySet());
            sorted.sort(null);
            JsonArray result = new JsonArray();
            for (String day : sorted) result.add(days.get(day));
            return result;
        });
        server.route("GET", "schedule/source", r -> schedule(r.required("id")).get("sources"));
        server.route("GET", "appoint/create", r -> {
            JsonObject user = r.requireUser();
            JsonObject schedule = schedule(r.required("schedule_id"));
            JsonObject source = null;
            for (JsonElement s : schedule.getAsJsonArray("sources")) {
                if (text(s.getAsJsonObject(), "start_time").equals(r.required("start_time"))
                        && text(s.getAsJsonObject(), "end_time").equals(r.required("end_time"))) {
                    source = s.getAsJsonObject();
                }
            }
            if (source == null) throw new ApiError(40001, "没有该时段的号源");
            if (Integer.parseInt(text(source, "left_num")) <= 0) throw new ApiError(40002, FULL);
            String pid = r.param("pid");
            JsonObject patient = null;
            for (JsonElement p : AccountArea.patientsOf(server, user)) {
                if (pid == null || pid.isEmpty() || pid.equals(text(p.getAsJsonObject(), "patient_code"))) {
                    patient = p.getAsJsonObject();
                    break;
                }
            }
            if (patient == null) throw new ApiError(40001, "就诊人不存在");
            take(source);
            JsonArray bookings = array("bookings");
            JsonObject booking = object("patient_code", text(patient, "patient_code"), "patient_name", text(patient, "name"),
                    "dept_name", text(dept(text(schedule, "dept_code")), "name"), "doctor_name", doctorName(schedule),
                    "appointment_time", text(schedule, "see_date") + " " + text(source, "start_time"),
                    "status_desc", "未挂号");
            booking.addProperty("id", Store.nextId(bookings));
            booking.add("user", user.get("id"));
            bookings.add(booking);
            return booking;
        });
        server.route("GET", "appointment/records", r -> {
            List<JsonObject> mine = Store.where(array("bookings"), "user", text(r.requireUser(), "id"));
            mine.sort((a, b) -> text(b, "appointment_time").compareTo(text(a, "appointment_time")));
            return Store.toArray(mine);
        });
        server.route("GET", "expert/query", r -> {
            String deptId = r.required("dept_id");
            String date = r.param("date");
            JsonArray experts = new JsonArray();
            JsonArray normal = new JsonArray();
            for (JsonObject schedule : Store.where(array("schedules"), "dept_code", deptId)) {
                if (date != null && !date.isEmpty() && !date.equals(text(schedule, "see_date"))) continue;
                if (schedule.get("expert_id").isJsonNull()) {
                    if (normal.size() == 0) {
                        JsonObject clinic = object("dept_id", deptId, "dept_name", text(dept(deptId), "name"),
                                "dept_type", "普通", "date", text(schedule, "see_date"));
                        clinic.addProperty("id", schedule.get("id").getAsInt());
                        normal.add(clinic);
                    }
                } else {
                    JsonObject view = doctorView(Store.find(array("doctors"), "expert_id", text(schedule, "expert_id")));
                    if (!experts.contains(view)) experts.add(view);
                }
            }
            JsonObject result = new JsonObject();
            result.add("experts", experts);
            result.add("normal", normal);
            return result;
        });
        server.route("GET", "expert/show", r -> {
            JsonObject doctor = doctor(r.required("id"));
            JsonObject expert = doctor.deepCopy();
            expert.addProperty("id", text(doctor, "expert_id"));
            expert.addProperty("dept_name", text(dept(text(doctor, "dept_code")), "name"));
            expert.addProperty("registry_fee", text(doctor, "fee"));
            expert.addProperty("attention", isFavourite(r.param("uid"), text(doctor, "expert_id")) ? 1 : 0);
            return expert;
        });
        server.route("GET", "expert/news", r -> Store.toArray(Store.where(array("expert_news"), "expert_id", r.required("id"))));
        server.route("POST", "expert/attention", r -> {
            String user = text(r.requireUser(), "id");
            String expertId = text(doctor(r.required("oid")), "expert_id");
            if (isFavourite(user, expertId)) throw new ApiError(30091, "您已收藏过该医生");
            JsonObject favourite = object("expert_id", expertId);
            favourite.addProperty("user", Integer.parseInt(user));
            array("favourites").add(favourite);
            return object("expert_id", expertId);
        });
        server.route("POST", "expert/inattention", r -> {
            String user = text(r.requireUser(), "id");
            String expertId = r.required("oid");
            for (JsonObject favourite : Store.where(array("favourites"), "expert_id", expertId)) {
                if (text(favourite, "user").equals(user)) {
                    array("favourites").remove(favourite);
                    return object("expert_id", expertId);
                }
            }
            throw new ApiError(40001, "未收藏该医生");
        });
        server.route("GET", "expert/my", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject favourite : Store.where(array("favourites"), "user", text(r.requireUser(), "id"))) {
                result.add(doctorView(doctor(text(favourite, "expert_id"))));
            }
            return result;
        });
        server.route("GET", "expert/search", r -> {
            String key = r.required("key");
            JsonArray result = new JsonArray();
            for (JsonObject doctor : objects("doctors")) {
                if (text(doctor, "name").contains(key) || text(doctor, "specialty").contains(key)
                        || text(dept(text(doctor, "dept_code")), "name").contains(key)) {
                    result.add(doctorView(doctor));
                }
            }
            return result;
        });
        server.route("GET", "queue/dept", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject queue : objects("queues")) result.add(queueView(queue, null));
            return result;
        });
        server.route("GET", "queue/{patient_code}", r -> {
            String code = r.param("patient_code");
            if (Store.find(AccountArea.patientsOf(server, r.requireUser()), "patient_code", code) == null) {
                throw new ApiError(40001, "就诊人不存在");
            }
            JsonArray result = new JsonArray();
            for (JsonObject queue : objects("queues")) {
                JsonObject mine = Store.find(queue.getAsJsonArray("patients"), "patient_code", code);
                if (mine != null) result.add(queueView(queue, text(mine, "see_no")));
            }
            return result;
        });
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("appointment");
        for (JsonObject schedule : objects("schedules")) {
            schedule.addProperty("see_date", date(schedule.get("day").getAsInt()));
        }
    }

    /** Takes one number of a schedule, from its first source with any left, as a registration does. */
    static void takeNumber(HospitalServer server, String scheduleId) {
        JsonObject schedule = Store.find(server.store.getAsJsonArray("schedules"), "id", scheduleId);
        if (schedule == null) throw new ApiError(40001, "排班不存在");
        for (JsonElement source : schedule.getAsJsonArray("sources")) {
            if (take(source.getAsJsonObject())) return;
        }
        throw new ApiError(40002, FULL);
    }

    /** Takes one number of a source, if it has any left. */
    private static boolean take(JsonObject source) {
        int left = Integer.parseInt(text(source, "left_num"));
        if (left > 0) source.addProperty("left_num", String.valueOf(left - 1));
        return left > 0;
    }

    /** One schedule as a row of a department's day: its numbers, price and doctor. */
    private JsonObject slot(JsonObject schedule) {
        int total = 0;
        int left = 0;
        for (JsonElement s : schedule.getAsJsonArray("sources")) {
            total += Integer.parseInt(text(s.getAsJsonObject(), "total_num"));
            left += Integer.parseInt(text(s.getAsJsonObject(), "left_num"));
        }
        JsonObject dept = dept(text(schedule, "dept_code"));
        boolean expert = !schedule.get("expert_id").isJsonNull();
        JsonObject doctor = expert ? doctor(text(schedule, "expert_id")) : new JsonObject();
        return object("schedule_id", text(schedule, "id"), "dept_code", text(dept, "code"),
                "dept_name", text(dept, "name"), "see_date", text(schedule, "see_date"),
                "noon_code", text(schedule, "noon"), "reg_cost", text(schedule, "cost"),
                "reg_level_code", expert ? "2" : "1", "reg_level_name", expert ? "专家" : "普通",
                "doctor_code", expert ? text(doctor, "expert_id") : "", "doctor_name", doctorName(schedule),
                "expert_intro", expert ? text(doctor, "summary") : "", "expert_photo", expert ? text(doctor, "avatar") : "",
                "total_limit", String.valueOf(total), "registered", String.valueOf(total - left));
    }

    private JsonObject queueView(JsonObject queue, String seeNo) {
        return object("dept_code", text(queue, "dept_code"), "dept_name", text(queue, "dept_name"),
                "show_no", text(queue, "show_no"), "next_no", text(queue, "next_no"),
                "wait_quantity", text(queue, "wait_quantity"), "see_no", seeNo);
    }

    private static JsonObject doctorView(JsonObject doctor) {
        return object("expert_id", text(doctor, "expert_id"), "name", text(doctor, "name"),
                "title", text(doctor, "title"), "avatar", text(doctor, "avatar"));
    }

    private String doctorName(JsonObject schedule) {
        return schedule.get("expert_id").isJsonNull() ? "" : text(doctor(text(schedule, "expert_id")), "name");
    }

    private boolean isFavourite(String user, String expertId) {
        for (JsonObject favourite : Store.where(array("favourites"), "expert_id", expertId)) {
            if (text(favourite, "user").equals(user)) return true;
        }
        return false;
    }

    private JsonObject dept(String code) {
        JsonObject dept = Store.find(array("depts"), "code", code);
        if (dept == null) throw new ApiError(40001, "科室不存在");
        return dept;
    }

    private JsonObject doctor(String expertId) {
        JsonObject doctor = Store.find(array("doctors"), "expert_id", expertId);
        if (doctor == null) throw new ApiError(40001, "医生不存在");
        return doctor;
    }

    private JsonObject schedule(String id) {
        JsonObject schedule = Store.find(array("schedules"), "id", id);
        if (schedule == null) throw new ApiError(40001, "排班不存在");
        return schedule;
    }

    private JsonArray array(String name) {
        return server.store.getAsJsonArray(name);
    }

    private List<JsonObject> objects(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** An object of string fields from name, value pairs; a null value stays null. */
    private static JsonObject object(String... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) object.addProperty(pairs[i], pairs[i + 1]);
        return object;
    }

    /** The date that many days from today, "yyyy-MM-dd". */
    private static String date(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }
}
