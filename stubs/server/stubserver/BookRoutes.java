/* Stand-in server routes: the address book of colleagues (see StubServer). */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class BookRoutes {

    static void register(StubServer s) {
        // Everyone who shares a department with me, by pinyin initial.
        route(s, "ovu-pcos/api/addressbook/list", req -> {
            List<JsonObject> rows = filter(s.list("people"), p -> {
                for (com.google.gson.JsonElement d : req.user.getAsJsonArray("deptIds")) {
                    if (listHas(p, "deptIds", d.getAsString())) {
                        return true;
                    }
                }
                return false;
            });
            rows.replaceAll(p -> contact(s, p));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "firstLetter")).thenComparing(r -> str(r, "personName")));
            return StubServer.ok(StubData.array(rows));
        });
        route(s, "ovu-pcos/api/addressbook/findOne", req -> StubServer.ok(contact(s, need(s, "people", "id", req.get("personId"), "联系人不存在"))));
    }

    private static JsonObject contact(StubServer s, JsonObject p) {
        JsonObject r = new JsonObject();
        r.addProperty("personId", str(p, "id"));
        r.addProperty("personName", str(p, "name"));
        r.addProperty("deptNames", ProfileRoutes.deptNames(s, p));
        r.addProperty("postNames", str(post(s, str(p, "id")), "post"));
        r.addProperty("phone", str(p, "phone"));
        r.addProperty("firstLetter", str(post(s, str(p, "id")), "firstLetter"));
        return r;
    }
}
