/*
 * Stand-in server routes: training courses and exams (see StubServer). An exam's paper is its
 * subjects; a person's result holds the answers, the score and the status (1 started, 2 submitted).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class ExamRoutes {

    private static final String K = "ovu-pcos/api/newknowledge/";

    static void register(StubServer s) {
        // Courses of the project (and those for every project); each row shows its first courseware.
        route(s, K + "train/list", req -> {
            List<JsonObject> rows = filter(s.list("courses"), c -> str(c, "parkId").isEmpty() || eq(req, "parkId", c, "parkId"));
            return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), c -> true), c -> {
                JsonObject r = pick(c, "id", "title");
                JsonArray wares = c.getAsJsonArray("coursewares");
                r.addProperty("docPath", wares.size() == 0 ? "" : s.url() + str(wares.get(0).getAsJsonObject(), "docPath"));
                return r;
            })));
        });
        // The coursewares of a course.
        route(s, K + "train/detail", req -> {
            JsonObject c = need(s, "courses", "id", req.get("id"), "课程不存在");
            return StubServer.ok(data(array(StubData.filter(c.getAsJsonArray("coursewares"), w -> true), w -> {
                JsonObject r = pick(w, "id", "title");
                r.addProperty("docPath", s.url() + str(w, "docPath"));
                return r;
            })));
        });
        // Counts one viewing of a courseware.
        route(s, K + "train/collect", req -> {
            JsonObject c = need(s, "courses", "id", req.get("id"), "课程不存在");
            String ware = req.get("coursewareId", "");
            if (!ware.isEmpty() && filter(c.getAsJsonArray("coursewares"), w -> str(w, "id").equals(ware)).isEmpty()) {
                throw new StubServer.Refused("课件不存在");
            }
            JsonObject v = new JsonObject();
            v.addProperty("personId", str(me(s, req), "id"));
            v.addProperty("courseId", str(c, "id"));
            v.addProperty("coursewareId", ware);
            v.addProperty("time", now());
            s.list("courseViews").add(v);
            return done("提交成功");
        });
        // Exams to take (status 0 not taken, 1 started, 2 submitted, 3 over), my submitted ones, and all of mine.
        route(s, K + "result/list", req -> records(s, req, e -> true));
        route(s, K + "result/record", req -> records(s, req, e -> num(result(s, req, e), "status") == 2));
        route(s, K + "result/resultList", req -> records(s, req, e -> result(s, req, e) != null || !over(e)));
        route(s, K + "result/start", req -> {
            JsonObject e = exam(s, req);
            JsonObject r = result(s, req, e);
            if (r != null && num(r, "status") == 2) {
                throw new StubServer.Refused("您已参加过该考试");
            }
            if (over(e)) {
                throw new StubServer.Refused("考试已结束");
            }
            if (r == null) {
                r = new JsonObject();
                r.addProperty("id", nextId(s.list("examResults"), "id", "er"));
                r.addProperty("examId", str(e, "id"));
                r.addProperty("personId", str(me(s, req), "id"));
                r.addProperty("status", 1);
                r.addProperty("startTime", now());
                r.addProperty("endTime", "");
                r.addProperty("score", 0);
                r.add("answers", new JsonObject());
                s.list("examResults").add(r);
            }
            return done("开始考试");
        });
        // params = [{subjectId, choose}]; multiple choices are "A$B".
        route(s, K + "result/submit", req -> {
            JsonObject e = exam(s, req);
            JsonObject r = result(s, req, e);
            if (r == null) {
                throw new StubServer.Refused("请先开始考试");
            }
            if (num(r, "status") == 2) {
                throw new StubServer.Refused("您已提交过该考试");
            }
            JsonArray given;
            try {
                given = new JsonParser().parse(required(req, "params", "请作答")).getAsJsonArray();
            } catch (RuntimeException x) {
                throw new StubServer.Refused("答案格式不正确");
            }
            JsonObject answers = new JsonObject();
            for (JsonElement a : given) {
                String id = str(a.getAsJsonObject(), "subjectId");
                if (subject(e, id) == null) {
                    throw new StubServer.Refused("题目不存在");
                }
                answers.addProperty(id, str(a.getAsJsonObject(), "choose"));
            }
            int right = 0;
            JsonArray subjects = e.getAsJsonArray("subjects");
            for (JsonElement q : subjects) {
                right += same(str(answers, str(q.getAsJsonObject(), "id")), str(q.getAsJsonObject(), "answer")) ? 1 : 0;
            }
            r.add("answers", answers);
            r.addProperty("status", 2);
            r.addProperty("endTime", now());
            r.addProperty("score", Math.round(num(e, "totalScore") * right / (float) Math.max(1, subjects.size())));
            return done("提交成功");
        });
        // The paper to answer (answers shown once submitted or over), and my result with the answers.
        route(s, K + "result/detail", req -> StubServer.ok(paper(s, req, exam(s, req))));
        route(s, K + "result/resultDetail", req -> {
            JsonObject r = s.find("examResults", "id", req.get("id", ""));
            JsonObject e = r == null ? exam(s, req) : need(s, "exams", "id", str(r, "examId"), "考试不存在");
            return StubServer.ok(paper(s, req, e));
        });
    }

    private static JsonObject exam(StubServer s, StubServer.Req req) {
        return need(s, "exams", "id", req.get("id"), "考试不存在");
    }

    private static JsonObject result(StubServer s, StubServer.Req req, JsonObject exam) {
        String me = str(me(s, req), "id");
        List<JsonObject> rows = filter(s.list("examResults"), r -> str(r, "examId").equals(str(exam, "id")) && str(r, "personId").equals(me));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean over(JsonObject exam) {
        return str(exam, "endTime").compareTo(now()) < 0;
    }

    private static JsonObject subject(JsonObject exam, String id) {
        for (JsonElement q : exam.getAsJsonArray("subjects")) {
            if (str(q.getAsJsonObject(), "id").equals(id)) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean same(String a, String b) {
        return !a.isEmpty() && new TreeSet<>(Arrays.asList(a.replace(" ", "").split("\\$"))).equals(new TreeSet<>(Arrays.asList(b.split("\\$"))));
    }

    /** When the person's paper ends: the exam's time after they started it (now, if not yet), and not after the exam's window. */
    private static String end(JsonObject r, JsonObject e) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String end = f.format(new Date(f.parse(r == null ? now() : str(r, "startTime")).getTime() + num(e, "time") * 60000L));
            return end.compareTo(str(e, "endTime")) < 0 ? end : str(e, "endTime");
        } catch (ParseException x) {
            throw new IllegalStateException(x);
        }
    }

    /** AttendExamModel of the project's exams that pass the test, newest first. */
    private static JsonObject records(StubServer s, StubServer.Req req, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = filter(s.list("exams"), e -> (str(e, "parkId").isEmpty() || eq(req, "parkId", e, "parkId")) && keep.test(e));
        rows.sort(Comparator.comparing((JsonObject e) -> str(e, "startTime")).reversed());
        return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), e -> true), e -> {
            JsonObject r = result(s, req, e);
            JsonObject row = pick(e, "id", "text", "time", "totalScore", "endTime");
            row.addProperty("paperId", str(e, "id"));
            int status = r == null ? 0 : num(r, "status");
            row.addProperty("status", status == 2 ? 2 : over(e) ? 3 : status);
            row.addProperty("isAttend", r == null ? 0 : 1);
            row.addProperty("scoreContent", r != null && status == 2 ? str(r, "score") + "分" : over(e) ? "未参加" : "未提交");
            return row;
        })));
    }

    /** QuestionModel: the paper with my answers; right answers only after submitting or when the exam is over. */
    private static JsonObject paper(StubServer s, StubServer.Req req, JsonObject e) {
        JsonObject r = result(s, req, e);
        boolean submitted = r != null && num(r, "status") == 2;
        boolean reveal = submitted || over(e);
        JsonObject answers = r == null ? new JsonObject() : r.getAsJsonObject("answers");
        JsonObject out = pick(e, "text", "time", "description", "totalScore");
        out.addProperty("endTime", end(r, e));
        JsonArray subjects = new JsonArray();
        int right = 0;
        for (JsonElement qe : e.getAsJsonArray("subjects")) {
            JsonObject q = qe.getAsJsonObject();
            String chosen = str(answers, str(q, "id"));
            boolean ok = same(chosen, str(q, "answer"));
            right += ok ? 1 : 0;
            JsonObject row = pick(q, "id", "question", "images", "type");
            row.addProperty("answer", reveal ? str(q, "answer") : "");
            row.addProperty("choose", chosen);
            row.addProperty("isRight", reveal && ok ? 1 : 0);
            row.add("optionDetail", array(StubData.filter(q.getAsJsonArray("options"), o -> true), o -> {
                JsonObject opt = pick(o, "option", "optionContent");
                opt.addProperty("answer", reveal && Arrays.asList(str(q, "answer").split("\\$")).contains(str(o, "option")) ? "1" : "0");
                opt.addProperty("blankContent", "");
                opt.addProperty("type", num(q, "type"));
                return opt;
            }));
            subjects.add(row);
        }
        int total = subjects.size();
        out.addProperty("examNum", str(e, "id"));
        out.addProperty("totalCount", String.valueOf(total));
        out.addProperty("correctCount", submitted ? String.valueOf(right) : "");
        out.addProperty("errorCount", submitted ? String.valueOf(total - right) : "");
        if (submitted) {
            out.addProperty("totalScore", str(r, "score"));
        }
        out.addProperty("isAttend", submitted ? 1 : 0);
        out.addProperty("isEnd", over(e) ? 1 : 0);
        out.add("subjectDetail", subjects);
        return out;
    }
}
