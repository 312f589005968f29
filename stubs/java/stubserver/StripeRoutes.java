/*
 * Answers three Stripe calls (creating a card payment method, reading an intent and confirming it)
 * and turns each StripeError into an error body; those bodies and the stored records are thinner
 * than Stripe's, as noted below.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.Map;
import java.util.UUID;

import static stubserver.Store.str;

/**
 * Part of the backend stand-in: stands in for Stripe's REST API under the server's root /v1/, where
 * the Stripe stand-ins (stubs/java/stubs/stripe/StripeApi.kt) send their calls. Form-encoded bodies,
 * Bearer auth with a publishable key the backend hands out or a reader's connection token; plain
 * JSON answers (not in the EasyAES cipher); errors as {"error":{"message","code"}}, a decline 402.
 * Payment intents are those that the backend's payment-intent routes created, in the same store.
 */
final class StripeRoutes {
    /** Stripe's test cards that decline, with their decline codes. */
    private static final Map<String, String> DECLINES = Map.of(
            "4000000000000002", "card_declined",
            "4000000000009995", "insufficient_funds",
            "4000000000000069", "expired_card",
            "4000000000000127", "incorrect_cvc");

    private final Store db;

    StripeRoutes(Store db) {
        this.db = db;
    }

    private static final class StripeError extends RuntimeException {
        final int status;
        final String code;

        StripeError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            String method = ex.getRequestMethod();
            String[] segs = BackendServer.split(ex.getRequestURI().getRawPath());
            Map<String, String> query = BackendServer.parseForm(ex.getRequestURI().getRawQuery());
            Map<String, String> form = BackendServer.parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            authenticate(ex.getRequestHeaders().getFirst("Authorization"));
            if (method.equals("POST") && segs.length == 2 && segs[1].equals("payment_methods")) {
                out = paymentMethod(form);
            } else if (method.equals("GET") && segs.length == 3 && segs[1].equals("payment_intents")) {
                out = intent(segs[2], query.get("client_secret"));
            } else if (method.equals("POST") && segs.length == 4 && segs[1].equals("payment_intents") && segs[3].equals("confirm")) {
                out = confirm(intent(segs[2], form.get("client_secret")), form);
            } else {
                throw new StripeError(404, "resource_missing", "Unrecognized request URL (" + method + ": " + ex.getRequestURI().getPath() + ")");
            }
        } catch (StripeError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("message", e.getMessage());
            err.addProperty("code", e.code);
            out = new JsonObject();
            // Stripe's error objects also carry a type (card_error, invalid_request_error) and,
            // for declines, a decline_code; this stub sends only message and code.
            out.add("error", err);
        }
        byte[] bytes = BackendServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    /** A publishable key of a business or of the settings, or a connection token the backend issued. */
    private void authenticate(String auth) {
        String key = auth == null ? "" : auth.replaceFirst("(?i)^bearer ", "").trim();
        boolean known = !key.isEmpty() && (db.find("connection_tokens", "secret", key) != null
                || db.find("businesses", "stripe_public_key_test", key) != null
                || db.find("businesses", "stripe_public_key_live", key) != null
                || db.find("site_settings", "stripe_public_key_live", key) != null);
        if (!known) throw new StripeError(401, "api_key_invalid", "Invalid API Key provided.");
    }

    private JsonObject paymentMethod(Map<String, String> form) {
        if (!"card".equals(form.get("type"))) throw new StripeError(400, "parameter_invalid", "Invalid type: must be card.");
        JsonObject pm = new JsonObject();
        pm.addProperty("id", "pm_" + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        pm.addProperty("object", "payment_method");
        pm.addProperty("type", "card");
        pm.add("card", card(form.get("card[number]"), form.get("card[exp_month]"), form.get("card[exp_year]")));
        pm.addProperty("billing_name", form.get("billing_details[name]"));
        // Stripe never returns a card's CVC or full number, but this stub stores and returns both,
        // and confirm reads the number back to pick a decline.
        pm.addProperty("cvc", form.get("card[cvc]"));
        return db.insert("payment_methods", pm);
    }

    private static JsonObject card(String number, String month, String year) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        if (digits.length() < 12) throw new StripeError(402, "incorrect_number", "Your card number is incorrect.");
        JsonObject card = new JsonObject();
        card.addProperty("number", digits);
        card.addProperty("last4", digits.substring(digits.length() - 4));
        // Stripe tells more brands apart (a number starting 35 or 36 is JCB or Diners there),
        // while here any leading 3 gives amex.
        card.addProperty("brand", digits.startsWith("4") ? "visa" : digits.startsWith("5") ? "mastercard"
                : digits.startsWith("3") ? "amex" : "unknown");
        if (month != null && year != null) {
            try {
                int y = Integer.parseInt(year.trim());
                YearMonth exp = YearMonth.of(y < 100 ? 2000 + y : y, Integer.parseInt(month.trim()));
                if (exp.isBefore(YearMonth.now())) throw new StripeError(402, "expired_card", "Your card has expired.");
                card.addProperty("exp_month", exp.getMonthValue());
                card.addProperty("exp_year", exp.getYear());
            } catch (NumberFormatException | java.time.DateTimeException e) {
                throw new StripeError(400, "invalid_expiry_year", "Your card's expiration date is invalid.");
            }
        }
        return card;
    }

