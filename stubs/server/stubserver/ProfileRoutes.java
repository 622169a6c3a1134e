/* Stand-in server routes: my profile, star score, password, log out, people pickers, photo upload (see StubServer). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubData.*;

class ProfileRoutes {

    static void register(StubServer s) {
        route(s, "ovu-base/api/person/getPersonInfo.do", req -> StubServer.ok(personInfo(me(s, req))));
        route(s, "ovu-base/api/person/updatePersonInfo", req -> {
            String phone = required(req, "phone", "手机号不能为空");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.Refused("手机号格式不正确");
            }
            JsonObject me = me(s, req);
            me.addProperty("phone", phone);
            req.user.addProperty("phone", phone);
            return StubServer.ok(personInfo(me));
        });
        route(s, "ovu-base/api/person/savePersonIcon.do", req -> {
            String url = required(req, "url", "头像地址不能为空");
            me(s, req).addProperty("USER_ICON", url);
            req.user.addProperty("userIcon", url);
            return done("保存成功");
        });
        route(s, "ovu-pcos/api/star/getScoreDetail", req -> {
            JsonObject me = me(s, req);
            JsonObject detail = me.has("star") ? me.getAsJsonObject("star").deepCopy() : new JsonObject();
            detail.addProperty("deptId", str(req.user, "deptId"));
            JsonObject out = new JsonObject();
            out.add("scoreDetail", detail);
            return StubServer.ok(out);
        });
        route(s, "ovu-base/api/user/updatepwd.do", req -> {
            String old = required(req, "oldPassword", "原密码不能为空");
            String fresh = required(req, "newPassword", "新密码不能为空");
            // Both come as MD5 digests (see UserRoutes.passwordMd5).
            if (!old.equalsIgnoreCase(UserRoutes.passwordMd5(req.user))) {
                throw new StubServer.Refused("原密码错误");
            }
            req.user.remove("password");
            req.user.addProperty("passwordMd5", fresh.toUpperCase());
            return done("修改成功");
        });
        route(s, "ovu-base/api/user/logout.do", req -> {
            JsonObject u = req.user;
            JsonObject data = new JsonObject();
            data.addProperty("ID", str(u, "id"));
            data.addProperty("LOGIN_NAME", str(u, "loginName"));
            data.addProperty("NICKNAME", str(u, "nickname"));
            data.addProperty("PHONE", str(u, "phone"));
            data.addProperty("EMAIL", str(u, "email"));
            data.addProperty("DEPT_ID", str(u, "deptId"));
            data.addProperty("IS_ADMIN", num(u, "isAdmin"));
            data.addProperty("IS_MANAGE", num(u, "isManage"));
            data.addProperty("DISABLE", num(u, "disable"));
            data.addProperty("USER_ICON", str(u, "userIcon"));
            data.addProperty("UMENG_TOKEN", req.get("umengToken", ""));
            data.addProperty("TOKEN", req.get("token", ""));
            s.logout(req.get("token", ""));
            return StubServer.ok(data);
        });
        // People for the dispatch pickers: personType exec / assis / manage, within deptId or authDeptId, by name.
        route(s, "ovu-pcos/api/person/personList.do", req -> {
            String dept = req.get("deptId", req.get("authDeptId", ""));
            List<JsonObject> rows = filter(s.list("people"), p -> (req.get("personType", "").isEmpty() || listHas(p, "roles", req.get("personType")))
                    && (dept.isEmpty() || listHas(p, "deptIds", dept)) && like(req, "name", p, "name"));
            rows.replaceAll(p -> {
                JsonObject row = new JsonObject();
                row.addProperty("ID", str(p, "id"));
                row.addProperty("NAME", str(p, "name"));
                row.addProperty("PICTURE", str(p, "USER_ICON"));
                row.addProperty("deptNames", deptNames(s, p));
                row.addProperty("hasArrange", !filter(s.list("arrangePlans"), a -> str(a, "personId").equals(str(p, "id")) && str(a, "arrangeDate").equals(today())).isEmpty());
                return row;
            });
            return StubServer.ok(page(req, rows, "data"));
        });
        route(s, "ovu-base/api/person/queryList.do", req -> {
            List<JsonObject> rows = filter(s.list("people"), p -> (req.get("deptId", "").isEmpty() || listHas(p, "deptIds", req.get("deptId")))
                    && like(req, "name", p, "name"));
            rows.replaceAll(p -> {
                JsonObject row = new JsonObject();
                row.addProperty("personId", str(p, "id"));
                row.addProperty("personName", str(p, "name"));
                return row;
            });
            return StubServer.ok(page(req, rows, "data"));
        });
        // Photos: one part "image", or parts file0..fileN; urls are the comma-joined addresses of the files.
        route(s, "ovu-base/uploadImg", req -> upload(s, req));
    }

    static JsonObject upload(StubServer s, StubServer.Req req) {
        JsonArray urls = new JsonArray();
        if (req.get("image") != null) {
            urls.add(s.url() + "upload/" + req.get("image"));
        }
        for (int i = 0; req.get("file" + i) != null; i++) {
            urls.add(s.url() + "upload/" + req.get("file" + i));
        }
        if (urls.size() == 0) {
            throw new StubServer.Refused("没有上传文件");
        }
        StringBuilder joined = new StringBuilder();
        for (JsonElement u : urls) {
            joined.append(joined.length() > 0 ? "," : "").append(u.getAsString());
        }
        JsonObject answer = StubServer.ok(urls);
        answer.add("list", urls);
        answer.addProperty("urls", joined.toString());
        answer.addProperty("success", "true");
        return answer;
    }

    private static JsonObject personInfo(JsonObject p) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"name", "sex", "age", "year", "job_code", "phone", "USER_ICON"}) {
            out.addProperty(key, str(p, key));
        }
        return out;
    }

    static String deptNames(StubServer s, JsonObject person) {
        StringBuilder names = new StringBuilder();
        for (JsonElement id : person.getAsJsonArray("deptIds")) {
            names.append(names.length() > 0 ? "," : "").append(str(s.find("depts", "id", id.getAsString()), "deptName"));
        }
        return names.toString();
    }
}
