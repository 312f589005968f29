/*
 * Registers HTTP routes on a BackendServer for a point-of-sale and merchant client, reading and
 * changing JSON records kept in the shared Store and handing ownership checks, refunds, payouts,
 * payees and transfers to PartnerRoutes. register builds one instance and adds six groups of
 * routes in turn. Most list routes go through ofBusiness, which checks the business, applies the
 * min_amount and max_amount bounds and the date filters, and returns the matching rows. Those rows
 * are then deep-copied and reshaped before they are sent: stamps are turned into UTC ISO form, and
 * card sales get a fixed 1.5% fee. Write routes change the stored objects in place, and lists take
 * page and per_page, which defaults to 10, through paged.
 */
package stubserver;

import static stubserver.Store.array;
import static stubserver.Store.filter;
import static stubserver.Store.money;
import static stubserver.Store.num;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.BackendServer.ApiException;
import stubserver.BackendServer.Req;

/**
 * The backend stand-in's endpoints for com.rensalia (the paths of its network/ApiService.kt; JSON
 * keys are the @SerialName / field names of the models it decodes into). The data are the same
 * records the partner program sees.
 */
final class RensaliaRoutes {
    private final BackendServer s;
    private final Store db;
    private final PartnerRoutes p;

    private RensaliaRoutes(BackendServer s, PartnerRoutes p) {
        this.s = s;
        this.db = s.store;
        this.p = p;
    }

    static void register(BackendServer s, PartnerRoutes shared) {
        RensaliaRoutes r = new RensaliaRoutes(s, shared);
        r.account();
        r.sales();
        r.catalogue();
        r.invoicesAndDirectDebit();
        r.cards();
        r.banking();
    }

