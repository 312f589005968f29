package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The backend stand-in's in-memory data (part of the stand-in for the programs' backend): named
 * collections of JSON records, seeded from /stubserver/seed.json on the class path. A seed date
 * written "@-N" means N days before today, so recent-range lists have something to show.
 */
final class Store {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final JsonObject data;
    private int nextId = 1000;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store seeded() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            data.remove("_about");
            for (Map.Entry<String, JsonElement> coll : data.entrySet()) {
                for (JsonElement row : coll.getValue().getAsJsonArray()) relativeDates(row);
            }
            return new Store(data);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    private static void relativeDates(JsonElement e) {
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("@-")) {
                int days = Integer.parseInt(v.getAsString().substring(2));
                f.setValue(new com.google.gson.JsonPrimitive(LocalDateTime.now().minusDays(days).withNano(0).format(STAMP)));
            } else if (v.isJsonObject()) {
                relativeDates(v);
            } else if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) relativeDates(x);
            }
        }
    }

    synchronized List<JsonObject> all(String coll) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = data.has(coll) ? data.getAsJsonArray(coll) : new JsonArray();
        for (JsonElement e : rows) out.add(e.getAsJsonObject());
        return out;
    }

    synchronized JsonObject find(String coll, String field, String value) {
        for (JsonObject o : all(coll)) if (str(o, field).equals(value)) return o;
        return null;
    }

    /** The record with this id, else 404. */
    JsonObject get(String coll, String id) {
        JsonObject o = find(coll, "id", id);
        if (o == null) throw new BackendServer.ApiException(404, "No such record.");
        return o;
    }

    /** Adds a record; it gets an id and created_at unless it has them. */
    synchronized JsonObject insert(String coll, JsonObject o) {
        if (!data.has(coll)) data.add(coll, new JsonArray());
        if (!o.has("id")) o.addProperty("id", String.valueOf(nextId++));
        if (!o.has("created_at")) o.addProperty("created_at", now());
        data.getAsJsonArray(coll).add(o);
        return o;
    }

    synchronized JsonObject remove(String coll, String id) {
        JsonObject o = get(coll, id);
        data.getAsJsonArray(coll).remove(o);
        return o;
    }

    /** Copies the given fields (those with a value) onto the record. */
    static JsonObject set(JsonObject o, Map<String, String> fields) {
        fields.forEach((k, v) -> {
            if (v != null) o.addProperty(k, v);
        });
        return o;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(STAMP);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a query compares it: booleans as 1 / 0. */
    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? "1" : "0";
        return str(o, field);
    }

    static BigDecimal money(String s) {
        if (s == null || s.trim().isEmpty()) throw new BackendServer.ApiException(400, "The amount field is required.");
        try {
            BigDecimal v = new BigDecimal(s.replace("£", "").replace(",", "").trim());
            if (v.signum() <= 0) throw new BackendServer.ApiException(400, "The amount must be greater than 0.");
            return v.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiException(400, "The amount must be a number.");
        }
    }

    /**
     * An invoice's fields as the backend keeps them, whichever program wrote it (both list the
     * business's invoices, and both send form strings): the recurring flag a boolean (sent as "1" /
     * "0"), an item's ids numbers or absent (a new item's come as "").
     */
    static void invoiceFields(JsonObject inv) {
        JsonElement f = inv.get("recurring");
        if (f != null && f.isJsonPrimitive() && !f.getAsJsonPrimitive().isBoolean()) inv.addProperty("recurring", "1".equals(f.getAsString()) || "true".equals(f.getAsString()));
        for (JsonElement item : inv.getAsJsonArray("invoice_items")) {
            for (String id : new String[]{"id", "invoice_id"}) if (!str(item.getAsJsonObject(), id).matches("\\d+")) item.getAsJsonObject().remove(id);
        }
    }

    /** A sum of money as the programs show it (DecimalFormat "0.00": the number rounded half-even to pence). */
    static String pence(String s) {
        return new BigDecimal(Double.parseDouble(s)).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
    }

    static BigDecimal num(JsonObject o, String field) {
        String s = str(o, field);
        return s.isEmpty() ? BigDecimal.ZERO.setScale(2) : new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * The rows a list query selects: a parameter named as a field of the rows filters by equal
     * value; from_date / to_date (yyyy-MM-dd or as the pickers write them) bound the date field;
     * query / search match any text field; newest first.
     */
    static List<JsonObject> filter(List<JsonObject> rows, Map<String, String> q, String dateField) {
        String from = isoDay(q.get("from_date")), to = isoDay(q.get("to_date"));
        String text = q.containsKey("query") ? q.get("query") : q.get("search");
        return rows.stream().filter(o -> {
            for (Map.Entry<String, String> p : q.entrySet()) {
                if (p.getValue() == null || p.getValue().isEmpty() || p.getKey().equals(dateField)
                        || p.getKey().equals("from_date") || p.getKey().equals("to_date")) continue;
                boolean field = rows.stream().anyMatch(r -> r.has(p.getKey()));
                if (field && !text(o, p.getKey()).equalsIgnoreCase(p.getValue())
                        && !str(o, p.getKey()).equalsIgnoreCase(p.getValue())) return false;
            }
            String day = str(o, dateField).length() >= 10 ? str(o, dateField).substring(0, 10) : "";
            if (from != null && !from.isEmpty() && day.compareTo(from) < 0) return false;
            if (to != null && !to.isEmpty() && day.compareTo(to) > 0) return false;
            if (text != null && !text.isEmpty()) {
                String needle = text.toLowerCase();
                return o.entrySet().stream().anyMatch(f -> f.getValue().isJsonPrimitive()
                        && f.getValue().getAsString().toLowerCase().contains(needle));
            }
            return true;
        }).sorted(Comparator.comparing((JsonObject o) -> str(o, dateField)).reversed()).collect(Collectors.toList());
    }

    private static String isoDay(String text) {
        return text == null || text.isEmpty() ? text : day(text).toString();
    }

    /** A date as the programs' pickers write it ("5 Jan 2026") or ISO. */
    static LocalDate day(String text) {
        return text.matches("\\d{4}-.*") ? LocalDate.parse(text) : LocalDate.parse(text, DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
    }

    /** One page of the rows: page (from 1) and per_page (10), unless nopaginate=1 or no page is asked. */
    static List<JsonObject> page(List<JsonObject> rows, Map<String, String> q) {
        if ("1".equals(q.get("nopaginate")) || !q.containsKey("page")) return rows;
        int page = Math.max(1, Integer.parseInt(q.get("page")));
        int per = q.containsKey("per_page") ? Integer.parseInt(q.get("per_page")) : 10;
        return rows.subList(Math.min(rows.size(), (page - 1) * per), Math.min(rows.size(), page * per));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
