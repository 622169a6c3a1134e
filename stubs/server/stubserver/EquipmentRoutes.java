/* Stand-in server routes: equipment card (QR scan), equipment list, an equipment's orders, fault types, spare parts (see StubServer). */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubData.*;

class EquipmentRoutes {

    static void register(StubServer s) {
        // EquipmentDetail / EquipmentDetailModel: id is what the equipment's (or an equipment room's) QR code holds.
        route(s, "ovu-pcos/api/workunit/equipmentDetail.do", req -> {
            JsonObject room = RoomRoutes.detail(s, req.get("id"));
            return StubServer.ok(room != null ? room : need(s, "equipment", "id", req.get("id"), "设备不存在"));
        });
        route(s, "ovu-pcos/api/workunit/listEquipment.do", req -> {
            List<JsonObject> rows = filter(s.list("equipment"), e -> eq(req, "parkId", e, "park_id") && eq(req, "stageId", e, "stage_id")
                    && eq(req, "floorId", e, "floor_id") && like(req, "EQUIP_CODE", e, "equip_code") && like(req, "NAME", e, "name"));
            rows.replaceAll(e -> {
                JsonObject r = e.deepCopy();
                r.remove("attrs");
                // EquipmentList reads house_name as a CharSequence, which Gson can't make from a string.
                r.remove("house_name");
                int open = 0;
                int all = 0;
                for (JsonObject o : filter(s.list("orders"), o -> str(o, "equipment_id").equals(str(e, "id")))) {
                    all++;
                    open += num(o, "UNIT_STATUS") == 2 || num(o, "UNIT_STATUS") >= 7 || num(o, "UNIT_STATUS") == 3 ? 0 : 1;
                }
                r.addProperty("workunit_count", all);
                r.addProperty("worktask_count", open);
                return r;
            });
            return StubServer.ok(page(req, rows, "data"));
        });
        route(s, "ovu-pcos/api/workunit/getEquipmentWorkunit.do", req -> {
            need(s, "equipment", "id", req.get("equipmentId"), "设备不存在");
            List<JsonObject> rows = OrderRoutes.sorted(filter(s.list("orders"), o -> str(o, "equipment_id").equals(req.get("equipmentId"))));
            rows.replaceAll(o -> {
                JsonObject r = new JsonObject();
                for (String key : new String[]{"ID", "DESCRIPTION", "EXEC_DATE", "EXEC_PERSON_ID", "EXEC_PERSON_NAME", "WORKUNIT_TYPE", "UNIT_STATUS"}) {
                    r.add(key, o.get(key));
                }
                int status = num(o, "UNIT_STATUS");
                r.addProperty("DCL", status == 2 || status == 3 || status >= 7 ? 0 : 1);
                return r;
            });
            return StubServer.ok(page(req, rows, "data"));
        });
        // Fault types (ChooseDeptModel rows) of the equipment's type; all of them without an equipment.
        route(s, "ovu-pcos/api/workunit/getFaultTypeTree", req -> {
            String kind = req.get("equipmentId", "").isEmpty() ? ""
                    : str(need(s, "equipment", "id", req.get("equipmentId"), "设备不存在"), "type_name");
            return StubServer.ok(array(filter(s.list("faultTypes"), f -> kind.isEmpty() || str(f, "type_name").equals(kind))));
        });
        // PartsList {list, pageIndex, pageTotal} of a project, by name; also at the app's direct-OkHttp path.
        StubServer.Handler parts = req -> {
            List<JsonObject> rows = filter(s.list("parts"), p -> eq(req, "parkId", p, "parkId") && like(req, "partsName", p, "partsName"));
            JsonObject page = page(req, rows, "list");
            return StubServer.ok(page);
        };
        route(s, "ovu-pcos/api/parts/list.do", parts);
        route(s, "pcos/api/parts/list.do", parts);
    }
}
