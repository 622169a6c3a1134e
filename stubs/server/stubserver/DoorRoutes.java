/*
 * Stand-in server routes: doors (see StubServer). A door is open to the people listed on it; the app
 * sends its requests as a JSON text in "params" ({deviceOsType, data:{appType, parkId, ...}}). Openings are
 * recorded in the state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class DoorRoutes {

    private static final String A = "ovu-pcos/api/acs/";

    static void register(StubServer s) {
        // QrCodeM: the project's doors with a QR reader that I may open.
        route(s, A + "getQrAuthEquipmentList", req -> {
            String me = str(me(s, req), "id");
            List<JsonObject> rows = filter(s.list("doors"), d -> eq(req, "parkId", d, "parkId") && listHas(d, "personIds", me)
                    && !str(d, "deviceQrMac").isEmpty());
            return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), d -> true), d -> {
                return pick(d, "name", "id", "equipmentId", "deviceBlueMac", "deviceQrMac", "deviceKey", "openTag", "isFrontScan");
            })));
        });
        // isFrontScan 1: the phone scanned the door's code and the door opens; 0: the phone shows a code for the reader.
        route(s, A + "openDoorByQrCode", req -> {
            JsonObject data = params(req);
            JsonObject device = data.getAsJsonObject("device");
            JsonObject door = door(s, req, "deviceQrMac", str(device, "deviceQrMac"));
            JsonObject r = pick(door, "name", "id", "equipmentId", "deviceBlueMac", "deviceQrMac", "deviceKey", "openTag");
            r.addProperty("isFrontScan", str(device, "isFrontScan"));
            r.addProperty("result", door.get("online").getAsBoolean() ? 0 : 1);
            if ("1".equals(str(device, "isFrontScan"))) {
                if (!door.get("online").getAsBoolean()) {
                    throw new StubServer.Refused("设备未连接");
                }
                opened(s, req, door, "二维码");
                r.addProperty("qrCode", "");
            } else {
                r.addProperty("qrCode", "OVU-ACS|" + str(door, "deviceQrMac") + "|" + str(me(s, req), "id") + "|" + str(device, "qrCreateTime"));
            }
            return StubServer.ok(r);
        });
        // The scanned locks I may open (by Bluetooth MAC).
        route(s, A + "getAuthEquipmentList", req -> {
            JsonObject data = params(req);
            JsonArray out = new JsonArray();
            String me = str(me(s, req), "id");
            for (JsonElement e : data.has("deviceList") ? data.getAsJsonArray("deviceList") : new JsonArray()) {
                JsonObject d = s.find("doors", "deviceBlueMac", str(e.getAsJsonObject(), "deviceBlueMac"));
                if (d != null && listHas(d, "personIds", me) && str(d, "parkId").equals(str(data, "parkId"))) {
                    out.add(blueDoor(d));
                }
            }
            return StubServer.ok(out);
        });
        route(s, A + "openDoorByBlueTooth", req -> {
            JsonObject door = door(s, req, "deviceBlueMac", str(params(req), "deviceBlueMac"));
            opened(s, req, door, "蓝牙");
            return done("开门成功");
        });
        // A four-digit password for the door (the app shows four digits), valid for this minute.
        route(s, A + "dynPwdOpenDoor", req -> {
            JsonObject door = door(s, req, "deviceBlueMac", str(params(req), "deviceBlueMac"));
            JsonObject r = blueDoor(door);
            int code = Math.abs((str(door, "deviceKey") + str(me(s, req), "id") + now().substring(0, 16)).hashCode()) % 10000;
            r.addProperty("dynPwd", String.format("%04d", code));
            return StubServer.ok(r);
        });
    }

    private static JsonObject params(StubServer.Req req) {
        JsonObject all;
        try {
            all = new JsonParser().parse(required(req, "params", "参数不能为空")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.Refused("参数格式不正确");
        }
        if (!all.has("data") || !all.get("data").isJsonObject()) {
            throw new StubServer.Refused("参数格式不正确");
        }
        return all.getAsJsonObject("data");
    }

    /** The door with this MAC in the request's project, if I may open it. */
    private static JsonObject door(StubServer s, StubServer.Req req, String field, String mac) {
        JsonObject door = need(s, "doors", field, mac, "设备不存在");
        if (!str(door, "parkId").equals(str(params(req), "parkId"))) {
            throw new StubServer.Refused("设备不属于当前项目");
        }
        if (!listHas(door, "personIds", str(me(s, req), "id"))) {
            throw new StubServer.Refused("您没有该门的开门权限");
        }
        return door;
    }

    private static JsonObject blueDoor(JsonObject d) {
        JsonObject r = pick(d, "id", "name", "installPlace", "remark", "equipmentId", "deviceBlueMac", "deviceQrMac", "deviceKey", "openTag");
        r.addProperty("isOpen", false);
        r.addProperty("dynPwd", "");
        return r;
    }

    private static void opened(StubServer s, StubServer.Req req, JsonObject door, String way) {
        JsonObject o = new JsonObject();
        o.addProperty("doorId", str(door, "id"));
        o.addProperty("personId", str(me(s, req), "id"));
        o.addProperty("way", way);
        o.addProperty("time", now());
        s.list("doorOpenings").add(o);
    }
}
