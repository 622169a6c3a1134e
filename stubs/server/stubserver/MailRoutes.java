/*
 * Stand-in server routes: feedback on the app and the general manager's mailbox (see StubServer). Mailbox
 * roles: 0 manager, 1 general manager (both read the mail and reply), 3 staff (write mail).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

/**
 * In-memory handlers registered on a StubServer for two kinds of letters. Feedback rows live in
 * the "feedbacks" list, and only their sender can list or open them. Mailbox rows live in
 * "gmEmails", and a caller's role comes from "mailRoles", with 3 when the caller has no entry
 * there. Only role 3 may write, while roles 0 and 1 may list all mail and reply. A role 1 reply
 * sets isEnd, so any later reply is refused. Both kinds build rows through letter, and list
 * returns them newest first by createTime, paged, with personId and parkId stripped.
 */
class MailRoutes {

    private static final String G = "ovu-pcos/api/gm_email/";

    static void register(StubServer s) {
        route(s, "ovu-pcos/api/feedback/add", req -> {
            s.list("feedbacks").add(letter(s, req, "feedbacks", "fb"));
            return done("反馈成功");
        });
        route(s, "ovu-pcos/api/feedback/list", req -> StubServer.ok(list(req, filter(s.list("feedbacks"), f -> str(f, "personId").equals(str(me(s, req), "id"))))));
        route(s, "ovu-pcos/api/feedback/detail", req -> {
            JsonObject f = need(s, "feedbacks", "id", req.get("id"), "反馈不存在");
            if (!str(f, "personId").equals(str(me(s, req), "id"))) {
                throw new StubServer.Refused("反馈不存在");
            }
            return StubServer.ok(detail(f));
        });
        route(s, G + "getRole", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("role", role(s, req));
            return StubServer.ok(out);
        });
        route(s, G + "add", req -> {
            if (role(s, req) != 3) {
                throw new StubServer.Refused("您无需向总经理信箱写信");
            }
            JsonObject m = letter(s, req, "gmEmails", "gm");
            for (String key : new String[]{"mName", "mReplyContent", "mReplyTime", "gmName", "gmReplyContent", "gmReplyTime"}) {
                m.addProperty(key, "");
            }
            m.addProperty("mReplyStatus", "0");
            m.addProperty("gmReplyStatus", "0");
            m.addProperty("isEnd", "0");
            s.list("gmEmails").add(m);
            return done("反馈成功");
        });
        route(s, G + "myList", req -> StubServer.ok(list(req, filter(s.list("gmEmails"), m -> str(m, "personId").equals(str(me(s, req), "id"))))));
        // All mail for the manager roles; "status" 1 keeps only the letters not yet ended.
        route(s, G + "list", req -> {
            if (role(s, req) > 1) {
                throw new StubServer.Refused("您没有查看权限");
            }
            return StubServer.ok(list(req, filter(s.list("gmEmails"), m -> !"1".equals(req.get("status")) || !"1".equals(str(m, "isEnd")))));
        });
        route(s, G + "detail", req -> {
            JsonObject m = need(s, "gmEmails", "id", req.get("id"), "信件不存在");
            if (role(s, req) > 1 && !str(m, "personId").equals(str(me(s, req), "id"))) {
                throw new StubServer.Refused("信件不存在");
            }
            return StubServer.ok(detail(m));
        });
        // A manager (role 0) or the general manager (role 1) replies; the general manager's reply ends the letter.
        route(s, G + "reply", req -> {
            JsonObject m = need(s, "gmEmails", "id", req.get("id"), "信件不存在");
            JsonObject me = me(s, req);
            int role = role(s, req);
            if ("1".equals(str(m, "isEnd"))) {
                throw new StubServer.Refused("该信件已办结");
            }
            if (role == 0) {
                m.addProperty("mName", str(me, "name"));
                m.addProperty("mReplyContent", required(req, "mReplyContent", "请输入批复内容"));
                m.addProperty("mReplyStatus", "1");
                m.addProperty("mReplyTime", now());
                m.addProperty("status", 1);
            } else if (role == 1) {
                m.addProperty("gmName", str(me, "name"));
                m.addProperty("gmReplyContent", required(req, "gmReplyContent", "请输入批复内容"));
                m.addProperty("gmReplyStatus", "1");
                m.addProperty("gmReplyTime", now());
                m.addProperty("status", 1);
                m.addProperty("isEnd", "1");
            } else {
                throw new StubServer.Refused("您没有批复权限");
            }
            m.addProperty("isPush", req.get("isPush", "0"));
            return done("批复成功");
        });
    }

    private static int role(StubServer s, StubServer.Req req) {
        JsonObject r = s.find("mailRoles", "personId", str(me(s, req), "id"));
        return r == null ? 3 : num(r, "role");
    }

    private static JsonObject letter(StubServer s, StubServer.Req req, String list, String prefix) {
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId(s.list(list), "id", prefix));
        f.addProperty("personId", str(me(s, req), "id"));
        f.addProperty("parkId", req.get("parkId", ""));
        f.addProperty("title", required(req, "title", "请输入标题"));
        f.addProperty("content", required(req, "content", "请输入内容"));
        f.addProperty("images", req.get("images", ""));
        f.addProperty("createTime", now());
        f.addProperty("status", 0);
        return f;
    }

    /** FeedBackResp1 {feedbackList: {data}}, newest first. */
    private static JsonObject list(StubServer.Req req, List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject f) -> str(f, "createTime")).reversed());
        JsonObject out = new JsonObject();
        out.add("feedbackList", data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), f -> true), MailRoutes::model)));
        return out;
    }

    private static JsonObject detail(JsonObject f) {
        JsonObject out = new JsonObject();
        out.add("feedbackDetail", model(f));
        return out;
    }

    private static JsonObject model(JsonObject f) {
        JsonObject r = f.deepCopy();
        r.remove("personId");
        r.remove("parkId");
        return r;
    }
}
