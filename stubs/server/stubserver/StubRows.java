/* Stand-in server helpers (see StubServer) for the routes: copying fields, mapping rows, pages under other param names. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

final class StubRows {

    private StubRows() {
    }

    /** The named fields of the object, values kept as they are ("" for a missing one). */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject r = new JsonObject();
        for (String key : keys) {
            JsonElement v = from == null ? null : from.get(key);
            if (v == null) {
                r.addProperty(key, "");
            } else {
                r.add(key, v.deepCopy());
            }
        }
        return r;
    }

    static JsonArray array(List<JsonObject> rows, Function<JsonObject, JsonObject> row) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            out.add(row.apply(o));
        }
        return out;
    }

    /** One 0-based page of rows whose index and size come in the named params (size 20 when missing). */
    static JsonArray slice(StubServer.Req req, List<JsonObject> rows, String indexParam, String sizeParam) {
        int size = Math.max(1, req.getInt(sizeParam, 20));
        int index = Math.max(0, req.getInt(indexParam, 0));
        return StubData.array(rows.subList(Math.min(rows.size(), index * size), Math.min(rows.size(), (index + 1) * size)));
    }

    /** {data: rows} — the ListReqModel / *Resp / *List wrappers. */
    static JsonObject data(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("data", rows);
        return out;
    }

    static String name(StubServer s, String personId) {
        return StubData.str(s.find("people", "id", personId), "name");
    }

    /** The person's post and pinyin initial (seed "posts"). */
    static JsonObject post(StubServer s, String personId) {
        JsonObject p = s.find("posts", "personId", personId);
        return p == null ? new JsonObject() : p;
    }
}
