/*
 * Stand-in server routes: a house and its owner, relatives/tenants, household equipment, the house's orders,
 * memos, the owner's service records (charges, deposits, activities, complaints, neighbour matters,
 * satisfaction surveys) and decoration orders (see StubServer). The service records page by
 * page (0-based) / rows; communityId is the project.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class HouseRoutes {

    private static final String I = "ovu-pcos/api/ilidao/";

    static void register(StubServer s) {
        route(s, "ovu-base/api/owner/house/get", req -> {
            JsonObject h = house(s, req.get("houseId"));
            JsonObject r = h.deepCopy();
            r.addProperty("houseId", str(h, "id"));
            r.addProperty("name", str(h, "ownerName"));
            r.addProperty("parkName", str(s.find("parks", "id", str(h, "parkId")), "parkName"));
            return StubServer.ok(r);
        });
        // Relatives (type 1) or tenants (type 2) of a house.
        route(s, "ovu-base/api/owner/relative/list", req -> {
            house(s, req.get("houseId"));
            return houseList(req, filter(s.list("houseRelatives"), r -> str(r, "houseId").equals(req.get("houseId")) && eq(req, "type", r, "type")),
                    r -> pick(r, "id", "houseId", "relationName", "relationRoleName", "relationTel", "tenantName", "tenantTel"));
        });
        route(s, "ovu-pcos/api/owner/equip/list", req -> {
            house(s, req.get("houseId"));
            return houseList(req, filter(s.list("houseEquipment"), e -> str(e, "houseId").equals(req.get("houseId"))),
                    e -> pick(e, "id", "houseId", "equipName", "equipStatusName", "typeName"));
        });
        // Orders of a house: type 1 repairs, 3 complaints (work orders), 2 decoration applications.
        route(s, "ovu-pcos/api/owner/sourchUnit/list", req -> {
            house(s, req.get("houseId"));
            String type = req.get("type", "");
            List<JsonObject> rows = OrderRoutes.sorted(filter(s.list("orders"), o -> str(o, "HOUSE_ID").equals(req.get("houseId"))
                    && ("2".equals(type) ? !str(o, "decoration_type").isEmpty() : str(o, "decoration_type").isEmpty()
                    && ("3".equals(type) == "投诉".equals(str(o, "WORKTYPE_NAME")) || type.isEmpty()))));
            return houseList(req, rows, o -> {
                JsonObject r = new JsonObject();
                int status = num(o, "UNIT_STATUS");
                r.addProperty("id", str(o, "ID"));
                r.addProperty("houseId", str(o, "HOUSE_ID"));
                r.addProperty("workunitName", str(o, "DESCRIPTION").isEmpty() ? str(o, "WORKUNIT_NAME") : str(o, "DESCRIPTION"));
                r.addProperty("personName", str(o, "EXEC_PERSON_NAME"));
                r.addProperty("createDate", str(o, "CREATE_DATE"));
                r.addProperty("parkName", str(o, "PARK_NAME"));
                r.addProperty("unitStatus", String.valueOf(status));
                r.addProperty("unitStatusName", OrderRoutes.row(o).get("unitStatusNameW").getAsString());
                r.addProperty("applyStatusName", status == 8 || status == 3 ? "已完成" : "处理中");
                return r;
            });
        });
        route(s, "ovu-base/api/ownermemo/page", req -> {
            house(s, req.get("houseId"));
            List<JsonObject> rows = filter(s.list("ownerMemos"), m -> str(m, "houseId").equals(req.get("houseId")));
            rows.sort(Comparator.comparing((JsonObject m) -> str(m, "modifyTime")).reversed());
            return houseList(req, rows, m -> pick(m, "id", "houseId", "content", "personName", "createDate", "modifyTime"));
        });
        // New memo (no id) or changed one.
        route(s, "ovu-base/api/ownermemo/edit", req -> {
            String content = required(req, "content", "请输入备忘内容");
            JsonObject m;
            if (req.get("id", "").isEmpty()) {
                JsonObject h = house(s, req.get("houseId"));
                m = new JsonObject();
                m.addProperty("id", nextId(s.list("ownerMemos"), "id", "m"));
                m.addProperty("houseId", str(h, "id"));
                m.addProperty("personId", str(me(s, req), "id"));
                m.addProperty("personName", str(me(s, req), "name"));
                m.addProperty("createDate", now());
                s.list("ownerMemos").add(m);
            } else {
                m = need(s, "ownerMemos", "id", req.get("id"), "备忘不存在");
            }
            m.addProperty("content", content);
            m.addProperty("modifyTime", now());
            return done("保存成功");
        });
        route(s, "ovu-base/api/ownermemo/delete", req -> {
            s.list("ownerMemos").remove(need(s, "ownerMemos", "id", req.get("id"), "备忘不存在"));
            return done("删除成功");
        });

        // Charges (status 1 paid, 0 unpaid) by period and item, and their total.
        route(s, I + "getCharge.do", req -> records(req, filter(s.list("charges"), c -> charge(req, c)), c -> pick(c, "itemName", "count", "time", "payTime")));
        route(s, I + "getChargeTotal", req -> {
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject c : filter(s.list("charges"), c -> charge(req, c))) {
                total = total.add(new BigDecimal(str(c, "count")));
            }
            JsonObject out = new JsonObject();
            out.addProperty("totalMoney", total.setScale(2).toPlainString());
            return StubServer.ok(out);
        });
        route(s, I + "getChargeType.do", req -> StubServer.ok(types(s, req, "charges", "itemId", "itemName")));
        route(s, I + "getDepositType.do", req -> StubServer.ok(types(s, req, "deposits", "depositName", "depositName")));
        route(s, I + "getDepositManage.do", req -> records(req, filter(s.list("deposits"), d -> of(req, d) && eq(req, "status", d, "status")
                && eq(req, "itemName", d, "depositName") && dates(req, "startTime", "endTime", d, "time")), d -> pick(d, "depositName", "amount", "time", "status")));
        route(s, I + "getActivity.do", req -> records(req, filter(s.list("activities"), a -> eq(req, "communityId", a, "parkId")
                && (req.get("houseId", "").isEmpty() || listHas(a, "houseIds", req.get("houseId"))) && like(req, "title", a, "title")
                && dates(req, "startTime", "endTime", a, "timeBegin")), a -> pick(a, "title", "content", "timeBegin", "timeEnd", "picurl")));
        route(s, I + "getComplain.do", req -> records(req, filter(s.list("complaints"), c -> of(req, c) && dates(req, "startTime", "endTime", c, "createDate")),
                c -> pick(c, "complaintType", "description", "source", "createDate")));
        route(s, I + "getRelation.do", req -> records(req, filter(s.list("neighbourRelations"), n -> of(req, n) && eq(req, "type", n, "type")
                && like(req, "title", n, "title") && dates(req, "startTime", "endTime", n, "time")), n -> pick(n, "title", "content", "type", "time")));
        // Satisfaction surveys of a house (cort = score), and the answers of one.
        route(s, I + "getSpvote.do", req -> records(req, filter(s.list("satisfaction"), v -> of(req, v) && eq(req, "type", v, "type")
                && dates(req, "startTime", "endTime", v, "time")), v -> pick(v, "titleId", "title", "cort")));
        route(s, I + "getSpvoteAll.do", req -> {
            JsonObject v = need(s, "satisfaction", "titleId", req.get("titleId"), "问卷不存在");
            if (!req.get("houseId", "").isEmpty() && !str(v, "houseId").equals(req.get("houseId"))) {
                throw new StubServer.Refused("问卷不存在");
            }
            return StubServer.ok(slice(req, StubData.filter(v.getAsJsonArray("answers"), a -> true), "page", "rows"));
        });

        // Decoration orders (OffLineOrderModel) of the project: operateType 0 open, 1 done; decorationType 0 = any.
        route(s, "ovu-pcos/api/decorationworkunit/list", req -> {
            String kind = req.get("decorationType", "0");
            boolean done = "1".equals(req.get("operateType"));
            List<JsonObject> rows = OrderRoutes.sorted(filter(s.list("orders"), o -> !str(o, "decoration_type").isEmpty() && eq(req, "parkId", o, "PARK_ID")
                    && eq(req, "deptId", o, "deptId") && eq(req, "houseId", o, "HOUSE_ID") && ("0".equals(kind) || kind.equals(str(o, "decoration_type")))
                    && done == java.util.Arrays.asList(2, 3, 7, 8).contains(num(o, "UNIT_STATUS"))));
            rows.replaceAll(OrderRoutes::row);
            JsonObject out = new JsonObject();
            out.add("data", page(req, rows, "data").get("data"));
            out.addProperty("totalCount", String.valueOf(rows.size()));
            return StubServer.ok(out);
        });
    }

    private static JsonObject house(StubServer s, String id) {
        return need(s, "houses", "id", id, "房屋不存在");
    }

    /** HouseListModel {data} of one page. */
    private static JsonObject houseList(StubServer.Req req, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> row) {
        return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), r -> true), row)));
    }

    /** {data} of one page / rows. */
    private static JsonObject records(StubServer.Req req, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> row) {
        return StubServer.ok(data(array(StubData.filter(slice(req, rows, "page", "rows"), r -> true), row)));
    }

    /** The record belongs to the requested project and house. */
    private static boolean of(StubServer.Req req, JsonObject o) {
        return eq(req, "communityId", o, "parkId") && eq(req, "houseId", o, "houseId");
    }

    private static boolean charge(StubServer.Req req, JsonObject c) {
        return of(req, c) && eq(req, "status", c, "status") && eq(req, "itemName", c, "itemId")
                && (req.get("startTime", "").isEmpty() || str(c, "time").compareTo(req.get("startTime").substring(0, Math.min(7, req.get("startTime").length()))) >= 0)
                && (req.get("endTime", "").isEmpty() || str(c, "time").compareTo(req.get("endTime").substring(0, Math.min(7, req.get("endTime").length()))) <= 0);
    }

    /** ILIDaBean {id, name}: the distinct items of the project's records (charges are asked for by id, deposits by name). */
    private static JsonArray types(StubServer s, StubServer.Req req, String list, String idField, String field) {
        JsonArray out = new JsonArray();
        Predicate<JsonObject> keep = o -> eq(req, "communityId", o, "parkId");
        for (JsonObject o : filter(s.list(list), keep)) {
            JsonObject t = new JsonObject();
            t.addProperty("id", str(o, idField));
            t.addProperty("name", str(o, field));
            if (!out.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }
}
