/*
 * Installs HTTP routes on the server object s for the partner app's log in, restaurant orders and
 * bookings, card and cash sales, customer invoices and direct debit, wallets, finance users,
 * issuing cards and BaaS accounts; register builds one instance and calls every group in turn.
 * Handlers read fields through r.need, r.f, r.p and r.query, check the caller's ownership through
 * s.own or the business, owned, card and wallet helpers, and then read or change JSON records in
 * the shared Store db, so a change made by one call is seen by later calls. Balance changes go
 * through plus, which answers 400 when a result would fall below zero. New orders and order status
 * or time changes are also handed to s.orderFeed as "new", "status" or "time".
 */
package stubserver;

import static stubserver.Store.array;
import static stubserver.Store.filter;
import static stubserver.Store.money;
import static stubserver.Store.num;
import static stubserver.Store.page;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.BackendServer.ApiException;
import stubserver.BackendServer.Raw;
import stubserver.BackendServer.Req;

/**
 * The backend stand-in's endpoints for com.alrovik.partner1 (paths of network/ApiEndPoints.java as
 * its callers build them; JSON keys are the fields of the models they parse into). Its helpers
 * (ownership, lists, balances, BaaS overview) serve RensaliaRoutes too.
 */
final class PartnerRoutes {
    /** A time slot as the time sheet shows it ("7:45 PM"). */
    private static final java.time.format.DateTimeFormatter SLOT = java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.ENGLISH);
    private final BackendServer s;
    private final Store db;

    PartnerRoutes(BackendServer s) {
        this.s = s;
        this.db = s.store;
    }

    static PartnerRoutes register(BackendServer s) {
        PartnerRoutes p = new PartnerRoutes(s);
        p.auth();
        p.restaurant();
        p.payments();
        p.merchantSales();
        p.invoicesAndDirectDebit();
        p.wallets();
        p.financeUsers();
        p.issuing();
        p.baas();
        return p;
    }

    // ---- helpers ------------------------------------------------------------------------

    /** Rows of a collection that belong to the user, filtered and paged by the query. */
    JsonArray list(String coll, Req r, String dateField) {
        s.own(r, r.query.get("business_id"));
        return array(page(mine(filter(db.all(coll), r.query, dateField), r), r.query));
    }

    List<JsonObject> mine(List<JsonObject> rows, Req r) {
        java.util.Set<String> scope = s.scope(r);
        rows.removeIf(o -> o.has("business_id") && !scope.contains(str(o, "business_id")));
        return rows;
    }

    JsonObject count(String coll, Req r, String dateField) {
        s.own(r, r.query.get("business_id"));
        JsonObject o = new JsonObject();
        o.addProperty("no_of_transactions", mine(filter(db.all(coll), r.query, dateField), r).size());
        return o;
    }

    /** An export file (opened by the phone's viewer, outside the program, so no token and no cipher). */
    Raw export(String coll, Req r, String dateField) {
        StringBuilder csv = new StringBuilder("id,date,description,amount,status\n");
        for (JsonObject o : filter(db.all(coll), r.query, dateField)) {
            csv.append(String.join(",", str(o, "id"), str(o, dateField), str(o, "description").replace(',', ' '),
                    str(o, "amount"), str(o, "status"))).append('\n');
        }
        return new Raw("text/csv", csv.toString());
    }

    /** A record of the user's, else 404 / 403. */
    JsonObject owned(String coll, String id, Req r) {
        JsonObject o = db.get(coll, id);
        s.own(r, str(o, "business_id"));
        return o;
    }

    /** A pending one-off direct-debit payment of the amount asked, from the mandate customer c. */
    JsonObject oneOffPayment(JsonObject c, Req r) {
        JsonObject pay = new JsonObject();
        pay.addProperty("customer_id", str(c, "id"));
        pay.addProperty("business_id", str(c, "business_id"));
        pay.addProperty("amount", money(r.need("amount")).toPlainString());
        pay.addProperty("status", "pending");
        pay.addProperty("start_date", Store.today());
        pay.addProperty("end_date", Store.today());
        pay.addProperty("payment_intent_id", "pi_" + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        pay.addProperty("subscription_name", "One-off payment");
        pay.addProperty("customer_name", str(c, "name"));
        return db.insert("dd_payments", pay);
    }

    JsonObject business(Req r, String id) {
        s.own(r, id);
        JsonObject b = db.find("businesses", "id", id);
        if (b == null) b = db.find("businesses", "baas_id", id);
        if (b == null) throw new ApiException(404, "No such business.");
        return b;
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject merchantView(JsonObject m) {
        JsonObject out = m.deepCopy();
        out.remove("otp");
        out.remove("phone_number");
        return out;
    }

    static String plus(JsonObject o, String field, BigDecimal delta) {
        BigDecimal v = num(o, field).add(delta);
        if (v.signum() < 0) throw new ApiException(400, "Insufficient balance.");
        o.addProperty(field, v.toPlainString());
        return v.toPlainString();
    }

    JsonObject history(String coll, Req r, String businessId, String category, BigDecimal debit, BigDecimal credit, String description) {
        JsonObject h = new JsonObject();
        h.addProperty("business_id", businessId);
        if (r.f("wallet_id") != null) h.addProperty("wallet_id", r.f("wallet_id"));
        h.addProperty("category", category);
        h.addProperty("transaction_category", category);
        h.addProperty("amount", (debit != null ? debit : credit).toPlainString());
        if (debit != null) h.addProperty("debit_amount", debit.toPlainString());
        if (credit != null) h.addProperty("credit_amount", credit.toPlainString());
        h.addProperty("status", "Completed");
        h.addProperty("description", description == null ? category : description);
        h.addProperty("transaction_date", Store.now());
        return db.insert(coll, h);
    }

    // ---- log in, device gate, business ----------------------------------------------------

    private void auth() {
        // Step 1 of the log in (and the OTP screen's resend): the phone number must be a merchant's; a fresh
        // one-time code is kept on the merchant and texted to that phone.
        s.open("POST", "merchant/login-with-otp", r -> {
            JsonObject m = db.find("merchants", "phone_number", r.need("phone_number"));
            if (m == null) throw new ApiException(400, "No merchant is registered with this phone number.");
            textCode(m, str(m, "phone_number"), "log-in");
            return merchantView(m);
        });
        // Step 2: phone number and the texted code, good once; the answer carries the token pair.
        s.open("POST", "merchant/verify-otp", r -> {
            JsonObject m = db.find("merchants", "phone_number", r.need("phone_number"));
            if (m == null || str(m, "otp").isEmpty() || !str(m, "otp").equals(r.need("otp"))) throw new ApiException(400, "The OTP is not valid.");
            m.remove("otp");
            s.login(r, m, "partner1");
            return merchantView(m);
        });
        s.post("merchant/logout", r -> {
            s.logout(r);
            return message("Logged out.");
        });
        s.get("merchant/businesses", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : db.all("businesses")) if (str(b, "owner_id").equals(str(r.user(), "id"))) out.add(b);
            return out;
        });
        s.get("merchant/businesses/{id}", r -> business(r, r.p("id")));
        // A device asks once; the business approves it at once when it auto-approves devices,
        // else it stays pending.
        s.post("merchant/businesses/{business_id}/device-registrations", r -> {
            JsonObject b = business(r, r.p("business_id"));
            String device = r.need("device_id");
            for (JsonObject d : db.all("device_registrations")) {
                if (str(d, "business_id").equals(str(b, "id")) && str(d, "device_id").equals(device)) {
                    if (r.f("device_token") != null) d.addProperty("device_token", r.f("device_token"));
                    return d;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("business_id", str(b, "id"));
            d.addProperty("device_id", device);
            d.addProperty("device_type", r.f("device_type"));
            d.addProperty("service_type", r.f("service_type"));
            d.addProperty("device_token", r.f("device_token"));
            d.addProperty("status", b.has("auto_approve_devices") && b.get("auto_approve_devices").getAsBoolean() ? "approved" : "pending");
            d.addProperty("caller_id", str(b, "caller_id"));
            d.addProperty("is_tap_to_pay", b.has("is_tap_to_pay") && b.get("is_tap_to_pay").getAsBoolean());
            return db.insert("device_registrations", d);
        });
        s.get("merchant/businesses/{business_id}/device-registrations/validate/{device_id}", r -> {
            business(r, r.p("business_id"));
            for (JsonObject d : db.all("device_registrations")) {
                if (str(d, "business_id").equals(r.p("business_id")) && str(d, "device_id").equals(r.p("device_id"))) return d;
            }
            throw new ApiException(404, "This device is not registered.");
        });
        s.get("api/businesses/{business_id}/documents", r -> {
            business(r, r.p("business_id"));
            r.query.put("business_id", r.p("business_id"));
            JsonArray docs = list("documents", r, "created_at").deepCopy();
            for (JsonElement d : docs) d.getAsJsonObject().addProperty("file_url", "http://" + r.headers.get("host") + str(d.getAsJsonObject(), "file_url"));
            return docs;
        });
        // The files the records name (documents, statements): opened outside the programs.
        s.open("GET", "files/{name}", r -> new Raw("text/plain", "Stand-in file " + r.p("name") + "\n"));
    }

    // ---- restaurant: overview, messages, counts, orders, menu -----------------------------

    private void restaurant() {
        s.get("alrovik/dashboard/overview", r -> {
            String restaurant = r.need("restaurant_id");
            s.own(r, restaurant);
            String month = Store.today().substring(0, 7), year = Store.today().substring(0, 4);
            BigDecimal monthTotal = BigDecimal.ZERO, yearTotal = BigDecimal.ZERO, cod = BigDecimal.ZERO, card = BigDecimal.ZERO;
            int monthCount = 0, yearCount = 0, codCount = 0;
            for (JsonObject o : db.all("orders")) {
                if (!str(o, "restaurant_id").equals(restaurant) || "Rejected".equals(str(o, "status"))) continue;
                BigDecimal total = num(o, "grand_total");
                if (str(o, "created_at").startsWith(year)) { yearTotal = yearTotal.add(total); yearCount++; }
                if (str(o, "created_at").startsWith(month)) {
                    monthTotal = monthTotal.add(total);
                    monthCount++;
                    if ("cod".equalsIgnoreCase(str(o, "payment_type"))) { cod = cod.add(total); codCount++; } else card = card.add(total);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("this_month_grand_total", monthTotal.toPlainString());
            out.addProperty("this_month_invoices", monthCount);
            out.addProperty("this_year_grand_total", yearTotal.toPlainString());
            out.addProperty("this_year_invoices", yearCount);
            out.addProperty("cod", cod.toPlainString());
            out.addProperty("cod_count", codCount);
            out.addProperty("card", card.toPlainString());
            int reviews = 0;
            BigDecimal rating = BigDecimal.ZERO;
            for (JsonObject v : db.all("reviews")) {
                if (!str(v, "restaurant_id").equals(restaurant)) continue;
                reviews++;
                rating = rating.add(num(v, "rating"));
            }
            out.addProperty("new_review_count", reviews);
            out.addProperty("total_rating", reviews == 0 ? "0" : rating.divide(BigDecimal.valueOf(reviews), 1, RoundingMode.HALF_UP).toPlainString());
            return out;
        });
        s.get("alrovik/partner-messages", r -> list("partner_messages", r, "created_at"));
        s.get("alrovik/restaurants/{id}/socket-counts", r -> {
            s.own(r, r.p("id"));
            return counts(db, r.p("id"));
        });
        // A customer's order (the customers' side, so no merchant token): pending until the restaurant accepts it.
        s.open("POST", "alrovik/restaurants/{id}/orders", r -> {
            if (db.find("businesses", "restaurant_id", r.p("id")) == null) throw new ApiException(404, "No such restaurant.");
            JsonObject o = new JsonObject();
            o.addProperty("restaurant_id", r.p("id"));
            o.addProperty("status", "Pending");
            o.addProperty("order_type", r.need("order_type"));
            o.addProperty("payment_status", r.f("payment_status") == null ? "NP" : r.f("payment_status"));
            o.addProperty("payment_type", r.f("payment_type") == null ? "cod" : r.f("payment_type"));
            o.addProperty("grand_total", money(r.need("grand_total")).toPlainString());
            o.addProperty("address", r.f("address") == null ? "" : r.f("address"));
            o.addProperty("delivery_date", Store.today());
            o.addProperty("delivery_time", r.need("delivery_time"));
            if (r.f("preparation") != null) o.addProperty("preparation", r.f("preparation"));
            db.insert("orders", o);
            o.addProperty("order_number", "1" + str(o, "id"));
            s.orderFeed.accept("new", o);
            return o;
        });
        // The restaurant's orders and table bookings (restaurant_id; from_date / to_date of created_at).
        s.get("alrovik/orders", r -> restaurantList("orders", r));
        s.get("alrovik/bookings", r -> restaurantList("bookings", r));
        // Quarter-hour slots from now on for the next two hours.
        s.get("alrovik/orders/{id}/time-slots", r -> {
            restaurantOrder(r);
            JsonArray slots = new JsonArray();
            LocalTime t = LocalTime.now().withSecond(0).withNano(0);
            t = t.plusMinutes(15 - t.getMinute() % 15);
            for (int i = 0; i < 8; i++, t = t.plusMinutes(15)) slots.add(t.format(SLOT));
            return slots;
        });
        s.post("alrovik/orders/{id}/change-status", r -> {
            JsonObject o = restaurantOrder(r);
            o.addProperty("status", r.need("status"));
            String minutes = r.f("preparation") != null ? r.f("preparation") : r.f("preparation_time");
            if (minutes != null) o.addProperty("preparation", minutes);
            s.orderFeed.accept("status", o);
            JsonObject out = message("Order " + str(o, "status").toLowerCase() + ".");
            out.add("order", o);
            return out;
        });
        s.post("alrovik/orders/{id}/time-extend", r -> {
            JsonObject o = restaurantOrder(r);
            o.addProperty("preparation", r.need("preparation"));
            s.orderFeed.accept("time", o);
            JsonObject out = message("Time extended.");
            out.add("order", o);
            return out;
        });
        s.post("alrovik/bookings/{id}/change-status", r -> {
            JsonObject b = db.get("bookings", r.p("id"));
            s.own(r, str(b, "restaurant_id"));
            b.addProperty("status", r.need("status"));
            JsonObject out = message("Booking " + str(b, "status").toLowerCase() + ".");
            out.add("booking", b);
            return out;
        });
        // The platform's settings (Stripe keys) and a business's till settings.
        s.get("api/site-settings", r -> db.all("site_settings").get(0));
        s.get("epos/site-settings/{businessId}", r -> {
            JsonObject b = business(r, r.p("businessId"));
            JsonObject out = new JsonObject();
            out.addProperty("business_id", str(b, "id"));
            out.addProperty("currency_symbol", "£");
            out.addProperty("tip", b.has("tip") && b.get("tip").getAsBoolean());
            out.addProperty("send_receipt", b.has("send_receipt") && b.get("send_receipt").getAsBoolean());
            out.addProperty("print_logo", b.has("print_logo") && b.get("print_logo").getAsBoolean());
            return out;
        });
        s.get("alrovik/categories", r -> restaurantList("categories", r));
        s.delete("alrovik/addons/{id}/sub_addon", r -> {
            JsonObject addon = db.get("addons", r.p("id"));
            s.own(r, str(addon, "restaurant_id"));
            addon.add("sub_addons", new JsonArray());
            return message("Sub addons deleted.");
        });
    }

    /** A restaurant's pending orders and bookings, new reviews and unread chats (the feed's pending_count too). */
    static Map<String, Long> counts(Store db, String restaurant) {
        Map<String, Long> c = new java.util.LinkedHashMap<>();
        c.put("pending_orders", db.all("orders").stream().filter(o -> str(o, "restaurant_id").equals(restaurant) && "Pending".equals(str(o, "status"))).count());
        c.put("pending_bookings", db.all("bookings").stream().filter(o -> str(o, "restaurant_id").equals(restaurant) && "Pending".equals(str(o, "status"))).count());
        c.put("new_reviews", db.all("reviews").stream().filter(o -> str(o, "restaurant_id").equals(restaurant) && !o.has("replied")).count());
        c.put("unread_chat", 0L);
        return c;
    }

    /** Rows of a restaurant's collection, filtered and paged by the query. */
    private JsonArray restaurantList(String coll, Req r) {
        s.own(r, r.need("restaurant_id"));
        return array(page(filter(db.all(coll), r.query, "created_at"), r.query));
    }

    private JsonObject restaurantOrder(Req r) {
        JsonObject o = db.get("orders", r.p("id"));
        s.own(r, str(o, "restaurant_id"));
        return o;
    }

    // ---- card and cash payments --------------------------------------------------------------

    private void payments() {
        s.post("api/cash-transactions", r -> {
            business(r, r.need("business_id"));
            JsonObject t = new JsonObject();
            t.addProperty("business_id", r.need("business_id"));
            t.addProperty("amount", money(r.need("amount")).toPlainString());
            t.addProperty("device_id", r.f("device_id"));
            t.addProperty("description", r.f("description") == null ? "" : r.f("description"));
            return db.insert("cash_transactions", t);
        });
        s.get("api/cash-transactions", r -> list("cash_transactions", r, "created_at"));
        // The card reader's connection token (Stripe Terminal asks it through the program).
        s.post("api/pg/connection-token", r -> connectionToken(r));
        s.get("api/pg/connection-token", r -> connectionToken(r));
        // Amounts arrive in minor units, as the card SDK counts them.
        s.post("api/pg/payment-intent", r -> {
            business(r, r.need("business_id"));
            JsonObject pi = new JsonObject();
            pi.addProperty("id", "pi_" + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
            pi.addProperty("client_secret", str(pi, "id") + "_secret_" + UUID.randomUUID().toString().substring(0, 8));
            pi.addProperty("amount", new BigDecimal(r.need("amount").replace(",", "")).longValue());
            pi.addProperty("currency", r.f("currency") == null ? "gbp" : r.f("currency").toLowerCase());
            pi.addProperty("status", "requires_payment_method");
            pi.addProperty("business_id", r.need("business_id"));
            pi.addProperty("description", r.f("description"));
            db.insert("payment_intents", pi);
            // auto_confirm=1 with the card's payment method: the backend confirms the intent itself
            if ("1".equals(r.f("auto_confirm")) && r.f("payment_method_id") != null && !r.f("payment_method_id").isEmpty()) {
                new StripeRoutes(db).confirmOnBackend(pi, r.f("payment_method_id"));
            }
            JsonObject out = new JsonObject();
            out.add("payment_intent", pi);
            return out;
        });
        s.post("api/pg/payment-intent-capture", r -> {
            JsonObject pi = db.get("payment_intents", r.need("payment_intent_id"));
            s.own(r, str(pi, "business_id"));
            if ("succeeded".equals(str(pi, "status"))) throw new ApiException(400, "This payment is already captured.");
            pi.addProperty("status", "succeeded");
            // the card the reader read (the intent's card-present payment method)
            JsonObject read = db.get("payment_methods", str(pi, "payment_method_id")).getAsJsonObject("card");
            JsonObject card = new JsonObject();
            card.addProperty("brand", str(read, "brand"));
            card.addProperty("last4", str(read, "last4"));
            JsonObject details = new JsonObject();
            details.add("card_present", card);
            JsonObject charge = new JsonObject();
            charge.addProperty("id", "ch_" + str(pi, "id").substring(3));
            charge.addProperty("amount", pi.get("amount").getAsLong());
            charge.add("payment_method_details", details);
            JsonArray data = new JsonArray();
            data.add(charge);
            JsonObject charges = new JsonObject();
            charges.add("data", data);
            pi.add("charges", charges);
            JsonObject t = new JsonObject();
            t.addProperty("business_id", str(pi, "business_id"));
            t.addProperty("payment_intent_id", str(pi, "id"));
            t.addProperty("amount", BigDecimal.valueOf(pi.get("amount").getAsLong(), 2).toPlainString());
            t.addProperty("status", "succeeded");
            t.addProperty("card_brand", str(card, "brand"));
            t.addProperty("card_number", str(card, "last4"));
            db.insert("card_transactions", t);
            return pi;
        });
    }

    /** Card sales of a business (merchant/businesses/{business_id}/...): lists, summary, archive, refunds, receipts. */
    private void merchantSales() {
        s.get("merchant/businesses/{business_id}/card-transactions", r -> sales("card_transactions", r));
        s.get("merchant/businesses/{business_id}/all-transactions", r -> {
            JsonObject out = new JsonObject();
            BigDecimal total = BigDecimal.ZERO;
            for (String[] k : new String[][]{{"card_transactions", "card_transactions"}, {"paypal_transactions", "paypal_transactions"},
                    {"order_transactions", "order_transactions"}, {"cash_transactions", "cash_transactions"}}) {
                JsonArray rows = sales(k[1], r);
                for (JsonElement e : rows) total = total.add(num(e.getAsJsonObject(), "amount"));
                out.add(k[0], rows);
            }
            out.addProperty("total_amount", total.toPlainString());
            return out;
        });
        for (String kind : new String[]{"card-transactions", "all-transactions"}) {
            s.post("merchant/businesses/{business_id}/" + kind + "/archive", r -> archive(r, true));
            s.post("merchant/businesses/{business_id}/" + kind + "/unarchive", r -> archive(r, false));
        }
        s.get("merchant/businesses/{business_id}/report-summary", r -> {
            business(r, r.p("business_id"));
            r.query.put("business_id", r.p("business_id"));
            List<JsonObject> cards = filter(db.all("card_transactions"), r.query, "created_at");
            List<JsonObject> cash = filter(db.all("cash_transactions"), r.query, "created_at");
            BigDecimal ok = BigDecimal.ZERO, refunded = BigDecimal.ZERO, cashTotal = BigDecimal.ZERO;
            int okCount = 0, refundCount = 0, pending = 0, failed = 0;
            for (JsonObject t : cards) {
                switch (str(t, "status")) {
                    case "succeeded": ok = ok.add(num(t, "amount")); okCount++; break;
                    case "refunded": refunded = refunded.add(num(t, "amount")); refundCount++; break;
                    case "pending": pending++; break;
                    default: failed++;
                }
            }
            for (JsonObject t : cash) cashTotal = cashTotal.add(num(t, "amount"));
            JsonObject out = new JsonObject();
            out.addProperty("total_transactions", String.valueOf(cards.size() + cash.size()));
            out.addProperty("total_cash_amount", cashTotal);
            out.addProperty("total_cash_transactions", String.valueOf(cash.size()));
            out.addProperty("total_successful_transactions", String.valueOf(okCount));
            out.addProperty("total_successful_amount", ok);
            out.addProperty("total_refund_transactions", String.valueOf(refundCount));
            out.addProperty("total_refund_amount", refunded);
            out.addProperty("totalPendingTransactions", String.valueOf(pending));
            out.addProperty("totalFailedTransactions", String.valueOf(failed));
            out.addProperty("date_range", r.query.getOrDefault("from_date", "") + " - " + r.query.getOrDefault("to_date", ""));
            return out;
        });
        // A refund needs the business's admin password; it can't exceed what is left of the sale.
        s.post("merchant/businesses/{business_id}/card-transactions/{id}/refund", r -> refund(r, "card_transactions"));
        s.post("merchant/businesses/{business_id}/paypal-transactions/{id}/refund", r -> refund(r, "paypal_transactions"));
        s.post("merchant/businesses/{business_id}/card-transactions/{id}/send-receipt", r -> {
            business(r, r.p("business_id"));
            JsonObject t = owned("card_transactions", r.p("id"), r);
            String to = r.f("email") != null ? r.f("email") : r.need("phone_number");
            t.addProperty("receipt_sent_to", to);
            return message("Receipt sent to " + to + ".");
        });
        s.get("merchant/businesses/{business_id}/statements", r -> {
            business(r, r.p("business_id"));
            r.query.put("business_id", r.p("business_id"));
            return list("statements", r, "created_at");
        });
    }

    JsonArray sales(String coll, Req r) {
        business(r, r.p("business_id"));
        r.query.put("business_id", r.p("business_id"));
        return list(coll, r, "created_at");
    }

    JsonObject archive(Req r, boolean archived) {
        business(r, r.p("business_id"));
        int n = 0;
        for (String id : r.need("ids").replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            for (String coll : new String[]{"card_transactions", "cash_transactions", "paypal_transactions", "order_transactions"}) {
                JsonObject t = db.find(coll, "id", id.trim());
                if (t != null && str(t, "business_id").equals(r.p("business_id"))) {
                    t.addProperty("archived", archived);
                    n++;
                }
            }
        }
        return message(n + (archived ? " transactions archived." : " transactions restored."));
    }

    JsonObject refund(Req r, String coll) {
        JsonObject b = business(r, r.p("business_id"));
        JsonObject t = owned(coll, r.p("id"), r);
        if (r.f("password") != null && !r.f("password").equals(str(b, "admin_password"))) throw new ApiException(400, "The password is not correct.");
        BigDecimal amount = r.f("amount") == null ? num(t, "amount").subtract(num(t, "refunded_amount")) : money(r.f("amount"));
        if (amount.compareTo(num(t, "amount").subtract(num(t, "refunded_amount"))) > 0) throw new ApiException(400, "The refund is more than the payment.");
        t.addProperty("refunded_amount", num(t, "refunded_amount").add(amount).toPlainString());
        t.addProperty("refunded", true);
        if (num(t, "refunded_amount").compareTo(num(t, "amount")) >= 0) t.addProperty("status", "refunded");
        return wrap(t, "Refund of " + amount.toPlainString() + " done.");
    }

    JsonObject connectionToken(Req r) {
        business(r, r.need("business_id"));
        JsonObject t = new JsonObject();
        String secret = "pst_test_" + UUID.randomUUID().toString().replace("-", "");
        t.addProperty("secret", secret);
        t.addProperty("token", secret);
        return db.insert("connection_tokens", t);
    }

    // ---- customer invoices, direct debit ---------------------------------------------------

    private void invoicesAndDirectDebit() {
        s.get("api/sub-businesses/mini", r -> {
            JsonArray out = new JsonArray();
            java.util.Set<String> scope = s.scope(r);
            for (JsonObject b : db.all("sub_businesses")) if (scope.contains(str(b, "main_business_id"))) out.add(b);
            return out;
        });
        s.get("api/sub-invoices", r -> {
            s.own(r, r.query.get("main_business_id"));
            List<JsonObject> rows = filter(db.all("sub_invoices"), r.query, "created_at");
            java.util.Set<String> scope = s.scope(r);
            rows.removeIf(o -> !scope.contains(str(o, "main_business_id")));
            return array(page(rows, r.query));
        });
        s.post("api/sub-invoices", r -> {
            s.own(r, r.need("main_business_id"));
            JsonObject inv = new JsonObject();
            inv.addProperty("status", "Unpaid");
            inv.addProperty("paid_amount", "0.00");
            inv.add("invoice_payments", new JsonArray());
            writeInvoice(inv, r);
            return db.insert("sub_invoices", inv);
        });
        // The same path edits the invoice or, with payment_mode, records a payment on it.
        s.post("api/sub-invoices/{id}", r -> {
            JsonObject inv = invoice(r);
            if (r.f("payment_mode") != null) {
                recordPayment(inv, r);
            } else {
                writeInvoice(inv, r);
            }
            return inv;
        });
        s.delete("api/sub-invoices/{id}", r -> db.remove("sub_invoices", str(invoice(r), "id")));
        // A status change with an amount (the paid / partly paid form) records that payment too.
        s.post("api/sub-invoices/{id}/status-change", r -> {
            JsonObject inv = invoice(r);
            if (r.f("amount") != null) recordPayment(inv, r);
            inv.addProperty("status", r.need("status"));
            return inv;
        });
        s.open("GET", "api/sub-invoices/{id}/print", r -> {
            JsonObject inv = db.get("sub_invoices", r.p("id"));
            StringBuilder html = new StringBuilder("<html><body><h1>Invoice ").append(str(inv, "id")).append("</h1>")
                    .append("<p>").append(str(inv, "bill_to")).append("</p><table>");
            for (JsonElement item : inv.getAsJsonArray("invoice_items")) {
                JsonObject i = item.getAsJsonObject();
                html.append("<tr><td>").append(str(i, "name")).append("</td><td>").append(str(i, "quantity"))
                        .append("</td><td>").append(str(i, "price")).append("</td></tr>");
            }
            return new Raw("text/html", html.append("</table><p>Total ").append(str(inv, "currency_symbol"))
                    .append(str(inv, "grand_total")).append("</p></body></html>").toString());
        });

        s.get("api/mandate-customer", r -> list("mandate_customers", r, "created_at"));
        s.get("api/mandate-customer/{id}", r -> {
            JsonObject c = owned("mandate_customers", r.p("id"), r);
            JsonObject out = new JsonObject();
            out.add("customer", c);
            out.add("bank_detils", c.has("bank_detail") ? c.get("bank_detail") : new JsonObject());
            JsonArray subs = new JsonArray(), pays = new JsonArray();
            for (JsonObject x : db.all("dd_subscriptions")) if (str(x, "customer_id").equals(r.p("id"))) subs.add(x);
            for (JsonObject x : db.all("dd_payments")) if (str(x, "customer_id").equals(r.p("id"))) pays.add(x);
            out.add("subscriptions", subs);
            out.add("payments", pays);
            return out;
        });
        s.post("api/mandate-customer/subscription/{id}", r -> {
            JsonObject c = owned("mandate_customers", r.p("id"), r);
            JsonObject sub = new JsonObject();
            sub.addProperty("customer_id", str(c, "id"));
            sub.addProperty("business_id", str(c, "business_id"));
            for (String k : new String[]{"name", "subscription_frequency", "start_date", "end_date", "collection_date", "collect_payment", "valid_payment", "number_of_payments"}) {
                if (r.f(k) != null) sub.addProperty(k, r.f(k));
            }
            sub.addProperty("amount", money(r.need("amount")).toPlainString());
            sub.addProperty("status", "active");
            sub.addProperty("next_billing_date", r.f("start_date") == null ? Store.today() : r.f("start_date"));
            sub.add("payments", new JsonArray());
            return db.insert("dd_subscriptions", sub);
        });
        s.post("api/mandate-customer/one-off-payment/{id}", r -> oneOffPayment(owned("mandate_customers", r.p("id"), r), r));
        // An invite by email or phone number becomes a history entry; the answer lists them.
        s.post("api/mandate-customer/invite", r -> {
            s.own(r, r.need("business_id"));
            JsonObject inv = new JsonObject();
            inv.addProperty("business_id", r.need("business_id"));
            inv.addProperty("type", r.f("type"));
            inv.addProperty("email", r.f("email"));
            inv.addProperty("phone_number", r.f("phone_number"));
            if (r.f("email") == null && r.f("phone_number") == null) throw new ApiException(400, "The email or phone number field is required.");
            inv.addProperty("status", "invited");
            db.insert("mandate_invites", inv);
            r.query.put("business_id", r.need("business_id"));
            return list("mandate_invites", r, "created_at");
        });
        s.get("api/mandate-invite-histories", r -> list("mandate_invites", r, "created_at"));
        s.get("api/mandate-customer-subscriptions/payments", r -> list("dd_payments", r, "created_at"));
    }

    JsonObject invoice(Req r) {
        JsonObject inv = db.get("sub_invoices", r.p("id"));
        s.own(r, str(inv, "main_business_id"));
        return inv;
    }

    static void writeInvoice(JsonObject inv, Req r) {
        for (Map.Entry<String, String> f : r.body.entrySet()) {
            if (f.getKey().equals("items")) {
                inv.add("invoice_items", JsonParser.parseString(f.getValue()));
            } else {
                // the totals in pence, as the program shows them (it sends them unrounded)
                boolean total = f.getKey().equals("sub_total") || f.getKey().equals("grand_total");
                inv.addProperty(f.getKey(), total ? Store.pence(f.getValue()) : f.getValue());
            }
        }
        if (!inv.has("invoice_items")) inv.add("invoice_items", new JsonArray());
        Store.invoiceFields(inv);
        if (!inv.has("amount")) inv.addProperty("amount", str(inv, "grand_total"));
    }

    // ---- pouch and wallets ------------------------------------------------------------------

    private void wallets() {
        s.get("api/finance/wallets-fetch", r -> list("wallets", r, "created_at"));
        s.get("api/finance/get-balance/{wallet}", r -> wallet(r, r.p("wallet")));
        // A pouch wallet's card, or an issuing card (the Card tab sends its id).
        s.get("api/finance/get-pin/{id}", r -> {
            JsonObject w = db.find("wallets", "wallet_id", r.p("id")) == null && db.find("wallets", "id", r.p("id")) == null
                    ? card(r, r.p("id")) : wallet(r, r.p("id"));
            JsonObject pin = new JsonObject();
            pin.addProperty("pin_image", pinImage(str(w, "pin")));
            pin.addProperty("number", str(w, "number"));
            pin.addProperty("cvv", str(w, "cvv"));
            pin.addProperty("message", "PIN revealed.");
            return pin;
        });
        s.get("api/finance/cards-fetch", r -> {
            JsonObject out = new JsonObject();
            out.add("caxTonCardListModels", list("wallets", r, "created_at"));
            return out;
        });
        // The wallet screens show three rows with page/per_page (an object); the list screens ask
        // for all rows (a list).
        s.get("api/finance/wallet-transaction-fetch", r -> transactions("wallet_transactions", r));
        s.get("api/finance/wallet-transaction-fetch-count", r -> count("wallet_transactions", r, "created_at"));
        s.open("GET", "api/finance/wallets-transactions-export", r -> export("wallet_transactions", r, "created_at"));
        s.open("GET", "api/finance/transfer-transactions-export", r -> export("pouch_histories", r, "created_at"));
        s.get("api/finance/transfer-transactions-export-count", r -> count("pouch_histories", r, "created_at"));
        s.get("api/pouch-histories", r -> transactions("pouch_histories", r));
        s.get("api/pouch-histories/count", r -> count("pouch_histories", r, "created_at"));
        s.open("GET", "api/pouch-histories/export", r -> export("pouch_histories", r, "created_at"));
        // Pouch (the business's own balance) to wallet and back; card to pouch; pouch to bank.
        s.post("api/pouch-histories/wallet-load", r -> {
            JsonObject b = business(r, r.need("business_id"));
            JsonObject w = wallet(r, r.need("wallet_id"));
            BigDecimal amount = money(r.f("credit_amount"));
            plus(b, "pouch_weight", amount.negate());
            plus(w, "balance", amount);
            history("pouch_histories", r, str(b, "id"), "Wallet Load", amount, null, r.f("remark"));
            history("wallet_transactions", r, str(b, "id"), "Wallet Load", null, amount, r.f("remark"));
            return w;
        });
        s.post("api/pouch-histories/wallet-transfer", r -> {
            JsonObject b = business(r, r.need("business_id"));
            JsonObject w = wallet(r, r.need("wallet_id"));
            BigDecimal amount = money(r.f("debit_amount"));
            plus(w, "balance", amount.negate());
            plus(b, "pouch_weight", amount);
            history("pouch_histories", r, str(b, "id"), "Wallet Transfer", null, amount, r.f("remark"));
            history("wallet_transactions", r, str(b, "id"), "Wallet Transfer", amount, null, r.f("remark"));
            return w;
        });
        s.post("api/pouch-histories/bank-load", r -> {
            JsonObject b = business(r, r.need("business_id"));
            JsonObject w = wallet(r, r.need("wallet_id"));
            BigDecimal amount = money(r.f("credit_amount"));
            BigDecimal fee = r.f("fee") == null || r.f("fee").isEmpty() ? BigDecimal.ZERO : new BigDecimal(r.f("fee"));
            plus(w, "balance", amount.add(fee).negate());
            plus(b, "pouch_weight", amount);
            history("wallet_transactions", r, str(b, "id"), "Redeem", amount.add(fee), null, null);
            history("pouch_histories", r, str(b, "id"), "Redeem", null, amount, null);
            return w;
        });
        s.post("api/pouch-histories/bank-transfer", r -> {
            JsonObject b = business(r, r.need("business_id"));
            JsonObject fu = db.get("finance_users", str(b, "finance_user_id"));
            if (!str(fu, "otp").equals(r.need("otp")) || str(fu, "otp").isEmpty()) throw new ApiException(400, "The OTP is not valid.");
            fu.remove("otp");
            BigDecimal amount = money(r.f("debit_amount"));
            BigDecimal fee = r.f("fee") == null || r.f("fee").isEmpty() ? BigDecimal.ZERO : new BigDecimal(r.f("fee"));
            plus(b, "pouch_weight", amount.add(fee).negate());
            plus(fu, "balance", amount);
            history("pouch_histories", r, str(b, "id"), "Bank Transfer", amount.add(fee), null, r.f("description"));
            JsonObject out = new JsonObject();
            out.addProperty("balance", str(b, "pouch_weight"));
            out.addProperty("message", "Transferred.");
            return out;
        });
        s.get("api/finance/payout-requests", r -> list("payout_requests", r, "created_at"));
        s.get("api/banking-requests", r -> list("banking_requests", r, "created_at"));
        s.get("api/banking-requests/count", r -> {
            JsonObject c = count("banking_requests", r, "created_at");
            c.addProperty("count", c.get("no_of_transactions").getAsInt());
            return c;
        });
        s.post("api/banking-requests", r -> {
            s.own(r, r.need("business_id"));
            JsonObject q = new JsonObject();
            r.body.forEach(q::addProperty);
            q.addProperty("status", "Pending");
            db.insert("banking_requests", q);
            JsonObject out = message("Your request has been sent.");
            out.addProperty("status", "Pending");
            return out;
        });
    }

    JsonObject wallet(Req r, String id) {
        JsonObject w = db.find("wallets", "wallet_id", id);
        if (w == null) w = db.get("wallets", id);
        s.own(r, str(w, "business_id"));
        return w;
    }

    Object transactions(String coll, Req r) {
        JsonArray rows = list(coll, r, "created_at");
        if (!r.query.containsKey("page")) return rows;
        JsonObject out = new JsonObject();
        out.add("caxTonTransactionListModels", rows);
        JsonObject b = r.query.get("business_id") == null ? null : business(r, r.query.get("business_id"));
        out.addProperty("balance", r.query.containsKey("wallet_id") ? str(wallet(r, r.query.get("wallet_id")), "balance") : str(b, "pouch_weight"));
        return out;
    }

    // ---- finance user: balance, beneficiaries, standing instructions, bank transactions -----

    private void financeUsers() {
        s.get("api/finance-users/{u}/balance", r -> financeUserView(r));
        s.get("api/finance-users/{u}/bank-details", r -> financeUserView(r));
        // A fresh one-time code for the next transfer, kept on the record and texted to the user's phone.
        s.get("api/finance-users/{u}/send-otp", r -> {
            JsonObject fu = financeUser(r);
            textCode(fu, str(fu, "phone"), "transfer");
            return message("An OTP has been sent to " + str(fu, "phone") + ".");
        });
        s.get("api/finance-users/{u}/beneficiary", r -> userList("beneficiaries", r));
        s.post("api/finance-users/{u}/beneficiary", r -> {
            JsonObject fu = financeUser(r);
            JsonObject b = new JsonObject();
            b.addProperty("user_id", str(fu, "id"));
            r.body.forEach(b::addProperty);
            b.addProperty("beneficiary_id", "ben_" + UUID.randomUUID().toString().substring(0, 8));
            if (!b.has("beneficiary_name") && b.has("name")) b.addProperty("beneficiary_name", str(b, "name"));
            return wrap(db.insert("beneficiaries", b), "Beneficiary added.");
        });
        s.post("api/finance-users/{u}/beneficiary/lookup", r -> {
            financeUser(r);
            String account = r.need("account_number"), sort = r.need("sortCode");
            JsonObject bank = db.find("bank_directory", "sort_code", sort);
            if (bank == null) throw new ApiException(400, "No bank has this sort code.");
            JsonObject out = new JsonObject();
            out.addProperty("account_number", account);
            out.addProperty("sortCode", sort);
            out.addProperty("bank_name", str(bank, "bank_name"));
            out.addProperty("swift", str(bank, "swift"));
            out.addProperty("address1", str(bank, "address1"));
            out.addProperty("country", r.f("country"));
            out.addProperty("currency", r.f("currency"));
            out.addProperty("beneficiary_type", r.f("beneficiary_type"));
            return out;
        });
        s.post("api/finance-users/{u}/beneficiary/{id}", r -> {
            JsonObject b = userRecord("beneficiaries", r);
            r.body.forEach(b::addProperty);
            return wrap(b, "Beneficiary updated.");
        });
        s.delete("api/finance-users/{u}/beneficiary/{id}", r -> wrap(db.remove("beneficiaries", str(userRecord("beneficiaries", r), "id")), "Beneficiary deleted."));
        s.post("api/finance-users/{u}/transfer", r -> {
            JsonObject fu = financeUser(r);
            if (str(fu, "otp").isEmpty() || !str(fu, "otp").equals(r.need("otp"))) throw new ApiException(400, "The OTP is not valid.");
            fu.remove("otp");
            JsonObject ben = db.find("beneficiaries", "beneficiary_id", r.need("beneficiary_id"));
            if (ben == null) ben = db.get("beneficiaries", r.need("beneficiary_id"));
            BigDecimal amount = money(r.need("amount"));
            BigDecimal fee = r.f("fee") == null || r.f("fee").isEmpty() ? BigDecimal.ZERO : new BigDecimal(r.f("fee"));
            plus(fu, "balance", amount.add(fee).negate());
            JsonObject t = new JsonObject();
            t.addProperty("user_id", str(fu, "id"));
            t.addProperty("amount", amount.toPlainString());
            t.addProperty("debit_amount", amount.add(fee).toPlainString());
            t.addProperty("description", r.f("notes") == null ? "Transfer to " + str(ben, "name") : r.f("notes"));
            t.addProperty("status", "Completed");
            t.addProperty("beneficiary_name", str(ben, "name"));
            db.insert("bank_transactions", t);
            return wrap(fu, "Transfer done.");
        });
        s.get("api/finance-users/{u}/standing-instructions", r -> userList("standing_instructions", r));
        s.post("api/finance-users/{u}/standing-instructions", r -> {
            JsonObject fu = financeUser(r);
            JsonObject si = new JsonObject();
            si.addProperty("user_id", str(fu, "id"));
            r.body.forEach(si::addProperty);
            money(r.need("amount"));
            return wrap(db.insert("standing_instructions", si), "Standing instruction added.");
        });
        s.post("api/finance-users/{u}/standing-instructions/{id}", r -> {
            JsonObject si = userRecord("standing_instructions", r);
            r.body.forEach(si::addProperty);
            return wrap(si, "Standing instruction updated.");
        });
        s.delete("api/finance-users/{u}/standing-instructions/{id}", r -> wrap(db.remove("standing_instructions", str(userRecord("standing_instructions", r), "id")), "Standing instruction deleted."));
        s.get("api/finance-users/{u}/transactions", r -> userList("bank_transactions", r));
        s.get("api/finance-users/{u}/transactions-count", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("no_of_transactions", userList("bank_transactions", r).size());
            return c;
        });
        s.open("GET", "api/finance-users/{u}/transactions-export", r -> {
            r.query.remove("business_id");
            r.query.put("user_id", r.p("u"));
            return export("bank_transactions", r, "created_at");
        });
    }

    private JsonObject financeUser(Req r) {
        JsonObject fu = db.get("finance_users", r.p("u"));
        s.own(r, str(fu, "id"));
        return fu;
    }

    /** A fresh one-time code, kept on the record (otp) and texted to the phone as "Your <what> code is NNNNNN." */
    private static void textCode(JsonObject record, String phone, String what) {
        record.addProperty("otp", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
        TextMessages.send(phone, "Your " + what + " code is " + str(record, "otp") + ".");
    }

    /** The finance user as answered: the pending one-time code reaches the user only by text (send-otp). */
    private JsonObject financeUserView(Req r) {
        JsonObject out = financeUser(r).deepCopy();
        out.remove("otp");
        return out;
    }

    private JsonArray userList(String coll, Req r) {
        financeUser(r);
        r.query.remove("business_id");
        r.query.put("user_id", r.p("u"));
        return array(page(filter(db.all(coll), r.query, "created_at"), r.query));
    }

    private JsonObject userRecord(String coll, Req r) {
        financeUser(r);
        JsonObject o = db.get(coll, r.p("id"));
        if (!str(o, "user_id").equals(r.p("u"))) throw new ApiException(403, "This record is not yours.");
        return o;
    }

    static JsonObject wrap(JsonObject o, String message) {
        JsonObject out = o.deepCopy();
        out.addProperty("message", message);
        return out;
    }

    // ---- issuing cards -------------------------------------------------------------------

    /** A business's issuing balance in pence, the unit every reader of issuing_balance divides by 100. */
    static BigDecimal issuingPence(JsonObject b) {
        return num(b, "issuing_balance").movePointRight(2);
    }

    private void issuing() {
        s.get("api/issuing-cards", r -> list("issuing_cards", r, "created_at"));
        s.get("api/issuing-cards/{businessId}/get-balance", r -> {
            JsonObject b = business(r, r.p("businessId"));
            JsonObject out = new JsonObject();
            out.addProperty("issuing_balance", issuingPence(b).toPlainString());
            out.addProperty("balance", str(b, "issuing_balance"));
            return out;
        });
        s.get("api/issuing-cards/reveal/{card_id}", r -> {
            JsonObject c = card(r, r.p("card_id"));
            JsonObject out = new JsonObject();
            out.addProperty("number", str(c, "number"));
            out.addProperty("cvv", str(c, "cvv"));
            out.addProperty("card_id", str(c, "card_id"));
            return out;
        });
        // Block / unblock of a pouch card (its state flips).
        s.get("api/issuing-cards/{id}", r -> {
            JsonObject w = wallet(r, r.p("id"));
            w.addProperty("card_state", "Blocked".equalsIgnoreCase(str(w, "card_state")) ? "Active" : "Blocked");
            return message("Card " + str(w, "card_state").toLowerCase() + ".");
        });
        s.post("api/issuing-cards/{id}", r -> {
            JsonObject c = card(r, r.p("id"));
            if (r.f("spending_limits") != null) c.add("spending_limits", JsonParser.parseString(r.f("spending_limits")));
            return wrap(c, "Spending limits saved.");
        });
        s.post("api/issuing-cards/{id}/enable", r -> cardStatus(r, "active", "Card enabled."));
        s.post("api/issuing-cards/{id}/disable", r -> cardStatus(r, "inactive", "Card disabled."));
        s.post("api/issuing-cards/{id}/delete", r -> {
            JsonObject c = card(r, r.p("id"));
            c.addProperty("status", r.f("status") == null ? "canceled" : r.f("status"));
            c.addProperty("card_state", "Canceled");
            c.addProperty("cancellation_reason", r.f("cancellation_reason"));
            return wrap(c, "Card canceled.");
        });
        s.post("api/issuing-cards/{id}/funding-instruction", r -> {
            JsonObject c = card(r, r.p("id"));
            JsonObject b = business(r, str(c, "business_id"));
            // bank_transfer.financial_addresses[].sort_code{...}, as IssuingCardListActivity reads it
            JsonObject sortCode = new JsonObject();
            sortCode.addProperty("account_number", str(b, "funding_account_number"));
            sortCode.addProperty("sort_code", str(b, "funding_sort_code"));
            sortCode.addProperty("account_holder_name", str(b, "name"));
            JsonObject address = new JsonObject();
            address.addProperty("type", "sort_code");
            address.add("sort_code", sortCode);
            JsonArray addresses = new JsonArray();
            addresses.add(address);
            JsonObject transfer = new JsonObject();
            transfer.add("financial_addresses", addresses);
            transfer.addProperty("reference", str(c, "card_id"));
            JsonObject out = new JsonObject();
            out.add("bank_transfer", transfer);
            out.addProperty("issuing_balance", issuingPence(b).toPlainString());
            return out;
        });
        s.get("api/issuing-authorizations", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : list("issuing_authorizations", r, "created_at")) rows.add(authorization(e.getAsJsonObject()));
            if (!r.query.containsKey("page")) return rows;
            JsonObject out = new JsonObject();
            out.add("issuingTransactionListModels", rows);
            out.addProperty("issuing_balance", issuingPence(business(r, r.query.get("business_id"))).toPlainString());
            return out;
        });
        s.get("api/issuing-authorizations/count", r -> count("issuing_authorizations", r, "created_at"));
        s.open("GET", "api/issuing-authorizations/export", r -> export("issuing_authorizations", r, "created_at"));
        s.get("api/topup-transactions", r -> list("topup_transactions", r, "created_at"));
        // A dispute of a captured authorization's transaction, with its reason.
        s.post("api/issuing-disputes/load", r -> {
            JsonObject c = card(r, r.need("card_id"));
            String txn = r.need("transaction");
            JsonObject a = null;
            for (JsonObject o : db.all("issuing_authorizations")) {
                if (str(o, "card_id").equals(str(c, "card_id")) && txn.equals(str(authorization(o).getAsJsonObject("transaction"), "txn_id"))) a = o;
            }
            if (a == null) throw new ApiException(404, "No such transaction.");
            if (db.find("issuing_disputes", "transaction", txn) != null) throw new ApiException(400, "This transaction is already disputed.");
            JsonObject d = new JsonObject();
            d.addProperty("business_id", str(c, "business_id"));
            d.addProperty("card_id", str(c, "card_id"));
            d.addProperty("transaction", txn);
            d.addProperty("reason", r.need("reason"));
            d.addProperty("status", "submitted");
            d = db.insert("issuing_disputes", d);
            d.addProperty("dispute_id", "idp_" + str(d, "id"));
            return wrap(d, "Dispute submitted.");
        });
    }

    /**
     * IssuingAuthorizationModel: created in Unix seconds, request_history the card network's answer
     * as JSON text, and a closed (captured) authorization's transaction with its dispute, if any.
     */
    JsonObject authorization(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.addProperty("created", java.time.LocalDateTime.parse(str(a, "created_at"), Store.STAMP)
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        JsonObject history = new JsonObject();
        history.addProperty("approved", a.has("approved") && a.get("approved").getAsBoolean());
        history.addProperty("amount", str(a, "amount"));
        out.addProperty("request_history", history.toString());
        if ("closed".equals(str(a, "status")) && history.get("approved").getAsBoolean()) {
            JsonObject t = new JsonObject();
            t.addProperty("id", "ipi_" + str(a, "id"));
            t.addProperty("txn_id", "ipi_" + str(a, "id"));
            JsonObject d = db.find("issuing_disputes", "transaction", "ipi_" + str(a, "id"));
            if (d != null) t.addProperty("dispute", str(d, "dispute_id"));
            out.add("transaction", t);
        }
        return out;
    }

    /** A payment on an invoice: amount (else what is still due), mode and remark; paid_amount grows by it. */
    void recordPayment(JsonObject inv, Req r) {
        BigDecimal amount = r.f("amount") == null ? num(inv, "grand_total").subtract(num(inv, "paid_amount")) : money(r.f("amount"));
        JsonObject pay = new JsonObject();
        pay.addProperty("amount", amount.toPlainString());
        pay.addProperty("payment_mode", r.f("payment_mode"));
        pay.addProperty("remark", r.f("remark"));
        pay.addProperty("created_at", Store.now());
        inv.getAsJsonArray("invoice_payments").add(pay);
        inv.addProperty("paid_amount", num(inv, "paid_amount").add(amount).toPlainString());
        if (r.f("status") != null) inv.addProperty("status", r.f("status"));
        if (r.f("archived") != null) inv.addProperty("archived", r.f("archived"));
    }

    JsonObject card(Req r, String id) {
        JsonObject c = db.find("issuing_cards", "card_id", id);
        if (c == null) c = db.get("issuing_cards", id);
        s.own(r, str(c, "business_id"));
        return c;
    }

    JsonObject cardStatus(Req r, String status, String message) {
        JsonObject c = card(r, r.p("id"));
        if ("canceled".equals(str(c, "status"))) throw new ApiException(400, "This card is canceled.");
        c.addProperty("status", status);
        c.addProperty("card_state", status.equals("active") ? "Active" : "Inactive");
        return wrap(c, message);
    }

    // ---- BaaS: financial accounts, payees, bank accounts, scheduled payouts ------------------

    private void baas() {
        s.get("api/baas-financial-accounts", r -> overview(r, r.need("business_id")));
        s.get("api/baas-financial-accounts/{baas}/balance/{acc}", r -> {
            JsonObject acc = account(r);
            JsonObject balance = new JsonObject();
            for (String k : new String[]{"available", "inbound_pending", "outbound_pending"}) {
                JsonObject gbp = new JsonObject();
                gbp.addProperty("value", num(acc, k).movePointRight(2).longValue());
                JsonObject cur = new JsonObject();
                cur.add("gbp", gbp);
                balance.add(k, cur);
            }
            JsonObject fa = acc.deepCopy();
            fa.add("balance", balance);
            JsonObject out = new JsonObject();
            out.add("stripe_financial_account", fa);
            return out;
        });
        // Load money into the account from a linked bank account.
        s.post("api/baas-financial-accounts/{baas}/credit/{acc}", r -> {
            JsonObject acc = account(r);
            BigDecimal amount = money(r.need("amount"));
            plus(acc, "available", amount);
            baasTransaction(r, acc, "Load", null, amount, "Money loaded");
            return overview(r, r.p("baas"));
        });
        // Pay out to a payee's bank account: amount plus the fee leaves the account.
        s.post("api/baas-financial-accounts/{baas}/transfer/{acc}", this::transfer);
        s.post("api/baas-businesses/{baas}/fee-calculation", r -> {
            bankAccount(r, r.need("bank_account_id"));
            JsonObject out = new JsonObject();
            out.addProperty("fees", fee(business(r, r.p("baas")), money(r.need("amount"))).doubleValue());
            return out;
        });
        s.get("api/baas-payout-requests/{baas}", r -> {
            business(r, r.p("baas"));
            r.query.put("business_id", r.p("baas"));
            return list("baas_payouts", r, "created");
        });
        s.post("api/baas-payout-requests/{baas}", this::schedulePayout);
        s.delete("api/baas-payout-requests/{id}", r -> {
            JsonObject p = owned("baas_payouts", r.p("id"), r);
            if (!"scheduled".equals(str(p, "status"))) throw new ApiException(400, "Only a scheduled payout can be cancelled.");
            db.remove("baas_payouts", r.p("id"));
            return message("Scheduled payment deleted.");
        });
        s.get("api/baas-recipients", r -> {
            JsonArray rows = list("baas_recipients", r, "created_at");
            for (JsonElement e : rows) withBanks(e.getAsJsonObject());
            return rows;
        });
        s.post("api/baas-recipients/{baas}", this::addPayee);
        s.get("api/baas-recipients/{baas}/payee/{id}", r -> {
            business(r, r.p("baas"));
            return withBanks(owned("baas_recipients", r.p("id"), r));
        });
        s.delete("api/baas-recipients/{id}", this::deletePayee);
        s.get("api/baas-bank-accounts", r -> list("baas_bank_accounts", r, "created"));
        s.post("api/baas-bank-accounts/{baas}", this::addBankAccount);
        s.get("api/baas-bank-accounts/{baas}/verify/{acc}", r -> {
            verifyBankAccount(r);
            return overview(r, r.p("baas"));
        });
        baasRest();
    }

    /** Pay out to a payee's bank account now: amount plus the fee leaves the account. */
    JsonObject transfer(Req r) {
        JsonObject acc = account(r);
        JsonObject bank = bankAccount(r, r.need("bank_account_id"));
        BigDecimal amount = money(r.need("amount"));
        BigDecimal total = amount.add(fee(business(r, r.p("baas")), amount));
        plus(acc, "available", total.negate());
        baasTransaction(r, acc, "Transfer", total, null, r.f("description") == null ? "To " + str(bank, "account_holder_name") : r.f("description"));
        return overview(r, r.p("baas"));
    }

    /** A payout on a later date (scheduled_date); it can be cancelled until then. */
    JsonObject schedulePayout(Req r) {
        business(r, r.p("baas"));
        JsonObject acc = db.get("baas_accounts", r.need("financial_account_id"));
        if (!str(acc, "business_id").equals(r.p("baas"))) throw new ApiException(403, "This account is not yours.");
        JsonObject bank = bankAccount(r, r.need("bank_account_id"));
        JsonObject p = new JsonObject();
        p.addProperty("business_id", r.p("baas"));
        p.addProperty("financial_account_id", str(acc, "id"));
        p.addProperty("bank_account_id", str(bank, "id"));
        p.addProperty("note", r.f("note"));
        p.addProperty("amount", money(r.need("amount")).toPlainString());
        p.addProperty("arrival_date", r.need("scheduled_date"));
        p.addProperty("scheduled_date", r.need("scheduled_date"));
        p.addProperty("created", Store.now());
        p.addProperty("status", "scheduled");
        p.add("financial_account", acc);
        p.add("bank_account", bank);
        db.insert("baas_payouts", p);
        return overview(r, r.p("baas"));
    }

    JsonObject addPayee(Req r) {
        business(r, r.p("baas"));
        JsonObject p = new JsonObject();
        p.addProperty("business_id", r.p("baas"));
        r.body.forEach(p::addProperty);
        if (!p.has("display_name")) p.addProperty("display_name", r.need("given_name"));
        return withBanks(db.insert("baas_recipients", p));
    }

    JsonObject deletePayee(Req r) {
        owned("baas_recipients", r.p("id"), r);
        for (JsonObject b : db.all("baas_bank_accounts")) if (str(b, "recipient_id").equals(r.p("id"))) db.remove("baas_bank_accounts", str(b, "id"));
        db.remove("baas_recipients", r.p("id"));
        return message("Payee deleted.");
    }

    /** A new bank account waits for the confirmation of payee (verify). */
    JsonObject addBankAccount(Req r) {
        business(r, r.p("baas"));
        String number = r.need("account_number");
        JsonObject b = new JsonObject();
        b.addProperty("business_id", r.p("baas"));
        b.addProperty("recipient_id", r.f("recipient_id"));
        b.addProperty("account_holder_name", r.need("account_holder_name"));
        b.addProperty("account_name", r.f("account_holder_name"));
        b.addProperty("account_number", number);
        b.addProperty("sort_code", r.need("sort_code"));
        b.addProperty("last4", number.substring(Math.max(0, number.length() - 4)));
        JsonObject bank = db.find("bank_directory", "sort_code", r.need("sort_code"));
        b.addProperty("bank_name", bank == null ? "" : str(bank, "bank_name"));
        b.addProperty("status", "new");
        b.addProperty("type", "bank_account");
        b.addProperty("archived", false);
        b.addProperty("created", Store.now());
        db.insert("baas_bank_accounts", b);
        return overview(r, r.p("baas"));
    }

    /** Confirmation of payee: a sort code of a known bank confirms the account. */
    void verifyBankAccount(Req r) {
        business(r, r.p("baas"));
        JsonObject b = bankAccount(r, r.p("acc"));
        boolean known = db.find("bank_directory", "sort_code", str(b, "sort_code")) != null;
        b.addProperty("status", known ? "verified" : "verification_failed");
        JsonObject cop = new JsonObject();
        cop.addProperty("status", known ? "confirmed" : "no_match");
        b.addProperty("confirmation_of_payee", cop.toString());
    }

    private void baasRest() {
        s.get("api/baas-bank-transactions/{baas}/customer-transactions", r -> {
            business(r, r.p("baas"));
            r.query.put("business_id", r.p("baas"));
            return list("baas_transactions", r, "created_at");
        });
        s.open("GET", "api/baas-bank-transactions/{baas}/export", r -> {
            r.query.put("business_id", r.p("baas"));
            return export("baas_transactions", r, "created_at");
        });
        s.open("GET", "api/baas-bank-transactions/{baas}/receipt/{id}", r -> {
            JsonObject t = db.get("baas_transactions", r.p("id"));
            return new Raw("text/html", "<html><body><h1>Receipt " + str(t, "id") + "</h1><p>" + str(t, "description")
                    + "</p><p>£" + str(t, "amount") + "</p><p>" + str(t, "created_at") + "</p></body></html>");
        });
    }

    JsonObject account(Req r) {
        business(r, r.p("baas"));
        JsonObject acc = db.get("baas_accounts", r.p("acc"));
        if (!str(acc, "business_id").equals(r.p("baas"))) throw new ApiException(403, "This account is not yours.");
        return acc;
    }

    JsonObject bankAccount(Req r, String id) {
        JsonObject b = owned("baas_bank_accounts", id, r);
        if ("archived".equals(str(b, "status"))) throw new ApiException(400, "This bank account is archived.");
        return b;
    }

    /** The BaaS payout fee as the screens work it out (calculateFee): business_commissions' baas_out_fee, a percentage of the amount or flat. */
    static BigDecimal fee(JsonObject business, BigDecimal amount) {
        JsonObject c = business.get("business_commissions") instanceof JsonObject ? business.getAsJsonObject("business_commissions") : null;
        String rate = str(c, "baas_out_fee"), type = str(c, "baas_out_fee_type");
        BigDecimal fee = rate.isEmpty() ? BigDecimal.ZERO : new BigDecimal(rate);
        if (fee.signum() <= 0 || type.isEmpty()) return BigDecimal.ZERO.setScale(2);
        return (type.equals("percentage") ? amount.multiply(fee).movePointLeft(2) : fee).setScale(2, RoundingMode.HALF_UP);
    }

    /** The card's PIN drawn as the screens load it (an image by Glide): a PNG as a data URI. */
    static String pinImage(String pin) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 160, 48);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 32));
        g.drawString(pin, 12, 36);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    void baasTransaction(Req r, JsonObject acc, String category, BigDecimal debit, BigDecimal credit, String description) {
        JsonObject t = history("baas_transactions", r, r.p("baas"), category, debit, credit, description);
        t.addProperty("financial_account_id", str(acc, "id"));
        t.addProperty("amount", (debit != null ? debit.negate() : credit).movePointRight(2).toBigInteger().toString());
    }

    JsonObject withBanks(JsonObject recipient) {
        JsonArray banks = new JsonArray();
        for (JsonObject b : db.all("baas_bank_accounts")) if (str(b, "recipient_id").equals(str(recipient, "id"))) banks.add(b);
        recipient.add("bank_accounts", banks);
        return recipient;
    }

    /** FinancialAccountBankModel: the BaaS business's accounts, bank accounts, payees, transactions, payouts. */
    JsonObject overview(Req r, String baas) {
        JsonObject b = business(r, baas);
        String id = str(b, "baas_id").isEmpty() ? baas : str(b, "baas_id");
        JsonObject out = new JsonObject();
        String[][] parts = {{"financial_accounts", "baas_accounts"}, {"bank_accounts", "baas_bank_accounts"},
                {"recipients", "baas_recipients"}, {"transactions", "baas_transactions"}, {"payout_requests", "baas_payouts"}};
        for (String[] p : parts) {
            JsonArray rows = new JsonArray();
            for (JsonObject o : db.all(p[1])) {
                if (!str(o, "business_id").equals(id)) continue;
                if (p[1].equals("baas_recipients")) withBanks(o);
                rows.add(o);
            }
            out.add(p[0], rows);
        }
        out.add("business", b);
        return out;
    }
}