    /** The intent with this id, when the client secret is its own. */
    private JsonObject intent(String id, String clientSecret) {
        JsonObject pi = db.find("payment_intents", "id", id);
        if (pi == null) throw new StripeError(404, "resource_missing", "No such payment_intent: '" + id + "'");
        if (clientSecret == null || !clientSecret.equals(str(pi, "client_secret"))) {
            throw new StripeError(400, "parameter_invalid", "The client_secret provided does not match the client_secret associated with the PaymentIntent.");
        }
        return pi;
    }

    /**
     * The backend's own confirmation of an intent it creates with auto_confirm=1 and a payment
     * method: a decline answers the program 400 with Stripe's message.
     */
    void confirmOnBackend(JsonObject pi, String paymentMethodId) {
        try {
            confirm(pi, Map.of("payment_method", paymentMethodId));
        } catch (StripeError e) {
            throw new BackendServer.ApiException(400, e.getMessage());
        }
    }

    /**
     * Charges the intent's card: a card payment succeeds, a card read by a reader waits for the
     * backend's capture; a declining card leaves the intent waiting for another payment method.
     */
    private JsonObject confirm(JsonObject pi, Map<String, String> form) {
        String status = str(pi, "status");
        if (!status.equals("requires_payment_method") && !status.equals("requires_confirmation")) {
            throw new StripeError(400, "payment_intent_unexpected_state",
                    "This PaymentIntent's status is " + status + ", so it cannot be confirmed.");
        }
        boolean present = "card_present".equals(form.get("payment_method_data[type]"));
        JsonObject pm;
        if (present) {
            pm = new JsonObject();
            pm.addProperty("type", "card_present");
            pm.add("card", card(form.get("payment_method_data[card_present][number]"), null, null));
            db.insert("payment_methods", pm);
        } else {
            String pmId = form.get("payment_method") != null ? form.get("payment_method") : str(pi, "payment_method_id");
            pm = db.find("payment_methods", "id", pmId);
            if (pm == null) throw new StripeError(400, "resource_missing", "No such PaymentMethod: '" + pmId + "'");
        }
        pi.addProperty("payment_method_id", str(pm, "id"));
        String decline = DECLINES.get(str(pm.getAsJsonObject("card"), "number"));
        if (decline != null) {
            pi.addProperty("status", "requires_payment_method");
            // Stripe's last_payment_error is an object with code, message and type; here it is
            // only the code string.
            pi.addProperty("last_payment_error", decline);
            // For the insufficient-funds test card Stripe answers with code card_declined and
            // decline_code insufficient_funds; this stub puts insufficient_funds in code itself.
            throw new StripeError(402, decline, decline.equals("insufficient_funds")
                    ? "Your card has insufficient funds." : "Your card was declined.");
        }
        pi.remove("last_payment_error");
        pi.addProperty("status", present ? "requires_capture" : "succeeded");
        if (!present) sale(pi, pm.getAsJsonObject("card"));
        return pi;
    }

    /** A confirmed card payment becomes a card sale of the intent's business, as the sale lists read them. */
    private void sale(JsonObject pi, JsonObject card) {
        JsonObject t = new JsonObject();
        t.addProperty("business_id", str(pi, "business_id"));
        t.addProperty("payment_intent_id", str(pi, "id"));
        t.addProperty("amount", BigDecimal.valueOf(pi.get("amount").getAsLong(), 2).toPlainString());
        t.addProperty("currency", str(pi, "currency"));
        t.addProperty("status", "succeeded");
        t.addProperty("card_brand", str(card, "brand"));
        t.addProperty("card_number", str(card, "last4"));
        t.addProperty("description", "Card sale");
        t.addProperty("txn_id", "ch_" + str(pi, "id").substring(3));
        t.addProperty("payment_method", "card");
        t.addProperty("transaction_type", "card");
        t.addProperty("archived", false);
        db.insert("card_transactions", t);
    }
}
