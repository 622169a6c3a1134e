/* Stand-in server routes: platforms and home modules, version check, projects, to-do counts, notices, step upload (see StubServer). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;

class HomeRoutes {

    static void register(StubServer s) {
        route(s, "ovu-base/api/module/getModuleAndAppRes.do", req -> StubServer.ok(platforms(s, req.user)));
        route(s, "ovu-base/api/module/saveUserModules.do", req -> {
            JsonObject plat = need(s, "platforms", "id", req.get("moduleId"), "平台不存在");
            JsonArray order = split(req.get("appModuleIds"));
            for (JsonElement id : order) {
                if (!hasModule(plat, id.getAsString())) {
                    throw new StubServer.Refused("模块不存在: " + id.getAsString());
                }
            }
            if (!s.state.has("userModules")) {
                s.state.add("userModules", new JsonObject());
            }
            s.state.getAsJsonObject("userModules").add(str(req.user, "id") + "/" + str(plat, "id"), order);
            return done("保存成功");
        });
        // Version {CODE, MSG, data{isNew, url}}; the same path answers the share page as ShareModel{url, commonUrl}.
        route(s, "ovu-base/api/version/getVersion.do", req -> {
            JsonObject v = s.state.getAsJsonObject("version");
            JsonObject data = new JsonObject();
            data.addProperty("isNew", compare(req.get("version", "0"), str(v, "latest")) >= 0);
            data.addProperty("url", s.url() + str(v, "file"));
            data.addProperty("commonUrl", s.url() + str(v, "share"));
            JsonObject answer = StubServer.ok(data);
            answer.addProperty("MSG", data.get("isNew").getAsBoolean() ? "已是最新版本" : str(v, "notes"));
            return answer;
        });
        route(s, "ovu-base/api/user/getParkList.do", req -> StubServer.ok(array(parks(s, req))));
        route(s, "ovu-pcos/api/workunit/getStaticWorkunitDB.do", req -> {
            JsonArray out = new JsonArray();
            JsonObject me = me(s, req);
            for (JsonElement id : req.user.getAsJsonArray("deptIds")) {
                JsonObject dept = s.find("depts", "id", id.getAsString());
                int todo = 0;
                int evaluate = 0;
                for (JsonObject o : filter(s.list("orders"), o -> str(o, "deptId").equals(str(dept, "id")))) {
                    if (!"0".equals(OrderRoutes.action(o, me, req.user))) {
                        todo++;
                    }
                    if (OrderRoutes.awaitsMyEvaluation(o, me, req.user)) {
                        evaluate++;
                    }
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("dbWorkunitCount", todo);
                counts.addProperty("gbpjWorkunitCount", evaluate);
                counts.addProperty("xclxCount", PatrolRoutes.openTasks(s, dept, me));
                JsonObject row = new JsonObject();
                row.addProperty("parkId", str(dept, "parkId"));
                row.addProperty("parkName", str(dept, "parkName"));
                row.addProperty("deptId", str(dept, "id"));
                row.add("todoDetail", counts);
                out.add(row);
            }
            return StubServer.ok(out);
        });
        route(s, "ovu-pcos/api/notice/getNearNotices.do", req -> {
            List<JsonObject> rows = notices(s);
            return StubServer.ok(array(rows.subList(0, Math.min(3, rows.size()))));
        });
        route(s, "ovu-pcos/api/notice/list.do", req -> StubServer.ok(page(req, notices(s), "data")));
        route(s, "ovu-pcos/api/mobile/noticeDetail.do", req -> {
            JsonObject n = need(s, "notices", "ID", req.get("id"), "通知不存在");
            JsonObject out = new JsonObject();
            out.addProperty("id", str(n, "ID"));
            out.addProperty("title", str(n, "TITLE"));
            out.addProperty("content", str(n, "CONTENT"));
            out.addProperty("createTime", str(n, "CREATE_TIME"));
            return StubServer.ok(out);
        });
        // Today's steps of the logged-in person (kept per person and date).
        route(s, "ovu-pcos/api/pedometer/save", req -> {
            int steps;
            try {
                steps = Integer.parseInt(required(req, "steps", "步数不能为空").replace(".", ""));
            } catch (NumberFormatException e) {
                throw new StubServer.Refused("步数不正确");
            }
            String date = req.get("date", today());
            String person = str(req.user, "personId");
            List<JsonObject> rows = filter(s.list("steps"), o -> str(o, "personId").equals(person) && str(o, "date").equals(date));
            JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
            if (rows.isEmpty()) {
                row.addProperty("personId", person);
                row.addProperty("date", date);
                s.list("steps").add(row);
            }
            row.addProperty("steps", steps);
            return done("保存成功");
        });
    }

    /** The user's platforms with their modules; a saved module order becomes the modules' sort. */
    static JsonArray platforms(StubServer s, JsonObject user) {
        JsonArray out = new JsonArray();
        JsonObject saved = s.state.has("userModules") ? s.state.getAsJsonObject("userModules") : new JsonObject();
        for (JsonElement e : s.list("platforms")) {
            JsonObject plat = e.getAsJsonObject().deepCopy();
            if (!listHas(user, "platformIds", str(plat, "id"))) {
                continue;
            }
            JsonArray order = saved.getAsJsonArray(str(user, "id") + "/" + str(plat, "id"));
            if (order != null) {
                for (JsonElement m : plat.getAsJsonArray("appModules")) {
                    JsonObject module = m.getAsJsonObject();
                    int at = order.contains(module.get("id")) ? indexOf(order, str(module, "id")) : order.size() + num(module, "sort");
                    module.addProperty("sort", at);
                }
            }
            out.add(plat);
        }
        return out;
    }

    private static boolean hasModule(JsonObject plat, String id) {
        for (JsonElement m : plat.getAsJsonArray("appModules")) {
            if (str(m.getAsJsonObject(), "id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static int indexOf(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsString().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** Dotted version numbers compared part by part ("3.2.10" > "3.2.7"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** All projects with isAll=1, otherwise the projects of the user's departments. */
    static List<JsonObject> parks(StubServer s, StubServer.Req req) {
        if ("1".equals(req.get("isAll"))) {
            return filter(s.list("parks"), p -> true);
        }
        List<String> mine = new ArrayList<>();
        for (JsonElement id : req.user.getAsJsonArray("deptIds")) {
            mine.add(str(s.find("depts", "id", id.getAsString()), "parkId"));
        }
        return filter(s.list("parks"), p -> mine.contains(str(p, "id")));
    }

    /** Notices, pinned first, then newest first. */
    private static List<JsonObject> notices(StubServer s) {
        List<JsonObject> rows = filter(s.list("notices"), n -> true);
        rows.sort(Comparator.comparing((JsonObject n) -> -num(n, "isTop")).thenComparing(n -> str(n, "SEND_TIME"), Comparator.reverseOrder()));
        return rows;
    }
}
