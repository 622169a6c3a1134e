/*
 * Stand-in server routes: step counts, rankings and likes (see StubServer). Steps are the uploads of
 * pedometer/save ("steps") over the seeded history ("stepRecords"). Rank type 1 = everyone, 2 = the project,
 * 3 = my department; pageno counts from 1.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class StepRoutes {

    private static final String P = "ovu-pcos/api/pedometer/";

    static void register(StubServer s) {
        route(s, P + "rank", req -> {
            seedDays(s);
            String date = req.get("date", today());
            List<JsonObject> rows = ranking(s, req, req.get("type", "1"), req.get("projectid", ""), date);
            int size = Math.max(1, req.getInt("pagesize", 20));
            int from = (Math.max(1, req.getInt("pageno", 1)) - 1) * size;
            return StubServer.ok(StubData.array(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
        });
        route(s, P + "mysteps", req -> {
            seedDays(s);
            String date = req.get("date", today());
            String me = str(me(s, req), "id");
            JsonObject mine = null;
            for (JsonObject r : ranking(s, req, "1", req.get("projectid", ""), date)) {
                mine = str(r, "userid").equals(me) ? r : mine;
            }
            return StubServer.ok(mine);
        });
        route(s, P + "historysteps", req -> {
            seedDays(s);
            String me = str(me(s, req), "id");
            List<JsonObject> rows = filter(StubData.array(all(s)), r -> str(r, "personId").equals(me));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "date")).reversed());
            rows.replaceAll(r -> row(s, req, s.find("people", "id", me), r, 0));
            return StubServer.ok(StubData.array(rows));
        });
        // type 1 = like, 0 = take the like back; one like per person, colleague and day.
        route(s, P + "zan", req -> {
            seedDays(s);
            JsonObject to = need(s, "people", "id", req.get("userid"), "人员不存在");
            String me = str(me(s, req), "id");
            String date = req.get("date", today());
            List<JsonObject> mine = filter(s.list("stepLikes"), l -> str(l, "fromPersonId").equals(me) && str(l, "toPersonId").equals(str(to, "id"))
                    && str(l, "date").equals(date));
            if ("0".equals(req.get("type"))) {
                if (mine.isEmpty()) {
                    throw new StubServer.Refused("尚未点赞");
                }
                s.list("stepLikes").remove(mine.get(0));
                return done("已取消");
            }
            if (!mine.isEmpty()) {
                throw new StubServer.Refused("今天已点过赞");
            }
            JsonObject like = new JsonObject();
            like.addProperty("fromPersonId", me);
            like.addProperty("toPersonId", str(to, "id"));
            like.addProperty("date", date);
            s.list("stepLikes").add(like);
            return done("点赞成功");
        });
    }

    /** The seed keeps its step days as days before today ("daysAgo"): they get the date they stand for. */
    private static void seedDays(StubServer s) {
        for (String list : new String[]{"stepRecords", "stepLikes"}) {
            for (JsonObject r : filter(s.list(list), r -> r.has("daysAgo"))) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, -num(r, "daysAgo"));
                r.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                r.remove("daysAgo");
            }
        }
    }

    /** Seeded history overlaid with the uploads. */
    private static List<JsonObject> all(StubServer s) {
        List<JsonObject> rows = filter(s.list("steps"), r -> true);
        for (JsonObject r : filter(s.list("stepRecords"), r -> true)) {
            if (filter(s.list("steps"), u -> str(u, "personId").equals(str(r, "personId")) && str(u, "date").equals(str(r, "date"))).isEmpty()) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** Everyone in the type's circle with the day's steps, most first. */
    private static List<JsonObject> ranking(StubServer s, StubServer.Req req, String type, String parkId, String date) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : circle(s, req, type, parkId)) {
            JsonObject r = new JsonObject();
            r.addProperty("date", date);
            r.addProperty("steps", steps(s, p, date));
            rows.add(row(s, req, p, r, 0));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> -num(r, "steps")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rankno", i + 1);
        }
        return rows;
    }

    private static List<JsonObject> circle(StubServer s, StubServer.Req req, String type, String parkId) {
        return filter(s.list("people"), p -> "2".equals(type) ? inPark(s, p, parkId)
                : !"3".equals(type) || listHas(p, "deptIds", str(req.user, "deptId")));
    }

    private static int steps(StubServer s, JsonObject p, String date) {
        JsonObject day = null;
        for (JsonObject r : all(s)) {
            day = str(r, "personId").equals(str(p, "id")) && str(r, "date").equals(date) ? r : day;
        }
        return day == null ? 0 : num(day, "steps");
    }

    /** The person's place in the type's ranking of the day (as ranking orders it), "" outside its circle. */
    private static String place(StubServer s, StubServer.Req req, JsonObject p, String type, String date) {
        List<JsonObject> circle = circle(s, req, type, req.get("projectid", ""));
        circle.sort(Comparator.comparing((JsonObject o) -> -steps(s, o, date)));
        return circle.contains(p) ? String.valueOf(circle.indexOf(p) + 1) : "";
    }

    private static boolean inPark(StubServer s, JsonObject p, String parkId) {
        for (com.google.gson.JsonElement d : p.getAsJsonArray("deptIds")) {
            if (parkId.isEmpty() || str(s.find("depts", "id", d.getAsString()), "parkId").equals(parkId)) {
                return true;
            }
        }
        return false;
    }

    /** MyStepModel of a person's day. */
    private static JsonObject row(StubServer s, StubServer.Req req, JsonObject p, JsonObject day, int rank) {
        String date = str(day, "date");
        JsonObject r = new JsonObject();
        r.addProperty("userid", str(p, "id"));
        r.addProperty("name", str(p, "name"));
        r.addProperty("avatar", str(p, "USER_ICON"));
        r.addProperty("steps", String.valueOf(num(day, "steps")));
        r.addProperty("date", date);
        r.addProperty("rankno", rank);
        r.addProperty("zan", filter(s.list("stepLikes"), l -> str(l, "toPersonId").equals(str(p, "id")) && str(l, "date").equals(date)).size());
        r.addProperty("iszan", filter(s.list("stepLikes"), l -> str(l, "toPersonId").equals(str(p, "id")) && str(l, "date").equals(date)
                && str(l, "fromPersonId").equals(str(me(s, req), "id"))).isEmpty() ? 0 : 1);
        r.addProperty("department", ProfileRoutes.deptNames(s, p));
        JsonArray deptIds = p.getAsJsonArray("deptIds");
        r.addProperty("project", deptIds.size() == 0 ? "" : str(s.find("depts", "id", deptIds.get(0).getAsString()), "parkName"));
        r.addProperty("position", str(post(s, str(p, "id")), "post"));
        r.addProperty("groupRankno", place(s, req, p, "1", date));
        r.addProperty("projectRankno", place(s, req, p, "2", date));
        r.addProperty("departmentRankno", place(s, req, p, "3", date));
        return r;
    }
}