    /** PaginationModel: current_page, last_page, per_page, total, data. */
    private static JsonObject paged(List<JsonObject> rows, Map<String, String> q) {
        int per = q.containsKey("per_page") ? Integer.parseInt(q.get("per_page")) : 10;
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (rows.size() + per - 1) / per));
        out.addProperty("per_page", per);
        out.addProperty("total", rows.size());
        out.add("data", array(rows.subList(Math.min(rows.size(), (page - 1) * per), Math.min(rows.size(), page * per))));
        return out;
    }

    private static JsonObject envelope(String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        out.add("data", data);
        return out;
    }

    /** Rows of the business, with min_amount / max_amount bounds on amount (a bound that is not a number, e.g. "null", is none). */
    private List<JsonObject> ofBusiness(String coll, Req r, String business) {
        return ofBusiness(coll, r, business, "created_at");
    }

    /** The same, with from_date / to_date (and the order) on dateField. */
    private List<JsonObject> ofBusiness(String coll, Req r, String business, String dateField) {
        p.business(r, business);
        BigDecimal min = bound(r.query.remove("min_amount")), max = bound(r.query.remove("max_amount"));
        r.query.put("business_id", business);
        List<JsonObject> rows = filter(db.all(coll), r.query, dateField);
        rows.removeIf(o -> min != null && num(o, "amount").compareTo(min) < 0
                || max != null && num(o, "amount").compareTo(max) > 0);
        return rows;
    }

    private static BigDecimal bound(String text) {
        try {
            return text == null || text.isEmpty() ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static List<JsonObject> copies(List<JsonObject> rows, java.util.function.Consumer<JsonObject> edit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject c = o.deepCopy();
            edit.accept(c);
            out.add(c);
        }
        return out;
    }

    /** A record's stored stamp ("yyyy-MM-dd HH:mm:ss", this machine's time) as the UTC form with microseconds the direct-debit and invoice screens read. */
    private static JsonObject isoStamp(JsonObject o) {
        return isoStamp(o, "created_at");
    }

    private static JsonObject isoStamp(JsonObject o, String field) {
        String v = str(o, field);
        if (v.length() == 19) o.addProperty(field, LocalDateTime.parse(v, Store.STAMP).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
            .toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + ".000000Z");
        return o;
    }

    /** A cash sale as ViewSalesCashTransaction reads it: its stamp in the ISO form, device_id only when it is a number. */
    private static void cashView(JsonObject t) {
        isoStamp(t);
        if (!str(t, "device_id").matches("\\d+")) t.remove("device_id");
    }

    /** A card sale as StripeTransactionsModel reads it: its fees worked out, created_at in the ISO form the day headers read. */
    private static void saleView(JsonObject t) {
        JsonObject fees = new JsonObject();
        BigDecimal amount = num(t, "amount");
        BigDecimal fee = amount.multiply(new BigDecimal("0.015")).setScale(2, java.math.RoundingMode.HALF_UP);
        fees.addProperty("order_grand_total", amount);
        fees.addProperty("total_fee", fee);
        fees.addProperty("net_total", amount.subtract(fee));
        fees.addProperty("txn_id", str(t, "txn_id"));
        fees.addProperty("card_brand", str(t, "card_brand"));
        t.add("calculated_fees", fees);
        t.addProperty("fee", fee);
        t.addProperty("net", amount.subtract(fee));
        t.addProperty("transaction_date_time", str(t, "created_at"));
        isoStamp(t);
        if (!t.has("type")) t.addProperty("type", "charge");
        if (!t.has("reporting_category")) t.addProperty("reporting_category", str(t, "type"));
    }

    // ---- log in, account, business, devices ------------------------------------------------

    private void account() {
        // Username (or email) and password; the answer carries the token pair.
        s.open("POST", "epos/login", r -> {
            JsonObject u = db.find("users", "username", r.need("username"));
            if (u == null) u = db.find("users", "email", r.need("username"));
            if (u == null || !str(u, "password").equals(r.need("password"))) {
                throw new ApiException(400, "These credentials do not match our records.");
            }
            if (!str(u, "roles").contains(r.f("request_for") == null ? "admin" : r.f("request_for"))) {
                throw new ApiException(403, "This account can't log in here.");
            }
            s.login(r, u, "rensalia");
            JsonObject out = u.deepCopy();
            out.remove("password");
            return out;
        });
        s.get("epos/businesses", r -> mine(r));
        s.get("epos/mini-businesses", r -> mine(r));
        s.put("epos/businesses/{businessId}", r -> {
            JsonObject b = p.business(r, r.p("businessId"));
            for (String k : new String[]{"name", "statement_description", "statement_descriptor", "admin_password", "supervisor_password", "image_url"}) {
                if (r.body.containsKey(k)) b.addProperty(k, r.body.get(k));
            }
            // the services chosen at sign-up
            for (String k : new String[]{"merchant_service", "issuing_service", "direct_debit_service"}) {
                if (r.body.containsKey(k)) b.addProperty(k, Boolean.parseBoolean(r.body.get(k)));
            }
            return b;
        });
        s.post("epos/users/{userId}", r -> {
            JsonObject u = self(r);
            for (String k : new String[]{"first_name", "last_name", "email", "phone_number"}) if (r.body.containsKey(k)) u.addProperty(k, r.body.get(k));
            // the sign-up's e-mail is the one the account logs in with
            if (r.body.containsKey("login_email")) u.addProperty("email", r.body.get("login_email"));
            if (r.body.containsKey("password")) u.addProperty("password", r.need("password"));
            return p.message("Profile updated.");
        });
        s.post("epos/users/{userId}/id-proof", r -> {
            JsonObject u = self(r);
            JsonObject proof = new JsonObject();
            proof.addProperty("document_type", r.need("document_type"));
            proof.addProperty("front", r.need("id_proof_front"));
            proof.addProperty("back", r.f("id_proof_back"));
            proof.addProperty("status", "pending");
            u.add("id_proof", proof);
            return p.message("Document uploaded.");
        });
        s.post("epos/users/{userId}/profile-photo", r -> {
            JsonObject u = self(r);
            u.addProperty("image", r.need("profile"));
            JsonObject out = p.message("Photo uploaded.");
            out.addProperty("image_url", "/V2/public/files/" + r.need("profile"));
            return out;
        });
        s.get("epos/businesses/{businessId}/balance", r -> {
            JsonObject b = p.business(r, r.p("businessId"));
            JsonObject out = new JsonObject();
            out.addProperty("available_balance", num(b, "balance"));
            out.addProperty("instant_available", num(b, "balance"));
            out.addProperty("issuing_balance", PartnerRoutes.issuingPence(b));
            out.addProperty("pending_balance", num(b, "pending_balance"));
            return out;
        });
        // The device asks; the business approves it at once when it auto-approves devices.
        s.post("epos/businesses/{businessId}/devices/validate", r -> {
            JsonObject b = p.business(r, r.p("businessId"));
            String device = r.need("device_id");
            for (JsonObject d : db.all("device_registrations")) {
                if (str(d, "business_id").equals(str(b, "id")) && str(d, "device_id").equals(device)) return d;
            }
            JsonObject d = new JsonObject();
            d.addProperty("business_id", str(b, "id"));
            d.addProperty("device_id", device);
            d.addProperty("device_type", "Android");
            d.addProperty("service_type", "Merchant");
            d.addProperty("status", b.has("auto_approve_devices") && b.get("auto_approve_devices").getAsBoolean() ? "approved" : "pending");
            d.addProperty("is_tap_to_pay", false);
            return db.insert("device_registrations", d);
        });
        s.get("epos/businesses/{businessId}/devices", r -> array(ofBusiness("device_registrations", r, r.p("businessId"))));
        s.post("epos/terminal/connection-token", r -> p.connectionToken(r));
    }

    private JsonArray mine(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : db.all("businesses")) if (str(b, "owner_id").equals(str(r.user(), "id"))) out.add(b);
        return out;
    }

    private JsonObject self(Req r) {
        if (!str(r.user(), "id").equals(r.p("userId"))) throw new ApiException(403, "This is not your account.");
        return r.user();
    }

    // ---- sales: card and cash, earnings, refunds, receipts, payouts, statements ---------------

    private void sales() {
        s.get("epos/businesses/{businessId}/reports/stripe-transactions",
                r -> array(copies(ofBusiness("card_transactions", r, r.p("businessId")), RensaliaRoutes::saleView)));
        s.get("epos/businesses/{businessId}/reports/cash-transactions",
                r -> array(copies(ofBusiness("cash_transactions", r, r.p("businessId")), RensaliaRoutes::cashView)));
        s.get("epos/businesses/{businessId}/stripe-transactions", r -> {
            String archive = r.query.remove("archive_status");
            // The refund list's filter sends its label ("Payment approved"); the sales keep Stripe's word.
            String status = r.query.remove("status");
            if (status != null) r.query.put("status", Map.of("payment approved", "succeeded", "payment declined", "failed",
                    "refund approved", "refunded", "all", "").getOrDefault(status.toLowerCase(), status));
            List<JsonObject> rows = copies(ofBusiness("card_transactions", r, r.p("businessId")), RensaliaRoutes::saleView);
            if (archive != null) rows.removeIf(o -> o.has("archived") && o.get("archived").getAsBoolean() != archive.equals("archived"));
            JsonObject out = paged(rows, r.query);
            out.addProperty("total_pages", out.get("last_page").getAsInt());
            return out;
        });
        s.get("epos/businesses/{businessId}/cash-transactions",
                r -> paged(copies(ofBusiness("cash_transactions", r, r.p("businessId")), RensaliaRoutes::cashView), r.query));
        s.get("epos/businesses/{businessId}/earning-summary", r -> {
            LocalDate[] range = range(r.query);
            LocalDate[] before = {range[0].minusDays(range[1].toEpochDay() - range[0].toEpochDay() + 1), range[0].minusDays(1)};
            List<JsonObject> now = salesIn(r, range), then = salesIn(r, before);
            JsonObject out = new JsonObject();
            BigDecimal gross = total(now, "amount"), refunds = total(now, "refunded_amount");
            BigDecimal prevGross = total(then, "amount"), prevRefunds = total(then, "refunded_amount");
            BigDecimal net = gross.subtract(refunds).subtract(gross.multiply(new BigDecimal("0.015"))).setScale(2, java.math.RoundingMode.HALF_UP);
            BigDecimal prevNet = prevGross.subtract(prevRefunds).subtract(prevGross.multiply(new BigDecimal("0.015"))).setScale(2, java.math.RoundingMode.HALF_UP);
            out.addProperty("gross_sales", gross);
            out.addProperty("net_sales", net);
            out.addProperty("total_transactions", now.size());
            out.addProperty("total_refund_amount", refunds);
            out.addProperty("total_refund", (int) now.stream().filter(o -> num(o, "refunded_amount").signum() > 0).count());
            out.addProperty("previous_gross_sales", prevGross);
            out.addProperty("previous_net_sales", prevNet);
            out.addProperty("previous_total_refund_amount", prevRefunds);
            out.addProperty("difference_gross_sales", gross.subtract(prevGross));
            out.addProperty("difference_net_sales", net.subtract(prevNet));
            out.addProperty("difference_total_refund_amount", refunds.subtract(prevRefunds));
            out.add("transactions", array(copies(now, RensaliaRoutes::saleView)));
            out.add("graph_report", graph(now, range));
            out.add("previous_graph_report", graph(then, before));
            out.addProperty("date_range", range[0] + " - " + range[1]);
            return out;
        });
        s.get("epos/businesses/{businessId}/earning-summary/transactions", r -> {
            List<JsonObject> rows = salesIn(r, range(r.query));
            JsonObject page = paged(rows, r.query);
            JsonArray message = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject t = e.getAsJsonObject(), m = new JsonObject();
                m.addProperty("id", Integer.parseInt(str(t, "id")));
                m.addProperty("amount", num(t, "amount"));
                m.addProperty("status", str(t, "status"));
                m.addProperty("type", "charge");
                m.addProperty("card_brand", str(t, "card_brand"));
                m.addProperty("card_last4", str(t, "card_number"));
                m.addProperty("created_at", str(t, "created_at"));
                message.add(m);
            }
            JsonObject out = new JsonObject();
            out.add("current_page", page.get("current_page"));
            out.add("last_page", page.get("last_page"));
            out.add("message", message);
            return out;
        });
        s.post("epos/businesses/{businessId}/transactions/{id}/refund", r -> {
            r.path.put("business_id", r.p("businessId"));
            r.need("password");
            return p.refund(r, "card_transactions");
        });
        s.post("epos/businesses/{businessId}/transactions/{id}/receipt/email", r -> receipt(r, r.need("email")));
        s.post("epos/businesses/{businessId}/transactions/{id}/receipt/sms", r -> receipt(r, r.need("phone_number")));
        // The merchant copy's download (opened in the browser): the card or cash sale's statement.
        s.open("GET", "merchant/businesses/{businessId}/statements/{id}/download", r -> {
            JsonObject t = db.find("card_transactions", "id", r.p("id"));
            if (t == null) t = db.get("cash_transactions", r.p("id"));
            if (!str(t, "business_id").equals(r.p("businessId"))) throw new ApiException(404, "No such sale.");
            return new BackendServer.Raw("text/html", "<html><body><h1>Merchant Copy " + str(t, "id") + "</h1><p>" + str(t, "card_brand") + " "
                    + str(t, "card_number") + "</p><p>£" + str(t, "amount") + "</p><p>" + str(t, "created_at") + "</p></body></html>");
        });
        s.get("epos/businesses/{businessId}/payouts", r -> array(ofBusiness("payouts", r, r.p("businessId"))));
        s.get("epos/businesses/{businessId}/payout-statements", r -> array(copies(ofBusiness("statements", r, r.p("businessId")), t -> {
            // StatementsDialog reads the period as plain days
            for (String k : new String[]{"from_date", "to_date"}) if (str(t, k).length() > 10) t.addProperty(k, str(t, k).substring(0, 10));
        })));
    }

    private JsonObject receipt(Req r, String to) {
        p.business(r, r.p("businessId"));
        // the sale status screen names a card sale by its payment intent
        JsonObject byIntent = db.find("card_transactions", "payment_intent_id", r.p("id"));
        JsonObject t = byIntent != null ? p.owned("card_transactions", str(byIntent, "id"), r) : p.owned("card_transactions", r.p("id"), r);
        t.addProperty("receipt_sent_to", to);
        return p.message("Receipt sent to " + to + ".");
    }

    /** today / yesterday / (last_)week / last_14_days / last_month / month / (last_)year, or custom from_date..to_date. */
    private static LocalDate[] range(Map<String, String> q) {
        LocalDate today = LocalDate.now();
        switch (q.getOrDefault("day_type", "today")) {
            case "custom": return new LocalDate[]{day(q.get("from_date")), day(q.get("to_date"))};
            case "yesterday": return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
            case "week": case "last_week": return new LocalDate[]{today.minusDays(6), today};
            case "last_14_days": return new LocalDate[]{today.minusDays(13), today};
            case "last_month": return new LocalDate[]{today.minusDays(29), today};
            case "year": case "last_year": return new LocalDate[]{today.withDayOfYear(1), today};
            case "month": return new LocalDate[]{today.withDayOfMonth(1), today};
            default: return new LocalDate[]{today, today};
        }
    }

    /** A custom range's date (Store.day), which must be given. */
    private static LocalDate day(String text) {
        if (text == null || text.isEmpty()) throw new ApiException(422, "from_date and to_date are required for a custom range.");
        return Store.day(text);
    }

    private List<JsonObject> salesIn(Req r, LocalDate[] range) {
        p.business(r, r.p("businessId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : db.all("card_transactions")) {
            String day = str(t, "created_at").length() >= 10 ? str(t, "created_at").substring(0, 10) : "";
            if (str(t, "business_id").equals(r.p("businessId")) && day.compareTo(range[0].toString()) >= 0 && day.compareTo(range[1].toString()) <= 0) out.add(t);
        }
        return out;
    }

    private static BigDecimal total(List<JsonObject> rows, String field) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject o : rows) sum = sum.add(num(o, field));
        return sum;
    }

    private static JsonArray graph(List<JsonObject> rows, LocalDate[] range) {
        JsonArray out = new JsonArray();
        for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
            BigDecimal revenue = BigDecimal.ZERO;
            for (JsonObject t : rows) if (str(t, "created_at").startsWith(d.toString())) revenue = revenue.add(num(t, "amount"));
            JsonObject point = new JsonObject();
            point.addProperty("schedule", d.toString());
            point.addProperty("schedule_string", d.getDayOfWeek().toString().substring(0, 3));
            point.addProperty("revenue", revenue);
            out.add(point);
        }
        return out;
    }

    // ---- catalogue, cart orders, cash, payment links ---------------------------------------

    private void catalogue() {
        s.get("epos/businesses/{businessId}/categories", r -> array(copies(ofBusiness("epos_categories", r, r.p("businessId")), c -> c.addProperty("product_count",
                db.all("products").stream().filter(x -> str(x, "category_id").equals(str(c, "id"))).count()))));
        // With an id the category is edited, else added.
        s.post("epos/businesses/{businessId}/categories", r -> {
            p.business(r, r.p("businessId"));
            JsonObject c = r.f("id") != null && !r.f("id").isEmpty() ? p.owned("epos_categories", r.f("id"), r) : new JsonObject();
            for (String k : new String[]{"name", "description", "background_color"}) if (r.body.containsKey(k)) c.addProperty(k, r.body.get(k));
            if (r.body.containsKey("image")) c.addProperty("image_url", "/V2/public/files/" + r.body.get("image"));
            if (!c.has("id")) {
                c.addProperty("business_id", r.p("businessId"));
                c.addProperty("disabled", false);
                if (str(c, "name").isEmpty()) throw new ApiException(400, "The name field is required.");
                db.insert("epos_categories", c);
            }
            return envelope("Category saved.", c);
        });
        s.delete("epos/categories/{id}", r -> {
            p.owned("epos_categories", r.p("id"), r);
            if (db.find("products", "category_id", r.p("id")) != null) throw new ApiException(400, "This category still has products.");
            db.remove("epos_categories", r.p("id"));
            return envelope("Category deleted.", null);
        });
        s.get("epos/businesses/{businessId}/products", r -> envelope("", array(copies(ofBusiness("products", r, r.p("businessId")), this::productView))));
        s.post("epos/businesses/{businessId}/products", r -> {
            p.business(r, r.p("businessId"));
            JsonObject x = r.f("id") != null && !r.f("id").isEmpty() ? p.owned("products", r.f("id"), r) : new JsonObject();
            p.owned("epos_categories", r.need("category_id"), r);
            for (String k : new String[]{"category_id", "name", "background_color", "description", "vat_tax_id"}) if (r.body.containsKey(k)) x.addProperty(k, r.body.get(k));
            x.addProperty("price", money(r.need("price")));
            JsonArray variants = new JsonArray();
            if (r.f("variants") != null && !r.f("variants").isEmpty()) variants = JsonParser.parseString(r.f("variants")).getAsJsonArray();
            x.add("variants", variants);
            if (!x.has("id")) {
                x.addProperty("business_id", r.p("businessId"));
                x.addProperty("disabled", false);
                db.insert("products", x);
            }
            int n = 1;
            for (JsonElement v : variants) {
                JsonObject vo = v.getAsJsonObject();
                if (!vo.has("id")) vo.addProperty("id", Integer.parseInt(str(x, "id")) * 100 + n);
                vo.addProperty("product_id", str(x, "id"));
                n++;
            }
            return envelope("Product saved.", productView(x.deepCopy()));
        });
        s.delete("epos/products/{id}", r -> {
            p.owned("products", r.p("id"), r);
            db.remove("products", r.p("id"));
            return envelope("Product deleted.", null);
        });
        s.get("epos/businesses/{businessId}/vat-taxes", r -> array(ofBusiness("vat_taxes", r, r.p("businessId"))));
        // The order's totals are worked out from its items; its payments must cover it. An order
        // with no items (a keyed or custom split) keeps the totals the program sends.
        s.post("epos/businesses/{businessId}/orders", r -> {
            p.business(r, r.p("businessId"));
            JsonObject order = r.json.getAsJsonObject().deepCopy();
            boolean keyed = !order.has("order_items") || order.getAsJsonArray("order_items").isEmpty();
            BigDecimal subTotal = BigDecimal.ZERO;
            for (JsonElement e : order.has("order_items") ? order.getAsJsonArray("order_items") : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                BigDecimal line = num(item, "price").add(num(item, "variant_price")).multiply(BigDecimal.valueOf(item.has("quantity") ? item.get("quantity").getAsInt() : 1));
                item.addProperty("sub_total", line);
                item.addProperty("total", line);
                subTotal = subTotal.add(line);
            }
            BigDecimal total = keyed ? num(order, "total") : subTotal.add(num(order, "tax_amount")).add(num(order, "service_charge")).subtract(num(order, "discount_amount"));
            order.addProperty("business_id", r.p("businessId"));
            if (!keyed) order.addProperty("sub_total", subTotal);
            order.addProperty("total", total);
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonElement e : order.has("order_payments") ? order.getAsJsonArray("order_payments") : new JsonArray()) paid = paid.add(num(e.getAsJsonObject(), "amount"));
            order.addProperty("total_paid", paid);
            order.addProperty("status", paid.compareTo(total) >= 0 ? "paid" : "unpaid");
            order.remove("id");
            db.insert("epos_orders", order);
            for (JsonElement e : order.has("order_items") ? order.getAsJsonArray("order_items") : new JsonArray()) e.getAsJsonObject().addProperty("order_id", str(order, "id"));
            return order;
        });
        s.post("epos/cash-payments", r -> {
            p.business(r, r.need("business_id"));
            JsonObject t = new JsonObject();
            t.addProperty("business_id", r.need("business_id"));
            // The cart sends its total in pence ("050" for 0.50).
            t.addProperty("amount", money(r.need("amount")).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP));
            t.addProperty("device_id", r.f("device_id"));
            t.addProperty("description", r.f("description") == null ? "" : r.f("description"));
            db.insert("cash_transactions", t);
            JsonObject view = t.deepCopy();
            cashView(view);
            return envelope("Payment recorded.", view);
        });
        s.post("epos/payment-links", this::paymentLink);
        s.post("alrovik/payment-message", this::paymentLink);   // the partner program's path for the same
        s.post("epos/payment-links/{id}/resend", r -> {
            JsonObject link = p.owned("payment_links", r.p("id"), r);
            if (link.get("cancel").getAsBoolean()) throw new ApiException(400, "This link is cancelled.");
            link.addProperty("fee", r.f("fee"));
            link.addProperty("modified", Store.now());
            return linkView(link, "Payment link sent again.");
        });
        s.post("epos/payment-links/{id}/cancel", r -> {
            JsonObject link = p.owned("payment_links", r.p("id"), r);
            if ("paid".equals(str(link, "status"))) throw new ApiException(400, "This link is paid.");
            link.addProperty("cancel", true);
            link.addProperty("status", "cancelled");
            return envelope("Payment link cancelled.", null);
        });
        // The link's page (opened by the customer, outside the programs): shows the amount; paying
        // it records a card sale and marks the link paid.
        s.open("GET", "pay/{code}", r -> {
            JsonObject link = db.find("payment_links", "shortn", r.p("code"));
            if (link == null) throw new ApiException(404, "No such payment link.");
            return new BackendServer.Raw("text/html", "<html><body><h1>Pay £" + str(link, "amount") + "</h1><p>" + str(link, "description")
                    + "</p><p>Status: " + str(link, "status") + "</p><form method=\"post\"><button>Pay</button></form></body></html>");
        });
        s.open("POST", "pay/{code}", r -> {
            JsonObject link = db.find("payment_links", "shortn", r.p("code"));
            if (link == null) throw new ApiException(404, "No such payment link.");
            if (!"pending".equals(str(link, "status"))) throw new ApiException(400, "This link is " + str(link, "status") + ".");
            link.addProperty("status", "paid");
            JsonObject t = new JsonObject();
            t.addProperty("business_id", str(link, "business_id"));
            t.addProperty("amount", str(link, "amount"));
            t.addProperty("status", "succeeded");
            t.addProperty("description", "Payment link " + str(link, "shortn"));
            t.addProperty("payment_method", "payment_link");
            t.addProperty("archived", false);
            db.insert("card_transactions", t);
            return new BackendServer.Raw("text/html", "<html><body><h1>Paid. Thank you.</h1></body></html>");
        });
        s.get("epos/payment-links", r -> {
            p.business(r, r.need("business_id"));
            if ("all".equalsIgnoreCase(r.query.get("status"))) r.query.remove("status");
            if ("success".equalsIgnoreCase(r.query.get("status"))) r.query.put("status", "paid");
            r.query.remove("qr");
            return paged(copies(filter(db.all("payment_links"), r.query, "created_at"), RensaliaRoutes::linkShape), r.query);
        });
    }

    /** A payment link (or QR request) for an amount; the customer pays it on the link's page. */
    private JsonObject paymentLink(Req r) {
        p.business(r, r.need("business_id"));
        JsonObject link = new JsonObject();
        link.addProperty("business_id", r.need("business_id"));
        link.addProperty("amount", money(r.need("amount")));
        for (String k : new String[]{"name", "phone", "description", "descriptor", "order_id", "device_id", "qr"}) link.addProperty(k, r.f(k) == null ? "" : r.f(k));
        link.addProperty("status", "pending");
        link.addProperty("cancel", false);
        link.addProperty("shortn", UUID.randomUUID().toString().substring(0, 8));
        link.addProperty("link", "http://" + r.headers.get("host") + BackendServer.PREFIX + "pay/" + str(link, "shortn"));
        link.addProperty("created", Store.now());
        db.insert("payment_links", link);
        return linkView(link, "Payment link created.");
    }

    private JsonObject productView(JsonObject x) {
        JsonObject c = db.find("epos_categories", "id", str(x, "category_id"));
        if (c != null) x.add("category", c);
        JsonObject vat = db.find("vat_taxes", "id", str(x, "vat_tax_id"));
        if (vat != null) x.add("vat_tax", vat);
        return x;
    }

    private static JsonObject linkView(JsonObject link, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        out.addProperty("payment_link", str(link, "link"));
        JsonObject shown = link.deepCopy();
        linkShape(shown);
        out.add("payment_message", shown);
        return out;
    }

    /**
     * A link as the Links list and its detail read it: a cancelled link is a pending one with cancel
     * set, a paid one "success"; created as a UTC stamp.
     */
    private static void linkShape(JsonObject link) {
        if ("cancelled".equals(str(link, "status"))) link.addProperty("status", "pending");
        if ("paid".equals(str(link, "status"))) link.addProperty("status", "success");
        isoStamp(link, "created");
    }

    // ---- customer invoices, direct debit ---------------------------------------------------

    private void invoicesAndDirectDebit() {
        s.get("epos/businesses/{businessId}/invoices", r -> {
            p.business(r, r.p("businessId"));
            JsonArray out = new JsonArray();
            for (JsonObject i : db.all("sub_invoices")) {
                if (str(i, "main_business_id").equals(r.p("businessId")) || str(i, "business_id").equals(r.p("businessId"))) out.add(isoStamp(i.deepCopy()));
            }
            return out;
        });
        s.post("epos/invoices", r -> {
            p.business(r, r.need("main_business_id"));
            JsonObject inv = new JsonObject();
            inv.addProperty("status", "Unpaid");
            inv.addProperty("paid_amount", "0.00");
            inv.addProperty("archived", false);
            inv.add("invoice_payments", new JsonArray());
            writeInvoice(inv, r);
            return db.insert("sub_invoices", inv);
        });
        s.put("epos/invoices/{id}", r -> {
            JsonObject inv = invoice(r);
            writeInvoice(inv, r);
            return inv;
        });
        s.delete("epos/invoices/{id}", r -> db.remove("sub_invoices", str(invoice(r), "id")));
        // A payment (payment_mode) or a plain status change (Cancel, Dispute, ...).
        s.post("epos/invoices/{id}/status", r -> {
            JsonObject inv = invoice(r);
            if (r.f("payment_mode") != null) {
                BigDecimal amount = r.f("amount") == null ? num(inv, "grand_total").subtract(num(inv, "paid_amount")) : money(r.f("amount"));
                JsonObject pay = new JsonObject();
                pay.addProperty("id", inv.getAsJsonArray("invoice_payments").size() + 1);
                pay.addProperty("invoice_id", str(inv, "id"));
                pay.addProperty("amount", amount);
                pay.addProperty("payment_mode", r.f("payment_mode"));
                pay.addProperty("reference", r.f("remark"));
                pay.addProperty("created_at", Store.now());
                inv.getAsJsonArray("invoice_payments").add(pay);
                inv.addProperty("paid_amount", num(inv, "paid_amount").add(amount).toPlainString());
                if (r.f("archived") != null) inv.addProperty("archived", "1".equals(r.f("archived")));
            }
            inv.addProperty("status", r.need("status"));
            return inv;
        });
        s.post("epos/payment-intents", this::intent);

        s.get("epos/businesses/{businessId}/dd/mandates", r -> array(copies(ofBusiness("mandate_customers", r, r.p("businessId")), c -> isoStamp(c).remove("bank_detail"))));
        s.get("epos/businesses/{businessId}/dd/mandates/history", r -> array(ofBusiness("mandate_invites", r, r.p("businessId"))));
        s.get("epos/businesses/{businessId}/dd/payments", r -> array(copies(ofBusiness("dd_payments", r, r.p("businessId")), RensaliaRoutes::isoStamp)));
        s.get("epos/businesses/{businessId}/dd/customers/{customerId}", r -> {
            p.business(r, r.p("businessId"));
            JsonObject c = p.owned("mandate_customers", r.p("customerId"), r).deepCopy();
            JsonObject out = new JsonObject();
            out.add("bank_detils", c.remove("bank_detail"));
            out.add("customer", isoStamp(c));
            JsonArray subs = new JsonArray(), pays = new JsonArray();
            for (JsonObject x : db.all("dd_subscriptions")) if (str(x, "customer_id").equals(r.p("customerId"))) subs.add(isoStamp(x.deepCopy()));
            for (JsonObject x : db.all("dd_payments")) if (str(x, "customer_id").equals(r.p("customerId"))) pays.add(isoStamp(x.deepCopy()));
            out.add("subscriptions", subs);
            out.add("payments", pays);
            return out;
        });
        s.post("epos/dd/invite", r -> {
            s.own(r, r.need("business_id"));
            String to = "email".equals(r.f("type")) ? r.need("email") : r.need("phone_number");
            JsonObject inv = new JsonObject();
            inv.addProperty("business_id", r.need("business_id"));
            inv.addProperty("type", r.f("type"));
            inv.addProperty("email".equals(r.f("type")) ? "email" : "phone_number", to);
            inv.addProperty("status", "invited");
            db.insert("mandate_invites", inv);
            return p.message("Invitation sent to " + to + ".");
        });
        s.post("epos/dd/customers/{customerId}/payments", r ->
                p.wrap(p.oneOffPayment(p.owned("mandate_customers", r.p("customerId"), r), r), "Payment requested."));
        s.post("epos/dd/customers/{customerId}/subscriptions", r -> p.wrap(subscription(r, r.json.getAsJsonObject()), "Subscription added."));
        s.post("epos/dd/customers/{customerId}/consents", r -> {
            JsonArray added = new JsonArray();
            for (JsonElement e : r.json.getAsJsonArray()) added.add(subscription(r, e.getAsJsonObject()));
            JsonObject out = p.message("Consent recorded.");
            out.add("subscriptions", added);
            return out;
        });
        s.post("epos/dd/stripe-subscriptions", r -> {
            JsonObject q = r.json.getAsJsonObject();
            JsonObject c = p.owned("mandate_customers", str(q, "clientId"), r);
            JsonObject sub = new JsonObject();
            sub.addProperty("name", str(q, "CustomerName"));
            sub.addProperty("amount", money(str(q, "Amount")).toPlainString());
            sub.addProperty("subscription_frequency", str(q, "FrequencyType"));
            sub.addProperty("start_date", str(q, "EffectiveFrom"));
            sub.addProperty("end_date", str(q, "EffectiveTo"));
            sub.addProperty("next_billing_date", str(q, "NextBillingDate"));
            sub.addProperty("collection_date", str(q, "CollectionDate"));
            r.path.put("customerId", str(c, "id"));
            return p.wrap(subscription(r, sub), "Subscription created.");
        });
    }

    private JsonObject intent(Req r) {
        p.business(r, r.need("business_id"));
        JsonObject pi = new JsonObject();
        pi.addProperty("id", "pi_" + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        pi.addProperty("client_secret", str(pi, "id") + "_secret_" + UUID.randomUUID().toString().substring(0, 8));
        pi.addProperty("amount", new BigDecimal(r.need("amount").replace(",", "")).longValue());
        pi.addProperty("currency", r.f("currency") == null ? "gbp" : r.f("currency").toLowerCase());
        pi.addProperty("status", "1".equals(r.f("auto_confirm")) ? "succeeded" : "requires_confirmation");
        pi.addProperty("business_id", r.need("business_id"));
        pi.addProperty("payment_method_id", r.f("payment_method_id"));
        db.insert("payment_intents", pi);
        JsonObject out = new JsonObject();
        out.add("payment_intent", pi);
        return out;
    }

    private JsonObject subscription(Req r, JsonObject fields) {
        JsonObject c = p.owned("mandate_customers", r.p("customerId"), r);
        JsonObject sub = new JsonObject();
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) if (!f.getValue().isJsonNull() && !f.getKey().equals("id")) sub.add(f.getKey(), f.getValue());
        sub.addProperty("customer_id", str(c, "id"));
        sub.addProperty("business_id", str(c, "business_id"));
        sub.addProperty("amount", money(str(sub, "amount")).toPlainString());
        sub.addProperty("status", "active");
        if (!sub.has("next_billing_date")) sub.addProperty("next_billing_date", str(sub, "start_date"));
        sub.add("payments", new JsonArray());
        return db.insert("dd_subscriptions", sub);
    }

    private JsonObject invoice(Req r) {
        JsonObject inv = db.get("sub_invoices", r.p("id"));
        s.own(r, str(inv, "main_business_id"));
        return inv;
    }

    /** The JSON body's fields onto the invoice: items become invoice_items (rate x quantity). */
    private static void writeInvoice(JsonObject inv, Req r) {
        for (Map.Entry<String, JsonElement> f : r.json.getAsJsonObject().entrySet()) {
            if (f.getValue().isJsonNull()) continue;
            if (f.getKey().equals("items")) {
                JsonArray items = f.getValue().isJsonArray() ? f.getValue().getAsJsonArray() : JsonParser.parseString(f.getValue().getAsString()).getAsJsonArray();
                inv.add("invoice_items", items);
            } else {
                inv.add(f.getKey(), f.getValue());
            }
        }
        if (!inv.has("invoice_items")) inv.add("invoice_items", new JsonArray());
        Store.invoiceFields(inv);
        if (!inv.has("amount")) inv.addProperty("amount", str(inv, "grand_total"));
    }

    // ---- issuing cards ---------------------------------------------------------------------

    private void cards() {
        s.get("api/businesses/{businessId}/cards", r -> array(ofBusiness("issuing_cards", r, r.p("businessId"))));
        s.get("api/businesses/{businessId}/cards/{cardId}/transactions", r -> {
            JsonObject card = p.card(r, r.p("cardId"));
            r.query.put("card_id", str(card, "card_id"));
            JsonObject out = new JsonObject();
            out.add("data", array(ofBusiness("issuing_authorizations", r, r.p("businessId"))));
            out.addProperty("id", Integer.parseInt(str(card, "id")));
            return out;
        });
        s.get("api/card-transactions", r -> array(ofBusiness("issuing_authorizations", r, r.need("business_id"))));
        // A new card for the business: its holder, a fresh number, three years of validity; a
        // physical card keeps where and how it ships.
        s.post("api/businesses/{businessId}/cards", r -> {
            JsonObject b = p.business(r, r.p("businessId"));
            String last4 = String.format("%04d", new java.util.Random().nextInt(10000));
            JsonObject holder = new JsonObject();
            holder.addProperty("name", r.need("first_name") + " " + r.need("last_name"));
            holder.addProperty("email", r.need("email"));
            holder.addProperty("phone_number", r.need("phone_number"));
            holder.addProperty("type", r.need("type"));
            holder.addProperty("dob", r.need("dob"));
            JsonObject address = new JsonObject();
            for (String k : new String[]{"line1", "city", "state", "country"}) address.addProperty(k, r.need(k));
            address.addProperty("postal_code", r.need("postal_code"));
            holder.add("billing", address);
            JsonObject card = new JsonObject();
            card.addProperty("business_id", str(b, "id"));
            card.addProperty("type", r.need("card_type"));
            card.addProperty("last4", last4);
            card.addProperty("card_number", "**** " + last4);
            card.addProperty("exp_month", String.valueOf(java.time.LocalDate.now().getMonthValue()));
            card.addProperty("exp_year", String.valueOf(java.time.LocalDate.now().getYear() + 3));
            card.addProperty("brand", "Visa");
            card.addProperty("status", "active");
            card.addProperty("card_state", "Active");
            card.addProperty("pin", String.format("%04d", new java.util.Random().nextInt(10000)));
            card.add("card_holder", holder);
            card.add("spending_controls", new JsonObject());
            if ("physical".equals(r.need("card_type"))) {
                JsonObject ship = new JsonObject();
                ship.addProperty("service", r.need("shipping_service"));
                ship.addProperty("type", r.need("shipping_type"));
                for (String k : new String[]{"line1", "city", "state", "country", "postal_code"}) ship.addProperty(k, r.need("shipping_" + k));
                ship.addProperty("status", "pending");
                card.add("shipping", ship);
            }
            card = db.insert("issuing_cards", card);
            card.addProperty("card_id", "ic_" + str(card, "id"));
            return card;
        });
        // The address of a postcode, from the addresses the data know (the businesses').
        s.get("api/postcodes/{postcode}", r -> {
            String code = r.p("postcode").replace(" ", "");
            for (JsonObject b : db.all("businesses")) {
                if (!str(b, "postcode").replace(" ", "").equalsIgnoreCase(code)) continue;
                JsonObject out = new JsonObject();
                out.addProperty("thorough_fare", str(b, "address"));
                out.addProperty("post_town", str(b, "city"));
                out.addProperty("post_code", str(b, "postcode"));
                out.addProperty("status", "found");
                return out;
            }
            throw new ApiException(404, "No address found for this postcode.");
        });
        s.get("api/card-transactions/report", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", ofBusiness("issuing_authorizations", r, r.need("business_id")).size());
            return out;
        });
        s.get("api/businesses/{businessId}/card-transactions/{id}", r -> {
            p.business(r, r.p("businessId"));
            return p.owned("issuing_authorizations", r.p("id"), r);
        });
        s.get("api/cards/{cardId}/pin", r -> {
            JsonObject card = p.card(r, r.p("cardId"));
            JsonObject out = new JsonObject();
            out.addProperty("pin", str(card, "pin"));
            out.addProperty("pin_image", "data:text/plain," + str(card, "pin"));
            return out;
        });
        s.post("api/cards/{cardId}/status", r -> {
            JsonObject card = p.card(r, r.p("cardId"));
            if ("canceled".equals(str(card, "status"))) throw new ApiException(400, "This card is canceled.");
            String status = r.need("status").toLowerCase();
            if (!status.equals("active") && !status.equals("inactive")) throw new ApiException(400, "The status must be active or inactive.");
            card.addProperty("status", status);
            card.addProperty("card_state", status.equals("active") ? "Active" : "Inactive");
            return pin(card, "Card " + (status.equals("active") ? "unlocked." : "locked."));
        });
        s.post("api/cards/{cardId}/freeze", r -> {
            JsonObject card = p.card(r, r.p("cardId"));
            card.addProperty("status", "canceled");
            card.addProperty("cancellation_reason", r.need("reason"));
            return pin(card, "Card frozen.");
        });
        s.post("api/cards/sequence", r -> {
            JsonArray order = JsonParser.parseString(r.need("cards")).getAsJsonArray();
            JsonArray out = new JsonArray();
            int n = 0;
            for (JsonElement e : order) {
                String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString();
                JsonObject card = p.card(r, id);
                card.addProperty("sequence", n++);
                out.add(card);
            }
            return out;
        });
        // Amount in minor units per month; a new limit replaces the old.
        s.post("api/cards/{cardId}/spending-limit", r -> {
            JsonObject card = p.card(r, r.p("cardId"));
            JsonObject limit = new JsonObject();
            limit.addProperty("amount", money(r.need("spending_limit")).movePointRight(2).intValue());
            limit.addProperty("interval", "monthly");
            JsonArray limits = new JsonArray();
            limits.add(limit);
            controls(card).add("spending_limits", limits);
            return card;
        });
        s.post("api/cards/{cardId}/gambling", r -> {
            JsonObject card = p.card(r, r.p("cardId"));
            JsonArray blocked = new JsonArray();
            for (JsonElement e : controls(card).has("blocked_categories") ? controls(card).getAsJsonArray("blocked_categories") : new JsonArray()) {
                if (!e.getAsString().equals("betting_casino_gambling")) blocked.add(e);
            }
            if ("1".equals(r.need("status")) || "true".equalsIgnoreCase(r.need("status")) || "block".equalsIgnoreCase(r.need("status"))) blocked.add("betting_casino_gambling");
            controls(card).add("blocked_categories", blocked);
            return card;
        });
    }

    private static JsonObject controls(JsonObject card) {
        if (!card.has("spending_controls") || !card.get("spending_controls").isJsonObject()) card.add("spending_controls", new JsonObject());
        return card.getAsJsonObject("spending_controls");
    }

    private static JsonObject pin(JsonObject card, String message) {
        JsonObject out = new JsonObject();
        out.add("id", card.get("id"));
        out.addProperty("status", str(card, "status"));
        out.addProperty("message", message);
        return out;
    }

    // ---- banking: financial account, payees, transfers -------------------------------------

    private void banking() {
        s.get("api/businesses/{businessId}/financial-account", r -> p.overview(r, r.p("businessId")));
        s.get("api/businesses/{businessId}/financial-accounts/{accountId}", r -> accountView(account(r)));
        s.post("api/businesses/{businessId}/bank-accounts", r -> {
            r.path.put("baas", baas(r));
            JsonObject overview = p.addBankAccount(r);
            JsonArray banks = overview.getAsJsonArray("bank_accounts");
            return banks.get(banks.size() - 1);
        });
        s.get("api/businesses/{businessId}/bank-accounts", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : db.all("baas_bank_accounts")) if (str(b, "business_id").equals(baas(r))) out.add(b);
            return out;
        });
        s.post("api/businesses/{businessId}/payees", r -> {
            r.path.put("baas", baas(r));
            return p.addPayee(r);
        });
        s.get("api/payees", r -> {
            String baas = str(p.business(r, r.need("business_id")), "baas_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : db.all("baas_recipients")) if (str(x, "business_id").equals(baas)) rows.add(p.withBanks(x));
            return paged(rows, r.query);
        });
        s.get("api/businesses/{businessId}/payees/{payeeId}", r -> {
            baas(r);
            return p.withBanks(p.owned("baas_recipients", r.p("payeeId"), r));
        });
        s.post("api/businesses/{businessId}/payees/{accountId}/verify", r -> {
            r.path.put("baas", baas(r));
            r.path.put("acc", r.p("accountId"));
            p.verifyBankAccount(r);
            return db.get("baas_bank_accounts", r.p("accountId"));
        });
        s.delete("api/payees/{id}", r -> p.deletePayee(r));
        // Now (amount plus fee leaves the account) or scheduled (is_schedule=1, a payout request).
        s.post("api/businesses/{businessId}/financial-accounts/{accountId}/transfers", r -> {
            JsonObject acc = account(r);
            r.path.put("baas", str(acc, "business_id"));
            r.path.put("acc", r.p("accountId"));
            if ("1".equals(r.f("is_schedule"))) {
                r.body.put("financial_account_id", r.p("accountId"));
                p.schedulePayout(r);
            } else {
                p.transfer(r);
            }
            return accountView(account(r));
        });
        s.get("api/bank-transactions/{id}", r -> isoStamp(p.owned("baas_transactions", r.p("id"), r).deepCopy()));
        s.get("api/businesses/{businessId}/bank-transactions", r -> {
            r.query.remove("query");
            return paged(copies(ofBusiness("baas_transactions", r, baas(r)), RensaliaRoutes::isoStamp), r.query);
        });
        // A range is of the days the transfers are scheduled for.
        s.get("api/businesses/{businessId}/scheduled-transfers", r -> paged(ofBusiness("baas_payouts", r, baas(r), "scheduled_date"), r.query));
    }

    private String baas(Req r) {
        return str(p.business(r, r.p("businessId")), "baas_id");
    }

    private JsonObject account(Req r) {
        String baas = baas(r);
        JsonObject acc = db.get("baas_accounts", r.p("accountId"));
        if (!str(acc, "business_id").equals(baas)) throw new ApiException(403, "This account is not yours.");
        return acc;
    }

    /** FinancialAccount with its stripe_financial_account balance in minor units. */
    private static JsonObject accountView(JsonObject acc) {
        JsonObject out = acc.deepCopy();
        JsonObject balance = new JsonObject();
        for (String k : new String[]{"available", "inbound_pending", "outbound_pending"}) {
            JsonObject gbp = new JsonObject();
            gbp.addProperty("currency", "gbp");
            gbp.addProperty("value", num(acc, k).movePointRight(2));
            JsonObject cur = new JsonObject();
            cur.add("gbp", gbp);
            balance.add(k, cur);
        }
        JsonObject sfa = new JsonObject();
        sfa.add("balance", balance);
        sfa.addProperty("id", "fa_" + str(acc, "id"));
        sfa.addProperty("status", str(acc, "status"));
        out.add("stripe_financial_account", sfa);
        out.addProperty("currentBalance", num(acc, "available").toPlainString());
        return out;
    }
}
