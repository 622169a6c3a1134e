/*
 * Stand-in server routes: patrols (see StubServer). "quality/*" is the manual patrol on the map and its
 * results and tracks; "inspection/*" is the assigned patrol task. Points, items, routes (ways),
 * rounds (orbits) and results live in the state; a round is a person's walk along one route.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class PatrolRoutes {

    private static final String Q = "ovu-pcos/api/quality/";
    private static final String I = "ovu-pcos/api/inspection/";

    static void register(StubServer s) {
        // Item types and routes of a project, points on the map, floors and indoor points.
        route(s, Q + "humanins/getAllItemType", req -> {
            String name = req.get("insPointName", "");
            return StubServer.ok(array(filter(s.list("insItemTypes"), t -> eq(req, "parkId", t, "parkId") && (name.isEmpty()
                    || !filter(s.list("insItems"), i -> str(i, "insItemTypeId").equals(str(t, "insItemTypeId"))
                    && str(point(s, str(i, "insPointId")), "name").contains(name)).isEmpty())), t -> pick(t, "insItemTypeId", "name")));
        });
        // Routes of a project, or the routes through a point (also through its indoor points).
        route(s, Q + "insway/loadWayName", req -> StubServer.ok(array(filter(s.list("insWays"), w -> eq(req, "parkId", w, "parkId")
                && (req.get("insPointId", "").isEmpty() || passes(s, w, req.get("insPointId")))
                && (req.get("insPointName", "").isEmpty() || str(w, "wayName").contains(req.get("insPointName")))), w -> {
            JsonObject r = pick(w, "insWayId", "wayName");
            JsonObject orbit = running(s, str(me(s, req), "id"), str(w, "insWayId"));
            r.addProperty("orbitId", orbit == null ? "" : str(orbit, "orbitId"));
            return r;
        })));
        route(s, Q + "humanins/getMap", req -> StubServer.ok(array(filter(s.list("insPoints"), p -> str(p, "parentId").isEmpty()
                && eq(req, "parkId", p, "parkId")), p -> rulePoint(s, p))));
        route(s, Q + "humanins/getFloorNum", req -> {
            JsonObject p = need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            JsonObject floor = new JsonObject();
            floor.addProperty("oGroundNum", num(p, "oGroundNum"));
            floor.addProperty("uGroundNum", num(p, "uGroundNum"));
            JsonObject out = new JsonObject();
            out.add("floor", floor);
            return StubServer.ok(out);
        });
        route(s, Q + "humanins/getInnerPointList", req -> {
            need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            return StubServer.ok(array(filter(s.list("insPoints"), p -> str(p, "parentId").equals(req.get("insPointId"))
                    && eq(req, "floorNum", p, "floorNum")), p -> rulePoint(s, p)));
        });
        // Routes with their points, by item types (type 1) or by route ids (type 2).
        route(s, Q + "humanins/loadWayMapByType", req -> {
            JsonArray types = split(req.get("insItemTypeIds"));
            JsonArray ways = split(req.get("wayIds"));
            return StubServer.ok(array(filter(s.list("insWays"), w -> eq(req, "parkId", w, "parkId")
                    && ("1".equals(req.get("type")) ? hasType(s, w, types) : "2".equals(req.get("type")) ? ways.contains(w.get("insWayId")) : true)), w -> {
                JsonObject r = pick(w, "insWayId", "insType", "isAnto", "insDistance");
                r.addProperty("insWayName", str(w, "wayName"));
                r.add("pointList", array(wayPoints(s, w), p -> rulePoint(s, p)));
                return r;
            }));
        });
        // My running round in the project and what can be done next at a point.
        route(s, Q + "humanins/checkBegin", req -> {
            JsonObject orbit = null;
            for (JsonObject o : filter(s.list("insOrbits"), o -> num(o, "status") == 0 && str(o, "personId").equals(str(me(s, req), "id"))
                    && eq(req, "parkId", o, "parkId"))) {
                orbit = o;
            }
            JsonObject out = new JsonObject();
            if (orbit == null) {
                out.add("insOrbit", null);
                out.add("status", statuses("1", "开始巡查"));
            } else {
                JsonObject way = s.find("insWays", "insWayId", str(orbit, "insWayId"));
                JsonObject o = pick(way, "insWayId", "wayName");
                o.addProperty("orbitId", str(orbit, "orbitId"));
                out.add("insOrbit", o);
                out.add("status", statuses("2", "继续巡查", "3", "结束巡查"));
            }
            return StubServer.ok(out);
        });
        route(s, Q + "humanins/getInsItemFormByPointId", req -> {
            need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            return StubServer.ok(array(filter(s.list("insItems"), i -> str(i, "insPointId").equals(req.get("insPointId"))), i -> {
                JsonObject r = pick(i, "name", "insItemId", "description", "itemImagePath", "checkType");
                r.addProperty("insItemTypeName", str(s.find("insItemTypes", "insItemTypeId", str(i, "insItemTypeId")), "name"));
                r.addProperty("imgPath", "");
                r.addProperty("score", "");
                r.addProperty("feedback", "");
                return r;
            }));
        });
        // One item's rating. A round starts with the first rating on a route (status 1) and ends with status 3;
        // insResultId groups the items rated at one point, id is the item's own result (resubmitting replaces it).
        route(s, Q + "humanins/saveResult", req -> {
            JsonObject me = me(s, req);
            JsonObject way = need(s, "insWays", "insWayId", req.get("insWayId"), "请选择巡查路线");
            JsonObject pointObj = need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            JsonObject item = need(s, "insItems", "insItemId", req.get("insItemId"), "巡查项不存在");
            if (!str(item, "insPointId").equals(str(pointObj, "insPointId")) || !passes(s, way, str(pointObj, "insPointId"))) {
                throw new StubServer.Refused("巡查项不属于该路线的巡查点");
            }
            String score = required(req, "score", "请输入评分");
            required(req, "feedback", "请输入巡查意见");
            JsonObject orbit = req.get("orbitId", "").isEmpty() ? running(s, str(me, "id"), str(way, "insWayId"))
                    : need(s, "insOrbits", "orbitId", req.get("orbitId"), "巡查轨迹不存在");
            if (orbit == null) {
                orbit = startOrbit(s, me, way);
            } else if (num(orbit, "status") != 0) {
                throw new StubServer.Refused("该轨迹已结束");
            }
            JsonObject result = result(s, req.get("insResultId", ""), orbit, pointObj, me);
            JsonObject row = saveItem(s, result, req.get("id", ""), item, score, req.get("feedback"), req.get("imgPaths", ""), req.get("checkType", str(item, "checkType")));
            track(orbit, pointObj);
            if ("3".equals(req.get("pointType"))) {
                endOrbit(orbit);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", str(row, "id"));
            out.addProperty("insResultId", str(result, "insResultId"));
            return StubServer.ok(out);
        });
        // Rounds of a project (by route name and person), the point results of a round, one result.
        // A point's result rated without a route is a row of its own, by its result id.
        route(s, Q + "insresult/mergeList", req -> {
            List<JsonObject> rows = filter(s.list("insOrbits"), o -> eq(req, "parkId", o, "parkId") && like(req, "personName", o, "personName")
                    && (req.get("insWayName", "").isEmpty() || str(s.find("insWays", "insWayId", str(o, "insWayId")), "wayName").contains(req.get("insWayName"))));
            rows.replaceAll(o -> {
                JsonObject r = new JsonObject();
                List<JsonObject> results = filter(s.list("insResults"), x -> str(x, "orbitId").equals(str(o, "orbitId")));
                r.addProperty("id", str(o, "orbitId"));
                r.addProperty("insResultId", results.isEmpty() ? "" : str(results.get(0), "insResultId"));
                r.addProperty("insWayName", str(s.find("insWays", "insWayId", str(o, "insWayId")), "wayName"));
                r.addProperty("personName", str(o, "personName"));
                StringBuilder names = new StringBuilder();
                for (JsonObject x : results) {
                    names.append(names.length() > 0 ? "," : "").append(str(point(s, str(x, "insPointId")), "name"));
                }
                r.addProperty("insPointName", names.toString());
                r.addProperty("wayPointName", names.toString());
                r.addProperty("createTime", str(o, "startTime"));
                return r;
            });
            for (JsonObject x : filter(s.list("insResults"), x -> str(x, "orbitId").isEmpty() && eq(req, "parkId", x, "parkId")
                    && like(req, "personName", x, "personName") && req.get("insWayName", "").isEmpty())) {
                rows.add(pointRow(s, x));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
            return StubServer.ok(resultPage(req, rows));
        });
        route(s, Q + "insresult/insPointList", req -> {
            JsonObject orbit = s.find("insOrbits", "orbitId", req.get("id"));
            List<JsonObject> rows = filter(s.list("insResults"), x -> orbit == null ? str(x, "orbitId").isEmpty() && str(x, "insResultId").equals(req.get("id"))
                    : str(x, "orbitId").equals(str(orbit, "orbitId")));
            if (orbit == null && rows.isEmpty()) {
                throw new StubServer.Refused("巡查轨迹不存在");
            }
            rows.replaceAll(x -> pointRow(s, x));
            return StubServer.ok(resultPage(req, rows));
        });
        route(s, Q + "insresult/detail", req -> {
            JsonObject x = need(s, "insResults", "insResultId", req.get("insResultId"), "巡查结果不存在");
            JsonObject out = new JsonObject();
            out.addProperty("insPointName", str(point(s, str(x, "insPointId")), "name"));
            out.addProperty("personName", str(x, "personName"));
            out.addProperty("insTime", str(x, "createTime"));
            JsonObject way = s.find("insWays", "insWayId", str(x, "insWayId"));
            out.add("insType", way == null ? null : way.get("insType"));
            out.add("type", point(s, str(x, "insPointId")).get("type"));
            out.add("detil", array(items(x), i -> {
                JsonObject def = s.find("insItems", "insItemId", str(i, "insItemId"));
                JsonObject r = pick(i, "score", "feedback", "checkType");
                r.addProperty("name", str(def, "name"));
                r.addProperty("insItemId", str(i, "insItemId"));
                r.addProperty("insItemTypeName", str(s.find("insItemTypes", "insItemTypeId", str(def, "insItemTypeId")), "name"));
                r.addProperty("description", str(def, "description"));
                r.addProperty("imgPath", str(i, "imgPaths"));
                r.addProperty("itemImagePath", str(def, "itemImagePath"));
                return r;
            }));
            return StubServer.ok(out);
        });
        // Tracks of a day on some routes: orbitType has 1 design, 2 real (walked), 3 executed (points rated).
        route(s, Q + "humanins/getInsOrbitList", req -> {
            String day = required(req, "date", "请选择时间");
            JsonArray ways = split(req.get("wayIds"));
            JsonArray types = split(req.get("orbitType"));
            JsonArray design = new JsonArray();
            JsonArray real = new JsonArray();
            JsonArray execute = new JsonArray();
            for (JsonObject w : filter(s.list("insWays"), w -> ways.contains(w.get("insWayId")))) {
                if (types.contains(new com.google.gson.JsonPrimitive("1"))) {
                    JsonObject d = pick(w, "insWayId", "wayName", "insType", "insDistance", "isAnto");
                    d.add("pointList", array(wayPoints(s, w), p -> rulePoint(s, p)));
                    design.add(d);
                }
                for (JsonObject o : filter(s.list("insOrbits"), o -> str(o, "insWayId").equals(str(w, "insWayId")) && str(o, "startTime").startsWith(day))) {
                    if (types.contains(new com.google.gson.JsonPrimitive("2"))) {
                        JsonObject r = new JsonObject();
                        r.addProperty("orbitId", str(o, "orbitId"));
                        r.add("pointList", o.get("track").deepCopy());
                        real.add(r);
                    }
                    if (types.contains(new com.google.gson.JsonPrimitive("3"))) {
                        JsonObject r = new JsonObject();
                        r.addProperty("orbitId", str(o, "orbitId"));
                        r.add("pointList", array(filter(s.list("insResults"), x -> str(x, "orbitId").equals(str(o, "orbitId"))),
                                x -> rulePoint(s, point(s, str(x, "insPointId")))));
                        execute.add(r);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("realWay", real);
            out.add("designWay", design);
            out.add("executeWay", execute);
            return StubServer.ok(out);
        });

        // Routes of a department with my task on each, item types, points, floors, items, saving.
        route(s, I + "insway/listByDept", req -> {
            JsonObject me = me(s, req);
            JsonArray out = new JsonArray();
            for (JsonObject d : filter(s.list("depts"), d -> eq(req, "deptId", d, "id") && eq(req, "parkId", d, "parkId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("deptName", str(d, "deptName"));
                row.add("insWays", array(filter(s.list("insWays"), w -> str(w, "deptId").equals(str(d, "id")) && eq(req, "insType", w, "insType")),
                        w -> ruleModel(s, w, me)));
                out.add(row);
            }
            return StubServer.ok(out);
        });
        route(s, I + "insitem/findFirst", req -> StubServer.ok(array(filter(s.list("insItemTypes"), t -> eq(req, "deptId", t, "deptId")),
                t -> pick(t, "insItemTypeId", "name"))));
        // Items of a point with their latest rating.
        route(s, I + "instask/list", req -> {
            JsonObject p = need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            return StubServer.ok(array(filter(s.list("insItems"), i -> str(i, "insPointId").equals(str(p, "insPointId"))), i -> task(s, i, p, "description1")));
        });
        route(s, I + "inspoint/getInsItem", req -> {
            JsonObject p = need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            if (!req.get("insTaskId", "").isEmpty() && s.find("insWays", "insTaskId", req.get("insTaskId")) == null) {
                throw new StubServer.Refused("巡查任务不存在");
            }
            return StubServer.ok(array(filter(s.list("insItems"), i -> str(i, "insPointId").equals(str(p, "insPointId"))), i -> task(s, i, p, "description")));
        });
        // Points of the department's project: type 1 = by item type, otherwise all outdoor and building points.
        route(s, I + "inspoint/findByItemOrType", req -> StubServer.ok(array(filter(s.list("insPoints"), p -> str(p, "parentId").isEmpty()
                && eq(req, "parkId", p, "parkId") && eq(req, "deptId", p, "deptId")
                && (req.get("insItemTypeId", "").isEmpty() || hasItemType(s, p, req.get("insItemTypeId")))), p -> mapPoint(s, p))));
        route(s, I + "insway/list", req -> {
            JsonObject me = me(s, req);
            return StubServer.ok(array(filter(s.list("insWays"), w -> eq(req, "parkId", w, "parkId") && eq(req, "deptId", w, "deptId")
                    && eq(req, "insType", w, "insType") && eq(req, "insWayId", w, "insWayId")), w -> {
                JsonObject r = new JsonObject();
                r.add("insWay", ruleModel(s, w, me));
                r.add("points", array(wayPoints(s, w), p -> mapPoint(s, p)));
                return r;
            }));
        });
        route(s, I + "insway/listWayName", req -> {
            need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            JsonObject me = me(s, req);
            return StubServer.ok(array(filter(s.list("insWays"), w -> passes(s, w, req.get("insPointId"))), w -> ruleModel(s, w, me)));
        });
        // My round on the project's routes: firstButton 0 = not started, 1 = running.
        route(s, I + "insorbit/check", req -> {
            JsonObject me = me(s, req);
            List<JsonObject> ways = filter(s.list("insWays"), w -> eq(req, "parkId", w, "parkId") && eq(req, "deptId", w, "deptId"));
            for (JsonObject w : ways) {
                if (running(s, str(me, "id"), str(w, "insWayId")) != null) {
                    return StubServer.ok(ruleModel(s, w, me));
                }
            }
            if (ways.isEmpty()) {
                throw new StubServer.Refused("暂无巡查路线");
            }
            return StubServer.ok(ruleModel(s, ways.get(0), me));
        });
        route(s, I + "inspoint/getIndoorFloor", req -> {
            JsonObject p = need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            JsonArray out = new JsonArray();
            for (int f = -num(p, "uGroundNum"); f <= num(p, "oGroundNum"); f++) {
                if (f != 0) {
                    JsonObject floor = new JsonObject();
                    floor.addProperty("floorName", f < 0 ? "负" + -f + "层" : f + "层");
                    floor.addProperty("floorNum", String.valueOf(f));
                    out.add(floor);
                }
            }
            return StubServer.ok(out);
        });
        route(s, I + "inspoint/getIndoorPoint", req -> {
            need(s, "insPoints", "insPointId", req.get("insPointId"), "巡查点不存在");
            JsonObject way = req.get("insWayId", "").isEmpty() ? null : need(s, "insWays", "insWayId", req.get("insWayId"), "巡查路线不存在");
            return StubServer.ok(array(filter(s.list("insPoints"), p -> str(p, "parentId").equals(req.get("insPointId"))
                    && eq(req, "floorNum", p, "floorNum") && (way == null || listHas(way, "pointIds", str(p, "insPointId")))), p -> mapPoint(s, p)));
        });
        // InsresultSaveBean as JSON: one item of a point; score "0" (not passed) may raise work orders.
        // Without a route (a point found by its item type) the rating belongs to no round: it joins my result
        // of the point today that has no round.
        route(s, I + "insresult/save", req -> {
            JsonObject bean = new JsonParser().parse(req.body).getAsJsonObject();
            JsonObject me = me(s, req);
            JsonObject way = str(bean, "insWayId").isEmpty() ? null : need(s, "insWays", "insWayId", str(bean, "insWayId"), "巡查路线不存在");
            JsonObject pointObj = need(s, "insPoints", "insPointId", str(bean, "insPointId"), "巡查点不存在");
            JsonObject item = need(s, "insItems", "insItemId", str(bean, "insItemId"), "巡查项不存在");
            if (!str(item, "insPointId").equals(str(pointObj, "insPointId")) || way != null && !passes(s, way, str(pointObj, "insPointId"))) {
                throw new StubServer.Refused("巡查项不属于该路线的巡查点");
            }
            if (!"0".equals(str(bean, "score")) && !"1".equals(str(bean, "score"))) {
                throw new StubServer.Refused("请选择是否合格");
            }
            JsonObject orbit = way == null ? null : str(bean, "insOrbitId").isEmpty() ? running(s, str(me, "id"), str(way, "insWayId"))
                    : need(s, "insOrbits", "orbitId", str(bean, "insOrbitId"), "巡查轨迹不存在");
            if (way != null && orbit == null) {
                orbit = startOrbit(s, me, way);
            }
            JsonObject result = null;
            for (JsonObject x : filter(s.list("insResults"), x -> str(x, "insPointId").equals(str(pointObj, "insPointId")))) {
                result = str(x, "orbitId").equals(str(orbit, "orbitId")) && (orbit != null
                        || str(x, "personId").equals(str(me, "id")) && str(x, "createTime").startsWith(today())) ? x : result;
            }
            result = result(s, result == null ? "" : str(result, "insResultId"), orbit, pointObj, me);
            String existing = "";
            for (JsonObject i : items(result)) {
                existing = str(i, "insItemId").equals(str(item, "insItemId")) ? str(i, "id") : existing;
            }
            saveItem(s, result, existing, item, str(bean, "score"), str(bean, "feedback"), str(bean, "imgPaths"), str(item, "checkType"));
            JsonElement orders = bean.get("workunitList");
            if ("0".equals(str(bean, "score")) && orders != null && orders.isJsonArray()) {
                for (JsonElement e : orders.getAsJsonArray()) {
                    JsonObject w = e.getAsJsonObject();
                    JsonObject type = OrderRoutes.workType(s.list("workTypes"), str(w, "workunitTypeId"));
                    if (type == null) {
                        throw new StubServer.Refused("请选择工单类型");
                    }
                    s.list("orders").add(newOrder(s, me, pointObj, type, str(w, "desp"), str(w, "imagePaths")));
                }
            }
            if (orbit == null) {
                return done("保存成功");
            }
            track(orbit, pointObj);
            // The round closes once every item of every point on the route is rated in it.
            boolean all = true;
            for (JsonElement id : way.getAsJsonArray("pointIds")) {
                for (JsonObject pointItem : filter(s.list("insItems"), i -> str(i, "insPointId").equals(id.getAsString()))) {
                    all &= rated(s, orbit, pointItem);
                }
            }
            if (all) {
                endOrbit(orbit);
            }
            return done("保存成功");
        });
        // Rounds of a day (department), and the points of one round with what was found there.
        route(s, I + "insorbit/showAsList", req -> {
            // My rounds ("我的巡查历史") in the project; the screen shows km, hours and km/h.
            String mine = str(me(s, req), "id");
            List<JsonObject> orbits = filter(s.list("insOrbits"), o -> eq(req, "parkId", o, "parkId") && eq(req, "deptId", o, "deptId")
                    && str(o, "personId").equals(mine));
            JsonArray dates = new JsonArray();
            for (JsonObject o : orbits) {
                JsonElement day = new com.google.gson.JsonPrimitive(str(o, "startTime").substring(0, 10));
                if (!dates.contains(day)) {
                    dates.add(day);
                }
            }
            String day = req.get("date", "");
            JsonObject out = new JsonObject();
            out.add("dateList", dates);
            out.add("insOrbitList", array(filter(s.list("insOrbits"), o -> orbits.contains(o) && (day.isEmpty() || str(o, "startTime").startsWith(day))), o -> {
                JsonObject r = pick(o, "orbitId", "startTime", "endTime");
                double km = o.get("insOrbDistance").getAsDouble() / 1000.0;
                double hours = minutes(o) / 60.0;
                r.addProperty("insOrbDistance", Math.round(km * 1000) / 1000.0);
                r.addProperty("insOrbSpending", Math.round(hours * 100) / 100.0);
                r.addProperty("insOrbSpeed", hours > 0 ? Math.round(km / hours * 100) / 100.0 : 0);
                return r;
            }));
            return StubServer.ok(out);
        });
        route(s, I + "insorbit/showAsMap", req -> {
            JsonObject orbit = need(s, "insOrbits", "orbitId", req.get("orbitId"), "巡查轨迹不存在");
            return StubServer.ok(array(filter(s.list("insResults"), x -> str(x, "orbitId").equals(str(orbit, "orbitId"))), x -> {
                JsonObject r = mapPoint(s, point(s, str(x, "insPointId")));
                StringBuilder feedback = new StringBuilder();
                StringBuilder images = new StringBuilder();
                int score = 1;
                for (JsonObject i : items(x)) {
                    feedback.append(feedback.length() > 0 ? ";" : "").append(str(i, "feedback"));
                    images.append(images.length() > 0 && !str(i, "imgPaths").isEmpty() ? "," : "").append(str(i, "imgPaths"));
                    score = "0".equals(str(i, "score")) ? 0 : score;
                }
                r.addProperty("feedback", feedback.toString());
                r.addProperty("imagePaths", images.toString());
                r.addProperty("score", String.valueOf(score));
                return r;
            }));
        });
    }

    /** A point's result as a row of the results list (InsresultModel), by its result id. */
    private static JsonObject pointRow(StubServer s, JsonObject x) {
        JsonObject r = pick(x, "insResultId", "personName", "createTime");
        r.addProperty("id", str(x, "insResultId"));
        r.addProperty("insPointName", str(point(s, str(x, "insPointId")), "name"));
        r.addProperty("insWayName", str(s.find("insWays", "insWayId", str(x, "insWayId")), "wayName"));
        r.addProperty("wayPointName", r.get("insPointName").getAsString());
        return r;
    }

    private static JsonObject point(StubServer s, String id) {
        return s.find("insPoints", "insPointId", id);
    }

    private static List<JsonObject> wayPoints(StubServer s, JsonObject way) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : way.getAsJsonArray("pointIds")) {
            out.add(point(s, id.getAsString()));
        }
        return out;
    }

    /** The route passes the point, or one of the point's indoor points. */
    private static boolean passes(StubServer s, JsonObject way, String pointId) {
        for (JsonObject p : wayPoints(s, way)) {
            if (str(p, "insPointId").equals(pointId) || str(p, "parentId").equals(pointId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasItemType(StubServer s, JsonObject p, String typeId) {
        return !filter(s.list("insItems"), i -> str(i, "insItemTypeId").equals(typeId) && (str(i, "insPointId").equals(str(p, "insPointId"))
                || str(point(s, str(i, "insPointId")), "parentId").equals(str(p, "insPointId")))).isEmpty();
    }

    private static boolean hasType(StubServer s, JsonObject way, JsonArray types) {
        for (JsonObject p : wayPoints(s, way)) {
            for (JsonElement t : types) {
                if (hasItemType(s, p, t.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The item is rated in the round. */
    private static boolean rated(StubServer s, JsonObject orbit, JsonObject item) {
        for (JsonObject x : filter(s.list("insResults"), x -> str(x, "orbitId").equals(str(orbit, "orbitId")))) {
            for (JsonObject i : items(x)) {
                if (str(i, "insItemId").equals(str(item, "insItemId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The department's patrol tasks (routes with a task) without a round of the person ended today. */
    static int openTasks(StubServer s, JsonObject dept, JsonObject me) {
        return filter(s.list("insWays"), w -> str(w, "deptId").equals(str(dept, "id")) && !str(w, "insTaskId").isEmpty()
                && filter(s.list("insOrbits"), o -> num(o, "status") == 1 && str(o, "personId").equals(str(me, "id"))
                && str(o, "insWayId").equals(str(w, "insWayId")) && str(o, "endTime").startsWith(today())).isEmpty()).size();
    }

    /** Rated today. */
    private static boolean inspected(StubServer s, JsonObject p) {
        return !filter(s.list("insResults"), x -> str(x, "insPointId").equals(str(p, "insPointId")) && str(x, "createTime").startsWith(today())).isEmpty();
    }

    private static JsonObject rulePoint(StubServer s, JsonObject p) {
        JsonObject r = pick(p, "insPointId", "name", "type", "latitude", "longitude", "videoConfigId");
        r.addProperty("isIns", inspected(s, p) ? 1 : 0);
        return r;
    }

    private static JsonObject mapPoint(StubServer s, JsonObject p) {
        JsonObject r = pick(p, "insPointId", "name", "type", "latitude", "longitude");
        r.addProperty("pointName", str(p, "name"));
        r.add("insPointType", p.get("type"));
        r.addProperty("isInspected", inspected(s, p) ? 1 : 0);
        r.addProperty("isDuplicate", filter(s.list("insWays"), w -> passes(s, w, str(p, "insPointId"))).size() > 1 ? 1 : 0);
        r.addProperty("feedback", "");
        r.addProperty("score", "");
        r.addProperty("imagePaths", "");
        return r;
    }

    /** RuleModel: the route with its task and my round on it. */
    private static JsonObject ruleModel(StubServer s, JsonObject way, JsonObject me) {
        JsonObject r = pick(way, "wayName", "insWayId");
        r.add("insTaskId", way.get("insTaskId"));
        JsonObject orbit = running(s, str(me, "id"), str(way, "insWayId"));
        r.addProperty("orbitId", orbit == null ? "" : str(orbit, "orbitId"));
        r.addProperty("firstButton", orbit == null ? 0 : 1);
        r.addProperty("secondButton", orbit == null ? 0 : 1);
        return r;
    }

    private static JsonObject task(StubServer s, JsonObject item, JsonObject p, String descKey) {
        JsonObject r = new JsonObject();
        r.addProperty("id", str(item, "insItemId"));
        r.addProperty("insItemId", str(item, "insItemId"));
        r.addProperty("itemName", str(item, "name"));
        r.addProperty(descKey, str(item, "description"));
        r.addProperty("addr", str(p, "name"));
        String last = "";
        for (JsonObject x : filter(s.list("insResults"), x -> str(x, "insPointId").equals(str(p, "insPointId")))) {
            for (JsonObject i : items(x)) {
                last = str(i, "insItemId").equals(str(item, "insItemId")) ? str(x, "createTime") : last;
            }
        }
        r.addProperty("insTime", last);
        return r;
    }

    private static JsonArray statuses(String... idTitle) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < idTitle.length; i += 2) {
            JsonObject st = new JsonObject();
            st.addProperty("id", idTitle[i]);
            st.addProperty("title", idTitle[i + 1]);
            out.add(st);
        }
        return out;
    }

    static JsonObject running(StubServer s, String personId, String wayId) {
        JsonObject found = null;
        for (JsonObject o : filter(s.list("insOrbits"), o -> num(o, "status") == 0 && str(o, "personId").equals(personId) && str(o, "insWayId").equals(wayId))) {
            found = o;
        }
        return found;
    }

    private static JsonObject startOrbit(StubServer s, JsonObject me, JsonObject way) {
        JsonObject o = new JsonObject();
        o.addProperty("orbitId", nextId(s.list("insOrbits"), "orbitId", "ob"));
        o.addProperty("insWayId", str(way, "insWayId"));
        o.addProperty("parkId", str(way, "parkId"));
        o.addProperty("deptId", str(way, "deptId"));
        o.addProperty("personId", str(me, "id"));
        o.addProperty("personName", str(me, "name"));
        o.addProperty("startTime", now());
        o.addProperty("endTime", "");
        o.addProperty("status", 0);
        o.addProperty("insOrbDistance", 0.0);
        o.add("track", new JsonArray());
        s.list("insOrbits").add(o);
        return o;
    }

    private static void endOrbit(JsonObject orbit) {
        orbit.addProperty("status", 1);
        orbit.addProperty("endTime", now());
    }

    /** Adds the point to the round's walked track, with the distance from the previous one. */
    private static void track(JsonObject orbit, JsonObject p) {
        JsonArray walked = orbit.getAsJsonArray("track");
        JsonObject at = pick(p, "latitude", "longitude");
        if (walked.size() > 0) {
            JsonObject last = walked.get(walked.size() - 1).getAsJsonObject();
            double dy = (Double.parseDouble(str(at, "latitude")) - Double.parseDouble(str(last, "latitude"))) * 111000;
            double dx = (Double.parseDouble(str(at, "longitude")) - Double.parseDouble(str(last, "longitude"))) * 111000 * Math.cos(Math.toRadians(30.5));
            orbit.addProperty("insOrbDistance", Math.round((orbit.get("insOrbDistance").getAsDouble() + Math.sqrt(dx * dx + dy * dy)) * 10) / 10.0);
        }
        walked.add(at);
    }

    private static long minutes(JsonObject orbit) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String end = str(orbit, "endTime").isEmpty() ? now() : str(orbit, "endTime");
            return (f.parse(end).getTime() - f.parse(str(orbit, "startTime")).getTime()) / 60000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The point result with this id, or a new one for the point in the round. */
    private static JsonObject result(StubServer s, String id, JsonObject orbit, JsonObject p, JsonObject me) {
        if (!id.isEmpty()) {
            JsonObject x = need(s, "insResults", "insResultId", id, "巡查结果不存在");
            if (!str(x, "insPointId").equals(str(p, "insPointId"))) {
                throw new StubServer.Refused("巡查结果不属于该巡查点");
            }
            return x;
        }
        JsonObject x = new JsonObject();
        x.addProperty("insResultId", nextId(s.list("insResults"), "insResultId", "ir"));
        x.addProperty("orbitId", str(orbit, "orbitId"));
        x.addProperty("insWayId", str(orbit, "insWayId"));
        x.addProperty("insPointId", str(p, "insPointId"));
        x.addProperty("personId", str(me, "id"));
        x.addProperty("personName", str(me, "name"));
        x.addProperty("parkId", str(p, "parkId"));
        x.addProperty("createTime", now());
        x.add("items", new JsonArray());
        s.list("insResults").add(x);
        return x;
    }

    private static List<JsonObject> items(JsonObject result) {
        List<JsonObject> out = new ArrayList<>();
        result.getAsJsonArray("items").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject saveItem(StubServer s, JsonObject result, String id, JsonObject item, String score, String feedback, String images, String checkType) {
        JsonObject row = null;
        for (JsonObject i : items(result)) {
            row = str(i, "id").equals(id) ? i : row;
        }
        if (row == null) {
            if (!id.isEmpty()) {
                throw new StubServer.Refused("巡查记录不存在");
            }
            JsonArray all = new JsonArray();
            for (JsonObject x : filter(s.list("insResults"), x -> true)) {
                x.getAsJsonArray("items").forEach(all::add);
            }
            row = new JsonObject();
            row.addProperty("id", nextId(all, "id", "irs"));
            result.getAsJsonArray("items").add(row);
        }
        row.addProperty("insItemId", str(item, "insItemId"));
        row.addProperty("score", score);
        row.addProperty("feedback", feedback);
        row.addProperty("imgPaths", images);
        row.addProperty("checkType", checkType.matches("\\d+") ? Integer.parseInt(checkType) : num(item, "checkType"));
        return row;
    }

    /** A new emergency order raised from a failed patrol item. */
    private static JsonObject newOrder(StubServer s, JsonObject me, JsonObject p, JsonObject type, String desc, String photos) {
        JsonObject park = s.find("parks", "id", str(p, "parkId"));
        JsonObject o = new JsonObject();
        o.addProperty("ID", nextId(s.list("orders"), "ID", "W"));
        o.addProperty("WORKUNIT_NAME", str(type, "WORKTYPE_NAME") + "报事");
        o.addProperty("WORKUNIT_TYPE", "2");
        o.addProperty("UNIT_STATUS", 0);
        o.addProperty("WORKTYPE_ID", str(type, "ID"));
        o.addProperty("WORKTYPE_NAME", str(type, "WORKTYPE_NAME"));
        o.addProperty("PARK_ID", str(park, "id"));
        o.addProperty("PARK_NAME", str(park, "parkName"));
        o.addProperty("deptId", str(p, "deptId"));
        o.addProperty("IMPORTENT_LEVEL", 1);
        o.addProperty("EVENT_TYPE", 1);
        o.addProperty("DESCRIPTION", desc.isEmpty() ? str(p, "name") + "巡查不合格" : desc);
        o.addProperty("PHOTO", photos);
        o.addProperty("SOURCE", 1);
        o.addProperty("SOURCE_PERSON", str(me, "userId"));
        o.addProperty("SOURCE_PERSON_ID", str(me, "id"));
        o.addProperty("SOURCE_PERSON_NAME", str(me, "name"));
        for (String key : new String[]{"EXEC_PERSON_ID", "EXEC_PERSON_NAME", "MANAGE_PERSON_ID", "MANAGE_PERSON_NAME", "ASSIS_PERSON_ID", "ASSIST_PERSON_NAMES",
                "ASSIS_JOINED", "ALLOCATION_PERSON_ID", "ALLOCATION_PERSON_NAME", "ALLOCATION_TIME", "OPERATE_TIME", "reportLoc", "evaluateId", "delayStatus", "SUCCESS_TEXT"}) {
            o.addProperty(key, "");
        }
        o.addProperty("CREATE_DATE", now());
        o.addProperty("REPORT_TIME", now());
        o.addProperty("EXEC_DATE", today());
        o.addProperty("EVENT_ADDR", str(p, "name"));
        o.addProperty("is_equip", 0);
        JsonObject h = new JsonObject();
        h.addProperty("unit_status", -1);
        h.addProperty("title", "巡查报事");
        h.addProperty("person_name", str(me, "name"));
        h.addProperty("time", now());
        h.addProperty("CREATE_TIME", now());
        h.addProperty("content", str(o, "DESCRIPTION"));
        h.addProperty("EVALUATE_TYPE", "");
        h.add("pictures", split(photos));
        JsonArray histories = new JsonArray();
        histories.add(h);
        o.add("histories", histories);
        o.add("callbacks", new JsonArray());
        return o;
    }

    private static JsonObject resultPage(StubServer.Req req, List<JsonObject> rows) {
        JsonObject page = page(req, rows, "data");
        JsonObject out = new JsonObject();
        out.add("data", page.get("data"));
        out.addProperty("totalCount", String.valueOf(rows.size()));
        return out;
    }
}
