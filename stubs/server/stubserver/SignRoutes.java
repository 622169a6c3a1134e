/*
 * Stand-in server routes: clock in, my sign-in calendar, shift schedules, staff positions (see
 * StubServer). Sign-ins are kept per user; distances to projects are computed from the coordinates.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class SignRoutes {

    private static final String P = "ovu-pcos/api/person/";

    static void register(StubServer s) {
        // My projects whose area holds the position, nearest first; none: a field sign (外勤).
        route(s, "ovu-pcos/api/position/getParkDescription.do", req -> StubServer.ok(StubData.array(around(s, req, coordinate(req, "mapLat"), coordinate(req, "mapLng")))));
        route(s, P + "getSignCount.do", req -> {
            JsonObject answer = done("成功");
            answer.remove("data");
            answer.addProperty("data", String.valueOf(signs(s, req, req.get("DATE", today())).size()));
            return answer;
        });
        route(s, P + "getPersonSinList.do", req -> StubServer.ok(array(signs(s, req, req.get("DATE", today())), x -> x.deepCopy())));
        // SIGN_TYPE 1 at the sign-in screen, 2 外勤 (field sign with remark); SIGN_STATU 范围外 when signed outside the
        // area of every project of mine; a project with isNeedProve "1" wants a photo. The sign time is the server's clock.
        route(s, P + "sign/savePersonSign", req -> {
            String type = req.get("SIGN_TYPE", "");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new StubServer.Refused("签到类型不正确");
            }
            String address = required(req, "ADDRESS", "未获取到位置");
            double lat = coordinate(req, "MAP_LAT");
            double lng = coordinate(req, "MAP_LNG");
            List<JsonObject> at = around(s, req, lat, lng);
            if (!at.isEmpty() && "1".equals(str(at.get(0), "isNeedProve")) && req.get("PICTURE", "").isEmpty()) {
                throw new StubServer.Refused("请拍照签到");
            }
            JsonObject x = new JsonObject();
            x.addProperty("ID", nextId(s.list("signs"), "ID", "S"));
            x.addProperty("SIGN_USER_ID", str(req.user, "id"));
            x.addProperty("SIGN_TIME", now());
            x.addProperty("SIGN_TYPE", Integer.parseInt(type));
            x.addProperty("ADDRESS", address);
            x.addProperty("MAP_LAT", req.get("MAP_LAT"));
            x.addProperty("MAP_LNG", req.get("MAP_LNG"));
            x.addProperty("PICTURE", req.get("PICTURE", ""));
            x.addProperty("DESCRIPTION", req.get("DESCRIPTION", ""));
            x.addProperty("SIGN_STATU", at.isEmpty() ? "范围外" : "正常");
            x.addProperty("EQUIPMENT_ID", "");
            x.addProperty("DEVICE_CODE", req.get("DEVICE_CODE", ""));
            x.addProperty("DEVICE_MODEL", req.get("DEVICE_MODEL", ""));
            s.list("signs").add(x);
            return done("签到成功");
        });
        // My month (yyyy-MM): one row per day up to today, signState 1 signed / 0 not, reportCount my position reports,
        // planState 1 when scheduled.
        route(s, P + "signstatics/signRecord", req -> {
            String month = required(req, "month", "请选择月份");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(new SimpleDateFormat("yyyy-MM").parse(month.substring(0, Math.min(7, month.length()))));
            } catch (ParseException e) {
                throw new StubServer.Refused("月份格式不正确");
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            JsonArray days = new JsonArray();
            int signed = 0;
            String me = str(me(s, req), "id");
            for (int m = c.get(Calendar.MONTH); c.get(Calendar.MONTH) == m && day.format(c.getTime()).compareTo(today()) <= 0; c.add(Calendar.DATE, 1)) {
                String d = day.format(c.getTime());
                List<JsonObject> list = signs(s, req, d);
                JsonObject row = new JsonObject();
                row.addProperty("id", me + "-" + d);
                row.addProperty("personId", me);
                row.addProperty("signDay", d);
                row.addProperty("firstSignTime", list.isEmpty() ? "" : str(list.get(0), "SIGN_TIME"));
                row.addProperty("lastSignTime", list.isEmpty() ? "" : str(list.get(list.size() - 1), "SIGN_TIME"));
                row.addProperty("signRecord", String.valueOf(list.size()));
                row.addProperty("signState", list.isEmpty() ? "0" : "1");
                row.addProperty("signCount", String.valueOf(list.size()));
                row.addProperty("reportCount", String.valueOf(filter(s.list("positions"), x -> str(x, "personId").equals(me) && str(x, "positionTime").startsWith(d)).size()));
                row.addProperty("planState", filter(s.list("arrangePlans"), p -> str(p, "personId").equals(me) && str(p, "arrangeDate").equals(d)).isEmpty() ? "0" : "1");
                JsonArray rows = new JsonArray();
                for (JsonObject x : list) {
                    JsonObject r = x.deepCopy();
                    r.addProperty("SIGN_TYPE", str(x, "SIGN_TYPE"));
                    r.addProperty("domain_Id", "");
                    rows.add(r);
                }
                row.add("signs", rows);
                days.add(row);
                signed += list.isEmpty() ? 0 : 1;
            }
            JsonObject out = new JsonObject();
            out.addProperty("totalSignTimes", String.valueOf(signed));
            out.add("data", days);
            return StubServer.ok(out);
        });
        // My shifts between two days, with the shift classes.
        route(s, P + "signstatics/getArangePlans", req -> {
            String me = str(me(s, req), "id");
            List<JsonObject> plans = filter(s.list("arrangePlans"), p -> str(p, "personId").equals(me) && dates(req, "timeFrom", "timeTo", p, "arrangeDate"));
            JsonObject out = new JsonObject();
            out.addProperty("classes", s.list("arrangeClasses").size());
            out.add("classList0", s.list("arrangeClasses").deepCopy());
            out.add("plans", array(plans, p -> pick(p, "arrangeDate", "scheduleName")));
            return StubServer.ok(out);
        });
        // Who of my department works which shift on a day.
        route(s, P + "signstatics/getDeptArrangePlan", req -> {
            String day = required(req, "day", "请选择日期");
            JsonObject dept = need(s, "depts", "id", str(req.user, "deptId"), "请先选择部门");
            JsonObject out = new JsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("deptName", str(dept, "deptName"));
            out.add("dept", d);
            JsonArray rows = new JsonArray();
            for (JsonObject c : filter(s.list("arrangeClasses"), c -> true)) {
                List<JsonObject> on = filter(s.list("arrangePlans"), p -> str(p, "arrangeDate").equals(day.length() > 10 ? day.substring(0, 10) : day)
                        && str(p, "scheduleName").equals(str(c, "className")) && listHas(s.find("people", "id", str(p, "personId")), "deptIds", str(dept, "id")));
                if (!on.isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("className", str(c, "className"));
                    row.add("persons", array(on, p -> {
                        JsonObject r = new JsonObject();
                        r.addProperty("name", name(s, str(p, "personId")));
                        r.addProperty("postName", str(post(s, str(p, "personId")), "post"));
                        return r;
                    }));
                    rows.add(row);
                }
            }
            out.add("data", rows);
            return StubServer.ok(out);
        });
        // Latest position of a day of each colleague (people of my departments, me included), with the name as reserver.
        route(s, P + "getPersonPosList.do", req -> {
            String day = req.get("date", today());
            JsonArray out = new JsonArray();
            for (JsonObject p : filter(s.list("people"), p -> shares(req.user, p))) {
                JsonObject last = null;
                for (JsonObject x : filter(s.list("positions"), x -> str(x, "personId").equals(str(p, "id")) && str(x, "positionTime").startsWith(day))) {
                    last = last == null || str(x, "positionTime").compareTo(str(last, "positionTime")) >= 0 ? x : last;
                }
                if (last != null) {
                    JsonObject r = last.deepCopy();
                    r.addProperty("reserver", str(p, "name"));
                    r.addProperty("isNew", str(last, "positionTime").startsWith(today()) ? 1 : 0);
                    out.add(r);
                }
            }
            return StubServer.ok(out);
        });
        route(s, "ovu-pcos/api/position/loadPersonPosition.do", req -> {
            coordinate(req, "mapLat");
            coordinate(req, "mapLng");
            JsonObject x = new JsonObject();
            x.addProperty("id", nextId(s.list("positions"), "id", "pos"));
            x.addProperty("personId", str(me(s, req), "id"));
            x.addProperty("mapLat", req.get("mapLat"));
            x.addProperty("mapLng", req.get("mapLng"));
            x.addProperty("positionTime", now());
            x.addProperty("reserver", req.get("reserver", ""));
            x.addProperty("remark", req.get("type", ""));
            x.addProperty("mac", "");
            s.list("positions").add(x);
            return done("上传成功");
        });
    }

    /** My sign-ins of a day, in time order. */
    private static List<JsonObject> signs(StubServer s, StubServer.Req req, String day) {
        List<JsonObject> rows = filter(s.list("signs"), x -> str(x, "SIGN_USER_ID").equals(str(req.user, "id")) && str(x, "SIGN_TIME").startsWith(day));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "SIGN_TIME")));
        return rows;
    }

    /** ParkDescription rows of my projects whose area (radius metres around the project's point) holds the position, nearest first. */
    private static List<JsonObject> around(StubServer s, StubServer.Req req, double lat, double lng) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : HomeRoutes.parks(s, req)) {
            long d = Math.round(distance(lat, lng, Double.parseDouble(str(p, "mapLat")), Double.parseDouble(str(p, "mapLng"))));
            if (d <= num(p, "radius")) {
                JsonObject r = pick(p, "mapLng", "mapLat", "parkName", "isNeedProve");
                r.addProperty("distance", String.valueOf(d));
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(str(r, "distance"))));
        return rows;
    }

    private static boolean shares(JsonObject user, JsonObject person) {
        for (com.google.gson.JsonElement d : user.getAsJsonArray("deptIds")) {
            if (listHas(person, "deptIds", d.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static double coordinate(StubServer.Req req, String name) {
        try {
            return Double.parseDouble(required(req, name, "未获取到位置"));
        } catch (NumberFormatException e) {
            throw new StubServer.Refused("位置不正确");
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
