// Part of the hospital server stand-in: payments. A charge (registration, outpatient prescriptions,
// inpatient deposit) creates an unpaid order and a payment-service charge for it; a registration
// takes a number of its schedule. The service's webhook (pingpp/webhooks, charge.succeeded)
// moves the order to paid. Also the order states, the payment and registration records, the clinic
// visits with their prescriptions (the report area reads the same visits), the deposit of a
// hospital stay (the stays are the report area's "inpatients") and the fee bill of an invoice: the
// paid prescriptions of its visit.
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each charge route checks its input, builds an unpaid order and hands it to charge(), which gives
 * the order a charge id, appends it to its store array and returns the order id with the charge as
 * JSON text. The webhook route looks for that charge id in the three order arrays and calls
 * paid(). paid() stamps the pay time and receipt number only once, then either marks the order's
 * prescriptions paid or adds the order's cost to the stay's balance. Amounts arrive as positive
 * whole fen and are kept as yuan strings through BigDecimal, so 1250 becomes "12.50". The listing
 * routes read the same arrays, and newestFirst reverses their stored order.
 */
class FeeArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("POST", "register", r -> {
            JsonObject user = r.requireUser();
            String patientCode = r.required("patient_code");
            JsonObject patient = Store.find(AccountArea.patientsOf(server, user), "patient_code", patientCode);
            if (patient == null) throw new ApiError(30001, "就诊人不存在");
            JsonObject order = new JsonObject();
            order.addProperty("id", Store.nextId(array(server, "registrations")));
            for (String field : new String[]{"dept_name", "dept_code", "doctor_name", "doctor_code",
                    "register_level_name", "schedule_id", "noon_code", "appointment_time"}) {
                order.addProperty(field, r.param(field));
            }
            order.addProperty("pay_channel", r.required("pay_channel"));
            order.addProperty("patient_code", patientCode);
            order.addProperty("patient_name", patient.get("name").getAsString());
            order.addProperty("id_card", patient.get("id_card").getAsString());
            order.addProperty("cost", yuan(fen(r, "cost")));
            order.addProperty("reg_state", 1);
            order.addProperty("state", 1);
            order.addProperty("pay_state", 0);
            order.addProperty("branch_name", "本部");
            AppointmentArea.takeNumber(server, r.required("schedule_id"));
            return charge(server, "registrations", order, fen(r, "cost"), "挂号费");
        });
        server.route("GET", "register_status/{id}", r -> order(server, "registrations", r.param("id")));
        server.route("GET", "register/{patient_code}", r -> {
            JsonObject records = new JsonObject();
            records.add("paid", new JsonArray());
            records.add("treated", new JsonArray());
            records.add("canceled", new JsonArray());
            for (JsonObject reg : newestFirst(Store.where(array(server, "registrations"), "patient_code", r.param("patient_code")))) {
                String status = reg.get("reg_state").getAsInt() == 3 ? "canceled"
                        : reg.has("treated") && reg.get("treated").getAsBoolean() ? "treated"
                        : reg.get("pay_state").getAsInt() == 1 ? "paid" : null;
                if (status != null) records.getAsJsonArray(status).add(reg);
            }
            return records;
        });

        server.route("GET", "clinic/record", r -> {
            List<JsonObject> visits = Store.where(array(server, "clinic_visits"), "patient_code", r.required("patient_code"));
            visits.sort((a, b) -> b.get("register_date").getAsString().compareTo(a.get("register_date").getAsString()));
            return Store.toArray(visits);
        });
        server.route("GET", "clinic/bills", r -> {
            // The visits that still have prescriptions to pay.
            JsonArray visits = new JsonArray();
            for (JsonObject visit : Store.where(array(server, "clinic_visits"), "patient_code", r.required("patient_code"))) {
                if (!prescriptions(server, visit.get("register_id").getAsString(), "0").isEmpty()) visits.add(visit);
            }
            return visits;
        });
        server.route("GET", "clinic/recipe", r -> recipe(prescriptions(server, r.required("register_id"),
                "1".equals(r.param("is_fee")) ? "1" : "0")));
        server.route("GET", "clinic/fee_detail/{id}", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement no : order(server, "clinic_payments", r.param("id")).getAsJsonArray("prescription_nos")) {
                items.add(Store.find(array(server, "prescriptions"), "recipe_no", no.getAsString()));
            }
            return recipe(items);
        });
        server.route("POST", "clinic/recipe/charge", r -> {
            r.requireUser();
            JsonObject visit = Store.find(array(server, "clinic_visits"), "register_id", r.required("register_id"));
            JsonArray wanted = r.json().getAsJsonArray("prescriptions");
            if (visit == null || wanted == null || wanted.size() == 0) throw new ApiError(30001, "没有要缴费的处方");
            long sum = 0;
            JsonArray nos = new JsonArray();
            for (JsonElement element : wanted) {
                JsonObject item = element.getAsJsonObject();
                JsonObject recipe = Store.find(array(server, "prescriptions"), "recipe_no", item.get("prescription_no").getAsString());
                if (recipe == null || !visit.get("register_id").equals(recipe.get("register_id"))
                        || !"0".equals(recipe.get("pay_flag").getAsString())) {
                    throw new ApiError(30001, "处方已缴费或不存在");
                }
                sum += fenOf(recipe.get("tot_cost").getAsString());
                nos.add(recipe.get("recipe_no"));
            }
            long total = fen(r, "total_cost");
            if (total != sum) throw new ApiError(30001, "缴费金额与处方金额不符");
            JsonObject order = new JsonObject();
            order.addProperty("id", Store.nextId(array(server, "clinic_payments")));
            order.add("register_id", visit.get("register_id"));
            order.add("reg_date", visit.get("register_date"));
            order.add("reg_level_name", visit.get("reg_level_name"));
            order.add("dept_name", visit.get("dept_name"));
            order.add("doctor_name", visit.get("doctor_name"));
            order.add("patient_name", visit.get("patient_name"));
            order.addProperty("id_card", r.required("id_card"));
            order.addProperty("branch_name", "本部");
            order.addProperty("total_cost", yuan(total));
            order.addProperty("pay_channel", r.required("pay_channel"));
            order.addProperty("pay_state", "0");
            order.addProperty("confirm_state", "1");
            order.add("prescription_nos", nos);
            return charge(server, "clinic_payments", order, total, "门诊缴费");
        });
        server.route("GET", "clinic/{id}", r -> order(server, "clinic_payments", r.param("id")));

        server.route("GET", "in_hospital/balance", r -> {
            JsonObject stay = Store.find(array(server, "inpatients"), "id_card", r.required("id_card"));
            if (stay == null) throw new ApiError(30300, "暂无住院信息");
            JsonObject deposit = new JsonObject();
            for (String key : new String[]{"dept_code", "dept_name", "inbalance", "inhos_time", "inpatient_seq"}) {
                deposit.add(key, stay.get(key));
            }
            deposit.add("inpatient_no", stay.get("inpatient_code"));
            return deposit;
        });
        server.route("POST", "in_hospital/deposit/recharge", r -> {
            r.requireUser();
            JsonObject stay = Store.find(array(server, "inpatients"), "id_card", r.required("id_card"));
            if (stay == null || !stay.get("inpatient_seq").getAsString().equals(r.param("inpatient_code"))) {
                throw new ApiError(30300, "暂无住院信息");
            }
            long cost = fen(r, "cost");
            JsonObject order = new JsonObject();
            order.addProperty("id", Store.nextId(array(server, "deposit_payments")));
            order.addProperty("id_card", stay.get("id_card").getAsString());
            order.add("patient_name", stay.get("name"));
            order.add("dept_name", stay.get("dept_name"));
            order.add("inhos_time", stay.get("inhos_time"));
            order.add("inpatient_code", stay.get("inpatient_code"));
            order.add("inbalance", stay.get("inbalance"));
            order.addProperty("branch_name", "本部");
            order.addProperty("cost", yuan(cost));
            order.addProperty("pay_channel", r.required("pay_channel"));
            order.addProperty("pay_state", "0");
            order.addProperty("confirm_state", "1");
            return charge(server, "deposit_payments", order, cost, "住院押金");
        });
        server.route("GET", "in_hospital/balance/{id}", r -> order(server, "deposit_payments", r.param("id")));

        server.route("GET", "payment_records/{id_card}", r -> {
            JsonObject records = new JsonObject();
            records.add("register_payments", Store.toArray(newestFirst(Store.where(array(server, "registrations"), "id_card", r.param("id_card")))));
            records.add("clinic_payments", Store.toArray(newestFirst(Store.where(array(server, "clinic_payments"), "id_card", r.param("id_card")))));
            records.add("inbalance_payments", Store.toArray(newestFirst(Store.where(array(server, "deposit_payments"), "id_card", r.param("id_card")))));
            return records;
        });
        server.route("GET", "clinic_record/bills", r -> {
            JsonObject visit = Store.find(array(server, "clinic_visits"), "invoice_no", r.required("finance_no"));
            List<JsonObject> lines = visit == null ? new ArrayList<>() : prescriptions(server, visit.get("register_id").getAsString(), "1");
            if (lines.isEmpty()) throw new ApiError(30300, "暂无费用清单");
            Map<String, JsonObject> classes = new LinkedHashMap<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject recipe : lines) {
                JsonObject line = new JsonObject();
                for (String key : new String[]{"item_class", "item_name", "unit", "unit_price", "number"}) {
                    line.add(key, recipe.get(key));
                }
                line.add("total_cost", recipe.get("tot_cost"));
                String itemClass = line.get("item_class").getAsString();
                JsonObject group = classes.get(itemClass);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("item_class", itemClass);
                    group.addProperty("cost", 0);
                    group.add("bills", new JsonArray());
                    classes.put(itemClass, group);
                }
                BigDecimal cost = line.get("total_cost").getAsBigDecimal();
                group.addProperty("cost", group.get("cost").getAsBigDecimal().add(cost));
                group.getAsJsonArray("bills").add(line);
                sum = sum.add(cost);
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("total_sum", sum);
            bill.add("bills_with_costs", Store.toArray(new ArrayList<>(classes.values())));
            return bill;
        });

        server.route("POST", "pingpp/webhooks", r -> {
            JsonObject charge = r.json().getAsJsonObject("data").getAsJsonObject("object");
            if (!"charge.succeeded".equals(r.param("type"))) return null;
            for (String kind : new String[]{"registrations", "clinic_payments", "deposit_payments"}) {
                JsonObject order = Store.find(array(server, kind), "charge_id", charge.get("id").getAsString());
                if (order != null) {
                    paid(server, kind, order);
                    return null;
                }
            }
            throw new ApiError(404, 30001, "无此支付");
        });
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("fee");
    }

    /** Keeps the order and makes its charge: {id, pay_data} with the charge as JSON text. */
    private static JsonObject charge(HospitalServer server, String kind, JsonObject order, long amount, String subject) {
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + kind + "_" + order.get("id").getAsString());
        charge.addProperty("object", "charge");
        charge.add("channel", order.get("pay_channel"));
        charge.addProperty("amount", amount);
        charge.addProperty("subject", subject);
        charge.addProperty("order_no", kind + "-" + order.get("id").getAsString());
        charge.addProperty("webhook", server.url() + "pingpp/webhooks");
        order.addProperty("charge_id", charge.get("id").getAsString());
        array(server, kind).add(order);
        JsonObject data = new JsonObject();
        data.add("id", order.get("id"));
        data.addProperty("pay_data", charge.toString());
        return data;
    }

    private static void paid(HospitalServer server, String kind, JsonObject order) {
        if (order.has("pay_time") && !order.get("pay_time").isJsonNull()) return;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        order.addProperty("pay_time", now);
        order.addProperty("receipt_no", "SJ" + now.substring(0, 10).replace("-", "") + order.get("id").getAsString());
        if ("registrations".equals(kind)) {
            order.addProperty("reg_state", 2);
            order.addProperty("state", 2);
            order.addProperty("pay_state", 1);
            order.add("see_no", order.get("id"));
            return;
        }
        order.addProperty("pay_state", "1");
        order.addProperty("confirm_state", "2");
        if ("clinic_payments".equals(kind)) {
            StringBuilder nos = new StringBuilder();
            for (JsonElement no : order.getAsJsonArray("prescription_nos")) {
                Store.find(array(server, "prescriptions"), "recipe_no", no.getAsString()).addProperty("pay_flag", "1");
                nos.append(nos.length() == 0 ? "" : ",").append(no.getAsString());
            }
            order.addProperty("success_confirmed_prescriptions", nos.toString());
            order.addProperty("drugstore", "门诊西药房");
        } else {
            JsonObject stay = Store.find(array(server, "inpatients"), "id_card", order.get("id_card").getAsString());
            BigDecimal balance = stay.get("inbalance").getAsBigDecimal().add(order.get("cost").getAsBigDecimal());
            stay.addProperty("inbalance", balance.setScale(2).toPlainString());
            order.addProperty("inbalance", balance.setScale(2).toPlainString());
        }
    }

    private static JsonObject order(HospitalServer server, String kind, String id) {
        JsonObject order = Store.find(array(server, kind), "id", id);
        if (order == null) throw new ApiError(30300, "订单不存在");
        return order;
    }

    private static List<JsonObject> prescriptions(HospitalServer server, String registerId, String payFlag) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : Store.where(array(server, "prescriptions"), "register_id", registerId)) {
            if (payFlag.equals(item.get("pay_flag").getAsString())) items.add(item);
        }
        return items;
    }

    private static JsonObject recipe(List<JsonObject> items) {
        long sum = 0;
        for (JsonObject item : items) sum += fenOf(item.get("tot_cost").getAsString());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("total_cost", yuan(sum));
        recipe.add("prescription_responses", Store.toArray(items));
        return recipe;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        Collections.reverse(items);
        return items;
    }

    /** A positive amount in fen from the request. */
    private static long fen(Request r, String name) {
        try {
            long fen = Long.parseLong(r.required(name));
            if (fen > 0) return fen;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ApiError(30001, "金额有误");
    }

    private static long fenOf(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).longValueExact();
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).toPlainString();
    }

    static JsonArray array(HospitalServer server, String name) {
        return server.store.getAsJsonArray(name);
    }
}
