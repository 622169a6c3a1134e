/*
 * Stand-in server routes: fire alarms on the map and fire work orders (see StubServer). A fire point
 * with status 1 is an open alarm; people go to it (execute), then one of them reports back, which closes the
 * alarm and files a fire order (type 1 real fire, 2 false alarm).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class FireRoutes {

    private static final String F = "ovu-pcos/api/fire/";

    static void register(StubServer s) {
        // Fire points of the projects of the user's departments.
        route(s, F + "firepoint/list.do", req -> {
            List<String> parks = HomeRoutes.parks(s, req).stream().map(p -> str(p, "id")).collect(java.util.stream.Collectors.toList());
            JsonObject out = new JsonObject();
            out.add("firePointList", array(filter(s.list("firePoints"), p -> parks.contains(str(p, "parkId"))),
                    p -> pick(p, "firePointId", "name", "location", "detail", "latitude", "longitude", "status")));
            return StubServer.ok(out);
        });
        route(s, F + "firepoint/state.do", req -> {
            JsonObject p = need(s, "firePoints", "firePointId", req.get("firePointId"), "火警点不存在");
            JsonObject out = new JsonObject();
            out.add("stateList", p.get("states").deepCopy());
            out.addProperty("exec", listHas(p, "executors", str(me(s, req), "id")));
            return StubServer.ok(out);
        });
        // status 1 = go to the fire, 2 = give up.
        route(s, F + "firepoint/execute.do", req -> {
            JsonObject p = alarm(s, req.get("firePointId"));
            JsonObject me = me(s, req);
            JsonArray executors = p.getAsJsonArray("executors");
            JsonPrimitive id = new JsonPrimitive(str(me, "id"));
            String where = req.get("position", "");
            if ("1".equals(req.get("status"))) {
                if (executors.contains(id)) {
                    throw new StubServer.Refused("您已在执行");
                }
                executors.add(id);
                state(p, str(me, "name") + " 前往执行" + (where.isEmpty() ? "" : "（" + where + "）"));
            } else if ("2".equals(req.get("status"))) {
                if (!executors.remove(id)) {
                    throw new StubServer.Refused("您未在执行");
                }
                state(p, str(me, "name") + " 放弃执行");
            } else {
                throw new StubServer.Refused("状态不正确");
            }
            return done("操作成功");
        });
        // type 1 = fire put out, 2 = false alarm.
        route(s, F + "workunit/feedback.do", req -> {
            JsonObject p = alarm(s, req.get("firePointId"));
            JsonObject me = me(s, req);
            String type = req.get("type", "");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new StubServer.Refused("请选择处理结果");
            }
            JsonObject exec = req.get("execPersonId", "").isEmpty() ? me : need(s, "people", "id", req.get("execPersonId"), "处理人不存在");
            StringBuilder coop = new StringBuilder();
            for (JsonElement id : split(req.get("coopPersonIds"))) {
                coop.append(coop.length() > 0 ? "," : "").append(str(need(s, "people", "id", id.getAsString(), "协作人不存在"), "name"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("workunitId", nextId(s.list("fireOrders"), "workunitId", "F"));
            o.addProperty("firePointId", str(p, "firePointId"));
            o.addProperty("type", type);
            o.addProperty("time", now());
            o.addProperty("location", str(p, "location"));
            o.addProperty("execPersonId", str(exec, "id"));
            o.addProperty("execPersonName", str(exec, "name"));
            o.addProperty("coopPersonIds", req.get("coopPersonIds", ""));
            o.addProperty("coopPersonName", coop.toString());
            o.addProperty("reason", req.get("reason", ""));
            o.addProperty("detail", req.get("detail", ""));
            o.addProperty("imgPaths", req.get("imgPaths", ""));
            s.list("fireOrders").add(o);
            p.addProperty("status", 0);
            p.add("executors", new JsonArray());
            state(p, str(me, "name") + " 反馈：" + ("1".equals(type) ? "火警已解决" : "误报"));
            return done("反馈成功");
        });
        route(s, F + "workunit/amount.do", req -> {
            List<JsonObject> mine = mine(s, req);
            JsonObject amount = new JsonObject();
            amount.addProperty("total", String.valueOf(mine.size()));
            amount.addProperty("firetotal", String.valueOf(mine.stream().filter(o -> "1".equals(str(o, "type"))).count()));
            amount.addProperty("misinfoTotal", String.valueOf(mine.stream().filter(o -> "2".equals(str(o, "type"))).count()));
            JsonObject out = new JsonObject();
            out.add("amount", amount);
            return StubServer.ok(out);
        });
        // My fire orders: type 0 all, 1 fires, -1 false alarms (kept as type 2), as the list's own codes; time is a date
        // prefix, location a part of the place.
        route(s, F + "workunit/list.do", req -> {
            String type = "-1".equals(req.get("type")) ? "2" : "1".equals(req.get("type")) ? "1" : "0";
            List<JsonObject> rows = mine(s, req);
            rows.removeIf(o -> !"0".equals(type) && !type.equals(str(o, "type")) || !str(o, "time").startsWith(req.get("time", ""))
                    || !like(req, "location", o, "location"));
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed());
            JsonObject out = new JsonObject();
            out.add("workunitList", array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), o -> true),
                    o -> pick(o, "workunitId", "type", "time", "location")));
            return StubServer.ok(out);
        });
        route(s, F + "workunit/detail.do", req -> {
            JsonObject o = need(s, "fireOrders", "workunitId", req.get("workunitId"), "火警单不存在");
            JsonObject out = new JsonObject();
            out.add("workunit", pick(o, "execPersonName", "coopPersonName", "time", "reason", "detail", "imgPaths"));
            return StubServer.ok(out);
        });
    }

    private static JsonObject alarm(StubServer s, String id) {
        JsonObject p = need(s, "firePoints", "firePointId", id, "火警点不存在");
        if (num(p, "status") != 1) {
            throw new StubServer.Refused("火警已解决");
        }
        return p;
    }

    private static void state(JsonObject p, String text) {
        JsonObject st = new JsonObject();
        st.addProperty("content", now() + " " + text);
        p.getAsJsonArray("states").add(st);
    }

    /** Fire orders I handled or helped with. */
    private static List<JsonObject> mine(StubServer s, StubServer.Req req) {
        String me = str(me(s, req), "id");
        return filter(s.list("fireOrders"), o -> str(o, "execPersonId").equals(me) || split(str(o, "coopPersonIds")).contains(new JsonPrimitive(me)));
    }
}
