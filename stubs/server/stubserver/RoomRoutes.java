/*
 * Stand-in server routes: equipment rooms, the equipment inside, live sensor values and their history, room
 * cameras, and the orders of room equipment (see StubServer). The sensor history is also served at the
 * path of the app's fixed-address agent (dapingAgent/...): the app's client sends that call to the ovu.server host.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class RoomRoutes {

    private static final String E = "ovu-pcos/api/equiphouse/";

    static void register(StubServer s) {
        route(s, E + "getHouseTypeList", req -> StubServer.ok(s.list("equipHouseTypes").deepCopy()));
        // Types of the equipment inside a room.
        route(s, E + "getEquipTypeList", req -> {
            JsonObject room = room(s, req.get("houseId"));
            JsonArray out = new JsonArray();
            for (JsonObject e : filter(s.list("roomEquipment"), e -> str(e, "equipHouseId").equals(str(room, "equipHouseId")))) {
                JsonObject t = pick(e, "equipTypeId", "equipTypeName");
                if (!out.contains(t)) {
                    out.add(t);
                }
            }
            return StubServer.ok(out);
        });
        // Rooms of the project by type and name, with live sensor values.
        route(s, E + "list", req -> {
            List<JsonObject> rows = filter(s.list("equipHouses"), r -> eq(req, "parkId", r, "parkId") && eq(req, "equipTypeId", r, "equipTypeId")
                    && like(req, "equipHouseName", r, "equipHouseName"));
            return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), r -> true), r -> {
                JsonObject row = pick(r, "equipHouseId", "houseId", "equipHouseName", "equipCode", "logUrl", "maintainPerson", "equipSimpleName", "houseImgs");
                row.addProperty("equipId", str(r, "equipHouseId"));
                row.addProperty("equipName", str(r, "equipHouseName"));
                row.addProperty("modeName", "");
                StringBuilder ids = new StringBuilder();
                for (JsonElement x : r.getAsJsonArray("sensors")) {
                    ids.append(ids.length() > 0 ? "," : "").append(str(x.getAsJsonObject(), "paramCode"));
                }
                row.addProperty("sensorIds", ids.toString());
                row.add("sensorData", sensors(r));
                return row;
            })));
        });
        // Equipment inside a room (by room record or room id), by type and name.
        route(s, E + "getInnerEquip", req -> {
            JsonObject room = req.get("equipHouseId", "").isEmpty() ? room(s, req.get("houseId"))
                    : need(s, "equipHouses", "equipHouseId", req.get("equipHouseId"), "设备房不存在");
            List<JsonObject> rows = filter(s.list("roomEquipment"), e -> str(e, "equipHouseId").equals(str(room, "equipHouseId"))
                    && eq(req, "equipTypeId", e, "equipTypeId") && like(req, "equipName", s.find("equipment", "id", str(e, "equipId")), "name"));
            return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), e -> true), e -> {
                JsonObject q = s.find("equipment", "id", str(e, "equipId"));
                JsonObject row = new JsonObject();
                row.addProperty("equipId", str(q, "id"));
                row.addProperty("equipName", str(q, "name"));
                row.addProperty("equipCode", str(q, "equip_code"));
                row.addProperty("equipHouseId", str(room, "equipHouseId"));
                row.addProperty("equipHouseName", str(room, "equipHouseName"));
                row.addProperty("houseId", str(room, "houseId"));
                row.addProperty("modeName", str(q, "mode_name"));
                row.addProperty("maintainPerson", str(room, "maintainPerson"));
                row.addProperty("equipSimpleName", str(e, "equipTypeName"));
                row.addProperty("logUrl", "");
                row.addProperty("sensorIds", "");
                row.add("sensorData", new JsonArray());
                row.add("houseImgs", new JsonArray());
                return row;
            })));
        });
        route(s, E + "getHouseSensorData", req -> StubServer.ok(sensors(need(s, "equipHouses", "equipHouseId", req.get("equipHouseId"), "设备房不存在"))));
        route(s, E + "getHouseVideo", req -> StubServer.ok(need(s, "equipHouses", "equipHouseId", req.get("equipHouseId"), "设备房不存在").get("videos").deepCopy()));
        // One sensor's readings of the last day (hourly) or week (daily), by the room's number.
        route(s, "dapingAgent/api/equipRoom/sensorHistoryData", req -> {
            JsonObject room = need(s, "equipHouses", "roomNo", req.get("equipRoomNo"), "设备房不存在");
            String period = req.get("period", "day");
            if (!"day".equals(period) && !"week".equals(period)) {
                throw new StubServer.Refused("period 只能是 day 或 week");
            }
            JsonObject sensor = null;
            for (JsonElement x : room.getAsJsonArray("sensors")) {
                sensor = str(x.getAsJsonObject(), "paramCode").equals(req.get("paramCode")) ? x.getAsJsonObject() : sensor;
            }
            if (sensor == null) {
                throw new StubServer.Refused("传感器不存在");
            }
            JsonArray values = sensor.getAsJsonArray(period);
            Calendar c = Calendar.getInstance();
            c.add("day".equals(period) ? Calendar.HOUR_OF_DAY : Calendar.DATE, -(values.size() - 1));
            SimpleDateFormat label = new SimpleDateFormat("day".equals(period) ? "HH:00" : "MM-dd");
            JsonArray list = new JsonArray();
            float max = -Float.MAX_VALUE;
            float min = Float.MAX_VALUE;
            for (JsonElement v : values) {
                JsonObject point = new JsonObject();
                point.addProperty("name", label.format(c.getTime()));
                point.addProperty("value", v.getAsString());
                list.add(point);
                max = Math.max(max, v.getAsFloat());
                min = Math.min(min, v.getAsFloat());
                c.add("day".equals(period) ? Calendar.HOUR_OF_DAY : Calendar.DATE, 1);
            }
            JsonObject out = new JsonObject();
            out.addProperty("paramCode", str(sensor, "paramCode"));
            out.addProperty("maxVal", max);
            out.addProperty("minVal", min);
            out.add("list", list);
            JsonArray answer = new JsonArray();
            answer.add(out);
            return StubServer.ok(answer);
        });
        // Orders of equipment in rooms (OffLineOrderModel), with the list filters of the order screens.
        route(s, E + "workunitList", req -> {
            String status = req.get("STATUS", "");
            List<JsonObject> rows = OrderRoutes.sorted(filter(s.list("orders"), o -> !str(o, "equipment_id").isEmpty()
                    && s.find("roomEquipment", "equipId", str(o, "equipment_id")) != null && eq(req, "PARK_ID", o, "PARK_ID")
                    && eq(req, "WORKTYPE_ID", o, "WORKTYPE_ID") && eq(req, "WORKUNIT_TYPE", o, "WORKUNIT_TYPE") && like(req, "ID", o, "ID")
                    && (like(req, "NAME", o, "WORKUNIT_NAME") || like(req, "NAME", o, "DESCRIPTION")) && dates(req, "STAR", "END", o, "CREATE_DATE")
                    && (status.isEmpty() || ("DCL".equals(status) ? Arrays.asList(0, 1, 4, 5, 6) : "YCL".equals(status) ? Arrays.asList(2, 7)
                    : Arrays.asList(3, 8)).contains(num(o, "UNIT_STATUS")))));
            rows.replaceAll(OrderRoutes::row);
            JsonObject out = new JsonObject();
            out.add("data", page(req, rows, "data").get("data"));
            out.addProperty("totalCount", String.valueOf(rows.size()));
            return StubServer.ok(out);
        });
    }

    /** A room as its QR code's equipment card (EquipmentDetail): equipType marks it a room, house_id lists it; null for other ids. */
    static JsonObject detail(StubServer s, String id) {
        JsonObject r = id == null ? null : s.find("equipHouses", "equipHouseId", id);
        if (r == null) {
            return null;
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", Long.valueOf(id));
        d.addProperty("name", str(r, "equipHouseName"));
        d.addProperty("equip_simple_name", str(r, "equipSimpleName"));
        d.addProperty("equip_code", str(r, "equipCode"));
        d.addProperty("maintain_person", str(r, "maintainPerson"));
        d.addProperty("park_id", str(r, "parkId"));
        d.addProperty("house_id", str(r, "houseId"));
        d.addProperty("equipType", "equipmentRoom");
        return d;
    }

    /** The room by its record id (houseId) or its own id. */
    private static JsonObject room(StubServer s, String id) {
        JsonObject r = id == null ? null : s.find("equipHouses", "houseId", id);
        return r != null ? r : need(s, "equipHouses", "equipHouseId", id, "设备房不存在");
    }

    /** Live values: the latest hourly reading of each sensor. */
    private static JsonArray sensors(JsonObject room) {
        JsonArray out = new JsonArray();
        for (JsonElement x : room.getAsJsonArray("sensors")) {
            JsonObject sensor = x.getAsJsonObject();
            JsonArray day = sensor.getAsJsonArray("day");
            JsonObject r = pick(sensor, "name", "unit");
            r.addProperty("val", day.get(day.size() - 1).getAsString());
            out.add(r);
        }
        return out;
    }
}
