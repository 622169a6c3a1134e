/* Stand-in server helpers (see StubServer): field access, filters, paging and ids over the in-memory state. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class StubData {

    private StubData() {
    }

    /** Registers a route whose handler runs while holding the state, so saves don't interleave. */
    static void route(StubServer s, String path, StubServer.Handler handler) {
        s.route(path, req -> {
            synchronized (s.state) {
                return handler.handle(req);
            }
        });
    }

    /** The field as text; "" when missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** A new id: prefix + a number one above the largest numeric suffix in the list's field. */
    static String nextId(JsonArray list, String field, String prefix) {
        long max = 0;
        for (JsonElement e : list) {
            String id = str(e.getAsJsonObject(), field);
            if (id.startsWith(prefix)) {
                try {
                    max = Math.max(max, Long.parseLong(id.substring(prefix.length())));
                } catch (NumberFormatException ignored) {
                    // an id of another shape
                }
            }
        }
        return prefix + (max + 1);
    }

    static List<JsonObject> filter(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The named element or a Refused with the message. */
    static JsonObject need(StubServer s, String list, String field, String value, String message) {
        JsonObject o = value == null || value.isEmpty() ? null : s.find(list, field, value);
        if (o == null) {
            throw new StubServer.Refused(message);
        }
        return o;
    }

    static String required(StubServer.Req req, String name, String message) {
        String v = req.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new StubServer.Refused(message);
        }
        return v.trim();
    }

    /** True when the request has no such param, or the field equals it. */
    static boolean eq(StubServer.Req req, String param, JsonObject o, String field) {
        String want = req.get(param);
        return want == null || want.isEmpty() || want.equals(str(o, field));
    }

    /** True when the request has no such param, or the field contains it. */
    static boolean like(StubServer.Req req, String param, JsonObject o, String field) {
        String want = req.get(param);
        return want == null || want.isEmpty() || str(o, field).contains(want);
    }

    /** True when the field's date (yyyy-MM-dd...) lies within the request's start/end params. */
    static boolean dates(StubServer.Req req, String startParam, String endParam, JsonObject o, String field) {
        String day = str(o, field);
        day = day.length() > 10 ? day.substring(0, 10) : day;
        String start = req.get(startParam, "");
        String end = req.get(endParam, "");
        start = start.length() > 10 ? start.substring(0, 10) : start;
        end = end.length() > 10 ? end.substring(0, 10) : end;
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    static boolean listHas(JsonObject o, String field, String value) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonArray()) {
            return false;
        }
        return e.getAsJsonArray().contains(new JsonPrimitive(value));
    }

    /**
     * One page of rows: pageIndex is the 0-based page number, pageSize defaults to 20. The answer
     * has pageIndex, pageSize, pageTotal, totalCount and the rows under rowsKey.
     */
    static JsonObject page(StubServer.Req req, List<JsonObject> rows, String rowsKey) {
        int size = Math.max(1, req.getInt("pageSize", 20));
        int index = Math.max(0, req.getInt("pageIndex", 0));
        JsonArray out = new JsonArray();
        for (int i = index * size; i < Math.min(rows.size(), (index + 1) * size); i++) {
            out.add(rows.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pageIndex", index);
        answer.addProperty("pageSize", size);
        answer.addProperty("pageTotal", (rows.size() + size - 1) / size);
        answer.addProperty("totalCount", rows.size());
        answer.add(rowsKey, out);
        return answer;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The {CODE, MSG} answer of save endpoints (DoBean / BaseModel without data). */
    static JsonObject done(String message) {
        JsonObject answer = StubServer.ok(new JsonObject());
        answer.addProperty("MSG", message);
        return answer;
    }

    /** Comma-separated text as a JSON array of its non-empty parts. */
    static JsonArray split(String text) {
        JsonArray out = new JsonArray();
        if (text != null) {
            for (String part : text.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /** The logged-in user's person record. */
    static JsonObject me(StubServer s, StubServer.Req req) {
        JsonObject p = s.find("people", "id", str(req.user, "personId"));
        if (p == null) {
            throw new StubServer.Refused("人员不存在");
        }
        return p;
    }
}
