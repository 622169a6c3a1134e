/* Stand-in server routes: report an incident (new emergency order), my reports, and the place pickers (stage / building / unit / floor / room, owners) (see StubServer). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.StubData.*;

class MatterRoutes {

    static void register(StubServer s) {
        route(s, "ovu-pcos/api/workunit/workunitEmerSave.do", req -> {
            JsonObject me = me(s, req);
            String description = required(req, "DESCRIPTION", "请填写报事描述");
            JsonObject park = need(s, "parks", "id", req.get("PARK_ID"), "请选择项目");
            JsonObject type = OrderRoutes.workType(s.list("workTypes"), req.get("WORKTYPE_ID", ""));
            if (type == null) {
                throw new StubServer.Refused("请选择报事类型");
            }
            JsonObject o = new JsonObject();
            o.addProperty("ID", nextId(s.list("orders"), "ID", "W"));
            o.addProperty("WORKUNIT_NAME", str(type, "WORKTYPE_NAME") + "报事");
            o.addProperty("WORKUNIT_TYPE", "2");
            o.addProperty("UNIT_STATUS", 0);
            o.addProperty("WORKTYPE_ID", str(type, "ID"));
            o.addProperty("WORKTYPE_NAME", str(type, "WORKTYPE_NAME"));
            o.addProperty("PARK_ID", str(park, "id"));
            o.addProperty("PARK_NAME", str(park, "parkName"));
            String dept = req.get("deptId", "");
            if (dept.isEmpty()) {
                List<JsonObject> depts = filter(s.list("depts"), d -> str(d, "parkId").equals(str(park, "id")));
                dept = depts.isEmpty() ? "" : str(depts.get(0), "id");
            }
            o.addProperty("deptId", dept);
            for (String key : new String[]{"STAGE_ID", "FLOOR_ID", "HOUSE_ID", "EXEC_DATE", "REPRE_TYPE", "EVENT_ADDR",
                    "CUSTOMER_NAME", "CUSTOMER_PHONE", "CUSTOMER_ADDR"}) {
                o.addProperty(key, req.get(key, ""));
            }
            for (String key : new String[]{"EXEC_PERSON_ID", "EXEC_PERSON_NAME", "MANAGE_PERSON_ID", "MANAGE_PERSON_NAME", "ASSIS_PERSON_ID",
                    "ASSIST_PERSON_NAMES", "ASSIS_JOINED", "ALLOCATION_PERSON_ID", "ALLOCATION_PERSON_NAME", "ALLOCATION_TIME", "OPERATE_TIME", "SUCCESS_TEXT"}) {
                o.addProperty(key, "");
            }
            o.addProperty("IMPORTENT_LEVEL", req.getInt("IMPORTENT_LEVEL", 0));
            o.addProperty("EVENT_TYPE", req.getInt("EVENT_TYPE", 0));
            o.addProperty("DESCRIPTION", description);
            o.addProperty("PHOTO", req.get("PICTURE", ""));
            o.addProperty("reportLoc", req.get("lng", "").isEmpty() ? req.get("EVENT_ADDR", "") : req.get("lng") + "," + req.get("lat", ""));
            o.addProperty("is_equip", 0);
            if (!req.get("equipment_id", "").isEmpty()) {
                JsonObject equipment = need(s, "equipment", "id", req.get("equipment_id"), "设备不存在");
                o.add("equipment_id", equipment.get("id"));
                o.addProperty("equipment_name", str(equipment, "name"));
                o.addProperty("is_equip", 1);
            }
            o.addProperty("SOURCE", 1);
            o.addProperty("SOURCE_PERSON", str(req.user, "id"));
            o.addProperty("SOURCE_PERSON_ID", str(me, "id"));
            o.addProperty("SOURCE_PERSON_NAME", str(me, "name"));
            o.addProperty("CREATE_DATE", now());
            o.addProperty("REPORT_TIME", now());
            o.addProperty("delayStatus", "");
            o.addProperty("evaluateId", "");
            JsonObject h = new JsonObject();
            h.addProperty("unit_status", -1);
            h.addProperty("title", "发起报事");
            h.addProperty("person_name", str(me, "name"));
            h.addProperty("time", now());
            h.addProperty("CREATE_TIME", now());
            h.addProperty("content", description);
            h.addProperty("EVALUATE_TYPE", "");
            h.add("pictures", split(req.get("PICTURE")));
            JsonArray histories = new JsonArray();
            histories.add(h);
            o.add("histories", histories);
            o.add("callbacks", new JsonArray());
            s.list("orders").add(o);
            return done("报事成功");
        });
        // My reports (WorkunitList rows), newest first.
        route(s, "ovu-pcos/api/workunit/myworkunitList.do", req -> {
            List<JsonObject> rows = OrderRoutes.sorted(filter(s.list("orders"), o -> str(o, "SOURCE_PERSON").equals(str(req.user, "id"))));
            rows.replaceAll(o -> {
                JsonObject r = new JsonObject();
                for (String key : new String[]{"ID", "DESCRIPTION", "UNIT_STATUS", "OPERATE_TIME", "CREATE_DATE", "WORKTYPE_NAME", "EXEC_PERSON_ID",
                        "WORKTYPE_ID", "WORKUNIT_TYPE", "SOURCE_PERSON", "PARK_NAME"}) {
                    r.add(key, o.get(key));
                }
                r.addProperty("NAME", str(o, "WORKUNIT_NAME"));
                r.addProperty("TIME", str(o, "CREATE_DATE"));
                r.addProperty("REMARKS", str(o, "SUCCESS_TEXT"));
                r.addProperty("IS_EQUIP", num(o, "is_equip"));
                return r;
            });
            return StubServer.ok(page(req, rows, "data"));
        });
        // Stage -> building -> room tree of a project (ParkInfoById).
        route(s, "ovu-base/api/user/getParkTreeById.do", req -> {
            need(s, "parks", "id", req.get("parkId"), "项目不存在");
            JsonArray stages = new JsonArray();
            for (JsonObject st : distinct(s, h -> str(h, "parkId").equals(req.get("parkId")), "stageId", h -> node(str(h, "stageId"), str(h, "stageName")))) {
                JsonArray buildings = new JsonArray();
                for (JsonObject b : distinct(s, h -> str(h, "stageId").equals(str(st, "id")), "buildId", h -> node(str(h, "buildId"), str(h, "buildName")))) {
                    if (!"2".equals(req.get("level"))) {
                        b.add("nodes", array(distinct(s, h -> str(h, "buildId").equals(str(b, "id")), "id",
                                h -> node(str(h, "id"), str(h, "unitName") + str(h, "houseName")))));
                    }
                    buildings.add(b);
                }
                st.add("nodes", buildings);
                stages.add(st);
            }
            return StubServer.ok(stages);
        });
        // DecManagerModel lists; "floor" in these paths is the building.
        route(s, "ovu-base/api/park/stage.do", req -> StubServer.ok(array(distinct(s, h -> eq(req, "parkId", h, "parkId"), "stageId", h -> {
            JsonObject r = pick(h, "stageId", "stageName");
            r.addProperty("id", str(h, "stageId"));
            return r;
        }))));
        route(s, "ovu-base/api/park/floor.do", req -> StubServer.ok(array(distinct(s, h -> eq(req, "stageId", h, "stageId"), "buildId", h -> {
            JsonObject r = pick(h, "stageId", "stageName", "buildId", "latitude_", "longitude_");
            r.addProperty("id", str(h, "buildId"));
            r.addProperty("floorId", str(h, "buildId"));
            r.addProperty("floorName", str(h, "buildName"));
            return r;
        }))));
        route(s, "ovu-base/api/park/unitNo.do", req -> StubServer.ok(array(distinct(s, h -> eq(req, "floorId", h, "buildId"), "unitNo", h -> {
            JsonObject r = pick(h, "unitName", "buildId");
            r.addProperty("id", str(h, "unitNo"));
            r.addProperty("unitNu", str(h, "unitNo"));
            r.addProperty("floorId", str(h, "buildId"));
            return r;
        }))));
        route(s, "ovu-base/api/park/groundNo.do", req -> StubServer.ok(array(distinct(s, h -> eq(req, "floorId", h, "buildId")
                && eq(req, "unitNo", h, "unitNo"), "groundNo", h -> {
            JsonObject r = pick(h, "groundNo", "buildId");
            r.addProperty("id", str(h, "groundNo"));
            r.addProperty("unitNu", str(h, "unitNo"));
            r.addProperty("floorId", str(h, "buildId"));
            return r;
        }))));
        StubServer.Handler rooms = req -> StubServer.ok(page(req, distinct(s, h -> eq(req, "floorId", h, "buildId") && eq(req, "unitNo", h, "unitNo")
                && eq(req, "groundNo", h, "groundNo") && eq(req, "parkId", h, "parkId") && eq(req, "stageId", h, "stageId")
                && like(req, "houseCode", h, "houseCode") && (like(req, "houseNameOrShort", h, "houseName") || like(req, "houseNameOrShort", h, "rmShortName")),
                "id", MatterRoutes::room), "data").get("data"));
        route(s, "ovu-base/api/park/house", rooms);
        route(s, "ovu-base/api//park/house", rooms);
        route(s, "ovu-base/api/park/getHouse.do", rooms);
        // Houses with owners (HouseListModel); owner/list and the grid search take the same filters under two names.
        StubServer.Handler owners = req -> {
            Predicate<JsonObject> keep = h -> eq(req, "parkId", h, "parkId") && eq(req, "stageId", h, "stageId")
                    && (eq(req, "floorId", h, "buildId") && eq(req, "buildId", h, "buildId"))
                    && (eq(req, "unitNu", h, "unitNo") && eq(req, "unitNo", h, "unitNo")) && eq(req, "groundNo", h, "groundNo")
                    && (eq(req, "houseId", h, "id") && eq(req, "id", h, "id")) && like(req, "phone", h, "phone")
                    && like(req, "ownerName", h, "ownerName") && like(req, "houseName", h, "houseName")
                    && (like(req, "houseNameOrShort", h, "houseName") || like(req, "houseNameOrShort", h, "rmShortName"));
            List<JsonObject> rows = filter(s.list("houses"), keep);
            rows.replaceAll(h -> {
                JsonObject r = h.deepCopy();
                r.addProperty("houseId", str(h, "id"));
                r.addProperty("name", str(h, "ownerName"));
                r.addProperty("parkName", str(s.find("parks", "id", str(h, "parkId")), "parkName"));
                return r;
            });
            JsonObject out = new JsonObject();
            out.add("data", page(req, rows, "data").get("data"));
            return StubServer.ok(out);
        };
        route(s, "ovu-base/api/owner/list", owners);
        route(s, "ovu-base/api/park/listByGrid", owners);
    }

    private static JsonObject room(JsonObject h) {
        JsonObject r = pick(h, "id", "houseCode", "houseName", "stageId", "stageName", "buildId", "groundNo", "unitName", "latitude_", "longitude_");
        r.addProperty("floorId", str(h, "buildId"));
        r.addProperty("floorName", str(h, "buildName"));
        r.addProperty("unitNu", str(h, "unitNo"));
        return r;
    }

    /** One row per distinct value of the key among the matching houses. */
    private static List<JsonObject> distinct(StubServer s, Predicate<JsonObject> keep, String key, Function<JsonObject, JsonObject> row) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject h : filter(s.list("houses"), keep)) {
            out.putIfAbsent(str(h, key), row.apply(h));
        }
        return new ArrayList<>(out.values());
    }

    private static JsonObject node(String id, String text) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("text", text);
        return n;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject r = new JsonObject();
        for (String key : keys) {
            r.addProperty(key, str(from, key));
        }
        return r;
    }
}
