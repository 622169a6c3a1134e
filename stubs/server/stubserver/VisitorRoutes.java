/*
 * Stand-in server routes: visitors authorised for face recognition and the recognition records (see
 * StubServer). A visitor is valid between startTime and endTime and is received by a staff member (subject).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class VisitorRoutes {

    private static final String F = "ovu-pcos/api/face/";

    static void register(StubServer s) {
        // Visitors of the project by name / receiving person; order "name" sorts by pinyin, otherwise newest first.
        route(s, F + "list", req -> {
            List<JsonObject> rows = filter(s.list("visitors"), v -> eq(req, "parkId", v, "parkId") && like(req, "name", v, "name")
                    && (req.get("interviewee", "").isEmpty() || str(v.getAsJsonObject("subject"), "name").contains(req.get("interviewee"))
                    || str(v.getAsJsonObject("subject"), "id").equals(req.get("interviewee"))));
            rows.sort("name".equals(req.get("order")) ? Comparator.comparing((JsonObject v) -> str(v, "pinyin"))
                    : Comparator.comparing((JsonObject v) -> str(v, "startTime")).reversed());
            return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), v -> true), VisitorRoutes::visitor)));
        });
        // The visitor already registered with this phone, or an empty one to fill in.
        route(s, F + "validate", req -> {
            String name = required(req, "name", "请输入访客姓名");
            String phone = required(req, "phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Refused("手机号格式不正确");
            }
            JsonObject v = s.find("visitors", "phone", phone);
            if (v == null) {
                JsonObject blank = new JsonObject();
                blank.addProperty("name", name);
                blank.addProperty("phone", phone);
                return StubServer.ok(blank);
            }
            return StubServer.ok(visitor(v));
        });
        route(s, F + "uploadPhoto", req -> picture(s, req));
        route(s, F + "uploadAvatar", req -> picture(s, req));
        // New visitor (no id) or changed one; fields under the VisitorListModel names, receiver as subject_id / interviewee.
        route(s, F + "save", req -> {
            JsonObject old = req.get("id", "").isEmpty() ? null : need(s, "visitors", "id", req.get("id"), "访客不存在");
            JsonObject v = old == null ? new JsonObject() : old.deepCopy();
            if (old == null) {
                v.addProperty("id", nextId(s.list("visitors"), "id", "v"));
                v.addProperty("parkId", req.get("parkId", str(s.find("depts", "id", str(req.user, "deptId")), "parkId")));
                v.addProperty("enabled", "1");
                v.addProperty("time", now());
                v.add("subject", null);
            }
            for (String key : new String[]{"name", "phone", "avatar", "photo", "startTime", "endTime", "purpose", "welcome", "company", "remark", "enabled"}) {
                if (req.get(key) != null) {
                    v.addProperty(key, req.get(key));
                }
            }
            String host = req.get("subject_id", req.get("interviewee", ""));
            if (!host.isEmpty()) {
                JsonObject p = need(s, "people", "id", host, "受访人不存在");
                JsonObject subject = new JsonObject();
                subject.addProperty("id", str(p, "id"));
                subject.addProperty("name", str(p, "name"));
                v.add("subject", subject);
            }
            if (str(v, "name").isEmpty() || str(v, "phone").isEmpty() || str(v, "startTime").isEmpty() || str(v, "endTime").isEmpty()) {
                throw new StubServer.Refused("请填写访客姓名、手机号和来访时间");
            }
            if (str(v, "endTime").compareTo(str(v, "startTime")) <= 0) {
                throw new StubServer.Refused("结束时间须晚于开始时间");
            }
            v.addProperty("pinyin", pinyin(str(v, "name")));
            v.addProperty("month", str(v, "startTime").substring(0, Math.min(7, str(v, "startTime").length())));
            if (old == null) {
                s.list("visitors").add(v);
            } else {
                v.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
            }
            return StubServer.ok(visitor(v));
        });
        route(s, F + "get", req -> StubServer.ok(visitor(need(s, "visitors", "id", req.get("id"), "访客不存在"))));
        route(s, F + "delete", req -> {
            s.list("visitors").remove(need(s, "visitors", "id", req.get("id"), "访客不存在"));
            return done("删除成功");
        });
        // Recognition records of visitors (by visitor id / name) and of strangers, within a time range.
        route(s, F + "visitorHistory", req -> history(s, req, r -> "visitor".equals(str(r, "kind"))
                && (req.get("subject_id", "").isEmpty() || str(r, "visitorId").equals(req.get("subject_id"))) && like(req, "user_name", r, "name")));
        route(s, F + "strangerHistory", req -> history(s, req, r -> "stranger".equals(str(r, "kind"))));
    }

    private static JsonObject visitor(JsonObject v) {
        JsonObject r = v.deepCopy();
        r.remove("parkId");
        return r;
    }

    /** The name in pinyin without tones, which the app sorts and groups the list by. */
    private static String pinyin(String name) {
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] p = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c);
            out.append(p == null || p.length == 0 ? String.valueOf(c).toLowerCase() : p[0].replaceAll("\\d", ""));
        }
        return out.toString();
    }

    private static JsonObject picture(StubServer s, StubServer.Req req) {
        String file = required(req, "file", "没有上传文件");
        JsonObject out = new JsonObject();
        out.addProperty("url", s.url() + "upload/face/" + file);
        return StubServer.ok(out);
    }

    private static JsonObject history(StubServer s, StubServer.Req req, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = filter(s.list("faceRecords"), r -> eq(req, "parkId", r, "parkId") && keep.test(r)
                && (req.get("startTime", "").isEmpty() || str(r, "time").compareTo(req.get("startTime")) >= 0)
                && (req.get("endTime", "").isEmpty() || str(r, "time").compareTo(req.get("endTime")) <= 0));
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "time")).reversed());
        return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), r -> true), r -> {
            JsonObject row = pick(r, "id", "name", "photo", "time");
            // the recognised person: the visitor (a stranger has no id)
            JsonObject subject = new JsonObject();
            subject.addProperty("id", str(r, "visitorId"));
            subject.addProperty("name", str(r, "name"));
            row.add("subject", subject);
            row.addProperty("month", str(r, "time").substring(0, 7));
            return row;
        })));
    }
}
