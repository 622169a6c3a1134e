/* Stand-in server routes: log in and the user's session (see StubServer). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class UserRoutes {

    static void register(StubServer s) {
        s.openRoute("ovu-base/api/user/login.do", req -> {
            JsonObject user = s.find("users", "loginName", req.get("loginName", ""));
            if (user == null || !user.get("password").getAsString().equals(req.get("password"))) {
                throw new StubServer.Refused("用户名或密码错误");
            }
            JsonObject answer = user.deepCopy();
            answer.remove("password");
            answer.addProperty("token", s.login(user));
            answer.addProperty("deviceToken", req.get("deviceToken"));
            return StubServer.ok(answer);
        });
        s.route("ovu-base/api/user/getDeptList", req -> {
            JsonArray depts = new JsonArray();
            for (JsonElement id : req.user.getAsJsonArray("deptIds")) {
                depts.add(s.find("depts", "id", id.getAsString()));
            }
            return StubServer.ok(depts);
        });
    }
}
