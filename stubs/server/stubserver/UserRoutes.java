/* Stand-in server routes: log in and the user's session (see StubServer). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class UserRoutes {

    static void register(StubServer s) {
        s.openRoute("ovu-base/api/user/login.do", req -> {
            JsonObject user = s.find("users", "loginName", req.get("loginName", ""));
            if (user == null || !passwordMd5(user).equals(md5(req.get("password", "")))) {
                throw new StubServer.Refused("用户名或密码错误");
            }
            JsonObject answer = user.deepCopy();
            answer.remove("password");
            answer.remove("passwordMd5");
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

    /**
     * The user's password as upper-case MD5 hex: the app logs in with the password as typed but changes
     * it with MD5 digests, so a changed password is kept only as its digest ("passwordMd5"); the seed
     * holds passwords as typed.
     */
    static String passwordMd5(JsonObject user) {
        return user.has("passwordMd5") ? user.get("passwordMd5").getAsString() : md5(user.get("password").getAsString());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
