// Part of the hospital server stand-in: what the clinic visits (the fee area's "clinic_visits")
// hold (lab reports and their values, medicines), check reports, physicals, doctor's orders, and
// hospital stays with their bills (the fee area keeps their deposits).
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class ReportArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("GET", "examine", r -> list(server, "examines", "register_id", r.required("register_id")));
        server.route("GET", "examine/{examine_code}", r -> list(server, "examine_details", "examine_code", r.param("examine_code")));
        server.route("GET", "clinic/medicine/record", r -> list(server, "medicine_records", "register_id", r.required("register_id")));
        server.route("GET", "clinic_check", r -> list(server, "check_reports", "m_card_no", r.required("m_card_no")));
        server.route("GET", "doctor_order/my", r -> {
            String type = r.required("type");
            JsonArray orders = list(server, "doctor_orders", "patient_code", r.requireUser().get("patient_code").getAsString());
            JsonArray result = new JsonArray();
            for (JsonElement order : orders) {
                if ("4".equals(type) || type.equals(order.getAsJsonObject().get("type").getAsString())) result.add(order);
            }
            return result;
        });
        server.route("GET", "physicals", r -> {
            String idCard = r.param("id_card");
            if (idCard != null && !idCard.isEmpty()) return list(server, "physicals", "id_card", idCard);
            // No id card: the physicals of all the user's patients.
            JsonArray result = new JsonArray();
            for (JsonElement patient : AccountArea.patientsOf(server, r.requireUser())) {
                String card = patient.getAsJsonObject().get("id_card").getAsString();
                result.addAll(list(server, "physicals", "id_card", card));
            }
            return result;
        });
        server.route("GET", "physical", r -> {
            JsonObject physical = Store.find(server.store.getAsJsonArray("physicals"), "physical_code", r.required("physical_code"));
            if (physical == null) throw new ApiError(30012, "暂无体检报告");
            return withProjectsAsText(physical.deepCopy());
        });
        server.route("GET", "inpatient_info", r -> {
            JsonObject stay = stay(server, r.required("id_card"), "name", r.required("patient_name"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"dept_code", "dept_name", "inpatient_code", "inpatient_seq"}) {
                info.add(key, stay.get(key));
            }
            return info;
        });
        server.route("GET", "inpatient_bill", r -> {
            // The bill day by day: the same whatever "daily" says.
            return bill(stay(server, r.required("id_card"), "inpatient_code", r.required("inpatient_code")));
        });
        server.route("GET", "in_hospital/bills", r -> bill(stay(server, r.required("id_card"), "name", r.required("name"))));
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("report");
    }

    /** The items of a store array whose field has the value. */
    private static JsonArray list(HospitalServer server, String name, String field, String value) {
        return Store.toArray(Store.where(server.store.getAsJsonArray(name), field, value));
    }

    /** The app reads a physical's items, and each item's results, as JSON text. */
    private static JsonObject withProjectsAsText(JsonObject item) {
        if (item.has("projects")) {
            JsonArray projects = new JsonArray();
            for (JsonElement project : item.getAsJsonArray("projects")) {
                projects.add(withProjectsAsText(project.getAsJsonObject()));
            }
            item.addProperty("projects", HospitalServer.GSON.toJson(projects));
        }
        return item;
    }

    /** The current hospital stay of the patient with the id card, if the other field matches too. */
    private static JsonObject stay(HospitalServer server, String idCard, String field, String value) {
        JsonObject stay = Store.find(server.store.getAsJsonArray("inpatients"), "id_card", idCard);
        if (stay == null || !stay.get(field).getAsString().equals(value)) {
            throw new ApiError(30012, "未查询到住院信息");
        }
        return stay;
    }

    /** The stay's bill: each day's items by class, with the totals of each class, day and stay. */
    private static JsonObject bill(JsonObject stay) {
        JsonObject bill = new JsonObject();
        for (String key : new String[]{"dept_name", "inhos_time", "inbalance"}) {
            bill.add(key, stay.get(key));
        }
        BigDecimal stayTotal = BigDecimal.ZERO;
        JsonArray days = new JsonArray();
        for (JsonElement d : stay.getAsJsonArray("bills")) {
            JsonObject day = d.getAsJsonObject().deepCopy();
            BigDecimal dayTotal = BigDecimal.ZERO;
            for (JsonElement c : day.getAsJsonArray("bill_with_classes")) {
                BigDecimal classTotal = BigDecimal.ZERO;
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("bill_responses")) {
                    JsonObject item = i.getAsJsonObject();
                    BigDecimal cost = item.get("unit_price").getAsBigDecimal().multiply(item.get("amount").getAsBigDecimal());
                    item.addProperty("total_cost", cost);
                    classTotal = classTotal.add(cost);
                }
                c.getAsJsonObject().addProperty("total_cost", classTotal);
                dayTotal = dayTotal.add(classTotal);
            }
            day.addProperty("total", dayTotal);
            stayTotal = stayTotal.add(dayTotal);
            days.add(day);
        }
        bill.addProperty("total_cost", stayTotal.setScale(2).toPlainString());
        bill.add("bills", days);
        return bill;
    }
}
