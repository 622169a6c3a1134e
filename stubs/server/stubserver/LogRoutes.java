/*
 * Stand-in server routes: daily work logs, the log filters, and daily/weekly/monthly reports with their order
 * statistics (see StubServer). A log is a person's day in a project: the orders worked on and the
 * to-do items (type 1 done today, 0 planned) written with todo/edit.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubData.*;
import static stubserver.StubRows.*;

class LogRoutes {

    private static final String W = "ovu-pcos/api/worklog/";

    static void register(StubServer s) {
        // The log to write: the given one, else my log of today in the project, else a blank one holding my loose to-dos.
        route(s, W + "detail.do", req -> {
            JsonObject me = me(s, req);
            JsonObject log = req.get("worklogId", "").isEmpty() ? todays(s, me, req.get("parkId", ""))
                    : need(s, "worklogs", "worklogId", req.get("worklogId"), "日志不存在");
            if (log == null) {
                JsonObject blank = content(s, null, me);
                blank.add("todoList", array(filter(s.list("todos"), t -> str(t, "personId").equals(str(me, "id")) && loose(s, t)), LogRoutes::todo));
                return StubServer.ok(blank);
            }
            return StubServer.ok(content(s, log, author(s, log)));
        });
        route(s, W + "todo/list.do", req -> {
            JsonObject log = need(s, "worklogs", "worklogId", req.get("worklogId"), "日志不存在");
            return StubServer.ok(content(s, log, author(s, log)));
        });
        // New (no todoId) or changed to-do item of mine.
        route(s, W + "todo/edit.do", req -> {
            String title = required(req, "title", "请输入内容");
            String type = req.get("type", "");
            if (!"0".equals(type) && !"1".equals(type)) {
                throw new StubServer.Refused("类型不正确");
            }
            JsonObject t;
            if (req.get("todoId", "").isEmpty()) {
                t = new JsonObject();
                t.addProperty("todoId", nextId(s.list("todos"), "todoId", "t"));
                t.addProperty("personId", str(me(s, req), "id"));
                s.list("todos").add(t);
            } else {
                t = myTodo(s, req);
            }
            t.addProperty("title", title);
            t.addProperty("type", type);
            return StubServer.ok(todo(t));
        });
        route(s, W + "todo/delete.do", req -> {
            JsonObject t = myTodo(s, req);
            s.list("todos").remove(t);
            for (JsonElement l : s.list("worklogs")) {
                l.getAsJsonObject().getAsJsonArray("todoIds").remove(t.get("todoId"));
            }
            return done("删除成功");
        });
        // Publishes my log (new, or the given one) with the orders and to-dos picked.
        route(s, W + "add.do", req -> {
            JsonObject me = me(s, req);
            need(s, "parks", "id", req.get("parkId"), "请选择项目");
            JsonArray todos = split(req.get("todoIds"));
            JsonArray orders = split(req.get("workunitIds"));
            if (todos.size() == 0 && orders.size() == 0) {
                throw new StubServer.Refused("请填写日志内容");
            }
            for (JsonElement id : todos) {
                JsonObject t = need(s, "todos", "todoId", id.getAsString(), "待办不存在");
                if (!str(t, "personId").equals(str(me, "id"))) {
                    throw new StubServer.Refused("待办不存在");
                }
            }
            for (JsonElement id : orders) {
                OrderRoutes.order(s, id.getAsString());
            }
            JsonObject log;
            if (req.get("worklogId", "").isEmpty()) {
                log = new JsonObject();
                log.addProperty("worklogId", nextId(s.list("worklogs"), "worklogId", "L"));
                log.addProperty("personId", str(me, "id"));
                s.list("worklogs").add(log);
            } else {
                log = need(s, "worklogs", "worklogId", req.get("worklogId"), "日志不存在");
                if (!str(log, "personId").equals(str(me, "id"))) {
                    throw new StubServer.Refused("只能修改自己的日志");
                }
            }
            log.addProperty("parkId", req.get("parkId"));
            log.addProperty("createTime", now());
            log.addProperty("workunitIds", req.get("workunitIds", ""));
            log.add("todoIds", todos);
            return done("添加成功");
        });
        // Logs of a project / department / people, newest first.
        route(s, W + "list.do", req -> {
            JsonArray persons = split(req.get("personIds"));
            List<JsonObject> rows = filter(s.list("worklogs"), l -> eq(req, "parkId", l, "parkId")
                    && (persons.size() == 0 || persons.contains(l.get("personId")))
                    && (req.get("deptId", "").isEmpty() || listHas(author(s, l), "deptIds", req.get("deptId"))));
            rows.sort(Comparator.comparing((JsonObject l) -> str(l, "createTime")).reversed());
            return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), l -> true), l -> content(s, l, author(s, l)))));
        });
        route(s, W + "park/list.do", req -> {
            JsonObject out = new JsonObject();
            out.add("parkList", array(HomeRoutes.parks(s, req), p -> {
                JsonObject r = new JsonObject();
                r.addProperty("parkId", str(p, "id"));
                r.addProperty("name", str(p, "parkName"));
                return r;
            }));
            return StubServer.ok(out);
        });
        route(s, W + "dept/list.do", req -> {
            JsonObject out = new JsonObject();
            out.add("deptList", array(filter(s.list("depts"), d -> eq(req, "parkId", d, "parkId")), d -> {
                JsonObject r = new JsonObject();
                r.addProperty("deptId", str(d, "id"));
                r.addProperty("parkId", str(d, "parkId"));
                r.addProperty("name", str(d, "deptName"));
                return r;
            }));
            return StubServer.ok(out);
        });
        route(s, W + "person/list.do", req -> {
            JsonObject out = new JsonObject();
            out.add("personList", array(filter(s.list("people"), p -> (req.get("deptId", "").isEmpty() || listHas(p, "deptIds", req.get("deptId")))
                    && like(req, "personName", p, "name")), p -> {
                JsonObject r = new JsonObject();
                r.addProperty("personId", str(p, "id"));
                r.addProperty("deptId", req.get("deptId", ""));
                r.addProperty("name", str(p, "name"));
                return r;
            }));
            return StubServer.ok(out);
        });
        // Orders to pick for a log (WorkUnitList): mine in the project; STATUS DCL open / YCL done / YGB closed.
        route(s, "ovu-pcos/api/workunit/workunitList2.do", req -> {
            String me = str(me(s, req), "id");
            String status = req.get("STATUS", "");
            List<JsonObject> rows = OrderRoutes.sorted(filter(s.list("orders"), o -> eq(req, "PARK_ID", o, "PARK_ID")
                    && (str(o, "EXEC_PERSON_ID").equals(me) || split(str(o, "ASSIS_PERSON_ID")).contains(new JsonPrimitive(me)))
                    && (status.isEmpty() || ("DCL".equals(status) ? Arrays.asList(1, 4, 5, 6).contains(num(o, "UNIT_STATUS"))
                    : "YCL".equals(status) ? Arrays.asList(2, 7).contains(num(o, "UNIT_STATUS"))
                    : "YGB".equals(status) ? Arrays.asList(3, 8).contains(num(o, "UNIT_STATUS")) : status.equals(str(o, "UNIT_STATUS"))))
                    && (!"1".equals(req.get("self")) || str(o, "SOURCE_PERSON_ID").equals(me))));
            rows.replaceAll(o -> {
                JsonObject r = pick(o, "ID", "WORKUNIT_NAME", "DESCRIPTION", "ASSIST_PERSON_NAMES", "REPORT_TIME", "OPERATE_TIME", "PHOTO",
                        "SOURCE_PERSON", "SOURCE_PERSON_NAME", "ALLOCATION_PERSON_ID", "WORKUNIT_TYPE", "PARK_ID", "PARK_NAME", "WORKTYPE_ID",
                        "UNIT_STATUS", "MANAGE_PERSON_NAME", "CREATE_DATE", "ALLOCATION_TIME", "EXEC_PERSON_NAME", "MANAGE_PERSON_ID", "EVENT_ADDR",
                        "EXEC_PERSON_ID", "EXEC_DATE", "SUCCESS_TEXT", "WORKTYPE_NAME", "is_equip", "ASSIS_PERSON_ID");
                r.addProperty("SOURCE", str(o, "SOURCE"));
                r.addProperty("IMPORTENT_LEVEL", str(o, "IMPORTENT_LEVEL"));
                r.addProperty("EVENT_TYPE", str(o, "EVENT_TYPE"));
                r.addProperty("HOUSE_ID", str(o, "HOUSE_ID"));
                r.addProperty("delayStatus", num(o, "delayStatus"));
                r.addProperty("IS_ASSISTANCE_PERSON", str(o, "EXEC_PERSON_ID").equals(me) ? 0 : 1);
                r.addProperty("equipment_id", str(o, "equipment_id"));
                r.addProperty("equipment_name", str(o, "equipment_name"));
                JsonObject log = req.get("worklogId", "").isEmpty() ? null : s.find("worklogs", "worklogId", req.get("worklogId"));
                r.addProperty("REMARKS", log != null && split(str(log, "workunitIds")).contains(o.get("ID")) ? "1" : "");
                return r;
            });
            return StubServer.ok(page(req, rows, "data"));
        });

        // Reports: list by type and date range, highlights, adding plans or highlights.
        route(s, "ovu-pcos/api/report/list", req -> {
            List<JsonObject> rows = filter(s.list("reports"), r -> eq(req, "parkId", r, "parkId") && eq(req, "reportType", r, "reportType")
                    && dates(req, "startTime", "endTime", r, "createTime"));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
            return StubServer.ok(data(array(StubData.filter(slice(req, rows, "pageIndex", "pageSize"), r -> true), r -> {
                JsonObject row = pick(r, "id", "reportTitle", "createTime");
                row.addProperty("personName", name(s, str(r, "personId")));
                return row;
            })));
        });
        // Highlights (and plans) of a report, or of the project's reports made on the day "create".
        route(s, "ovu-pcos/api/report/get", req -> {
            List<JsonObject> reports = req.get("reportId", "").isEmpty()
                    ? filter(s.list("reports"), r -> eq(req, "parkId", r, "parkId") && str(r, "createTime").startsWith(req.get("create", "")))
                    : Arrays.asList(need(s, "reports", "id", req.get("reportId"), "报告不存在"));
            JsonArray rows = new JsonArray();
            for (JsonObject r : reports) {
                for (JsonElement e : r.getAsJsonArray("lightspots")) {
                    JsonObject row = pick(e.getAsJsonObject(), "lightspotId", "lightspotTitle", "lightspotContent", "imgPaths", "createTime", "modifyTime");
                    row.addProperty("id", str(r, "id"));
                    row.addProperty("jobContent", "");
                    rows.add(row);
                }
            }
            return StubServer.ok(data(slice(req, StubData.filter(rows, x -> true), "pageIndex", "pageSize")));
        });
        route(s, "ovu-pcos/api/report/add", req -> {
            JsonObject add;
            try {
                add = new JsonParser().parse(required(req, "add", "内容不能为空")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new StubServer.Refused("内容格式不正确");
            }
            JsonObject r = need(s, "reports", "id", str(add, "id"), "报告不存在");
            boolean had = r.getAsJsonArray("plans").size() > 0 || r.getAsJsonArray("lightspots").size() > 0;
            if (add.has("planList")) {
                JsonArray plans = new JsonArray();
                for (JsonElement e : add.getAsJsonArray("planList")) {
                    JsonObject p = pick(e.getAsJsonObject(), "jobTitle", "jobContent");
                    if (str(p, "jobTitle").isEmpty() || str(p, "jobContent").isEmpty()) {
                        throw new StubServer.Refused("请填写工作计划");
                    }
                    plans.add(p);
                }
                r.add("plans", plans);
            }
            if (add.has("lightspotList")) {
                JsonArray spots = r.getAsJsonArray("lightspots");
                for (JsonElement e : add.getAsJsonArray("lightspotList")) {
                    JsonObject l = pick(e.getAsJsonObject(), "lightspotTitle", "lightspotContent", "imgPaths");
                    if (str(l, "lightspotTitle").isEmpty() || str(l, "lightspotContent").isEmpty()) {
                        throw new StubServer.Refused("请填写工作亮点");
                    }
                    l.addProperty("lightspotId", nextId(spots, "lightspotId", "ls" + str(r, "id") + "-"));
                    l.addProperty("createTime", now());
                    l.addProperty("modifyTime", now());
                    spots.add(l);
                }
            }
            return done(had ? "修改成功" : "添加成功");
        });
        // Order statistics of the project for the day / week / month (reportType 1/2/3) holding createTime; with personId only that executor's.
        route(s, "ovu-pcos/api/workUnit/query", req -> {
            need(s, "parks", "id", req.get("parkId"), "项目不存在");
            String[] range = range(req.get("reportType", "1"), req.get("createTime", today()));
            String person = req.get("personId", "");
            List<JsonObject> orders = filter(s.list("orders"), o -> eq(req, "parkId", o, "PARK_ID") && (person.isEmpty() || str(o, "EXEC_PERSON_ID").equals(person))
                    && str(o, "CREATE_DATE").compareTo(range[0]) >= 0 && str(o, "CREATE_DATE").compareTo(range[1]) < 0);
            JsonObject pojo = new JsonObject();
            int[] all = count(orders, o -> true);
            int[] emergency = count(orders, o -> "2".equals(str(o, "WORKUNIT_TYPE")));
            int[] plan = count(orders, o -> "1".equals(str(o, "WORKUNIT_TYPE")));
            int[] source = count(orders, o -> !str(o, "HOUSE_ID").isEmpty());
            pojo.addProperty("allTotal", all[0]);
            pojo.addProperty("allFinsh", all[1]);
            pojo.addProperty("allNoFinsh", all[0] - all[1]);
            pojo.addProperty("total", String.valueOf(all[0]));
            pojo.addProperty("finshTotal", String.valueOf(all[1]));
            pojo.addProperty("emergencyTotal", emergency[0]);
            pojo.addProperty("emergencyFinsh", emergency[1]);
            pojo.addProperty("emergencyNoFinsh", emergency[0] - emergency[1]);
            pojo.addProperty("planTotal", plan[0]);
            pojo.addProperty("planFinsh", plan[1]);
            pojo.addProperty("planNoFinsh", plan[0] - plan[1]);
            pojo.addProperty("sourceTotal", source[0]);
            pojo.addProperty("sourceFinsh", source[1]);
            pojo.addProperty("sourceNoFinsh", source[0] - source[1]);
            JsonObject out = new JsonObject();
            out.addProperty("time", range[0].substring(0, 10) + "~" + range[2]);
            out.add("workUnitPojo", pojo);
            if (!person.isEmpty()) {
                JsonObject p = need(s, "people", "id", person, "人员不存在");
                out.addProperty("personName", str(p, "name"));
                out.addProperty("potos", str(p, "USER_ICON"));
            }
            return StubServer.ok(out);
        });
        // The project's people by department (PersonItemModel: branch[nodes[persons]]).
        route(s, "ovu-pcos/api/workUnit/personList", req -> {
            JsonObject park = need(s, "parks", "id", req.get("parkId"), "项目不存在");
            JsonObject branch = new JsonObject();
            branch.add("nodes", array(filter(s.list("depts"), d -> str(d, "parkId").equals(str(park, "id"))), d -> {
                JsonObject node = new JsonObject();
                node.addProperty("text", str(d, "deptName"));
                node.add("nodes", new JsonArray());
                node.add("persons", array(filter(s.list("people"), p -> listHas(p, "deptIds", str(d, "id")) && like(req, "personName", p, "name")), p -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("personId", str(p, "id"));
                    r.addProperty("personName", str(p, "name"));
                    r.addProperty("postName", str(post(s, str(p, "id")), "post"));
                    return r;
                }));
                return node;
            }));
            JsonArray branches = new JsonArray();
            branches.add(branch);
            JsonObject out = new JsonObject();
            out.add("branch", branches);
            return StubServer.ok(out);
        });
    }

    private static JsonObject author(StubServer s, JsonObject log) {
        return s.find("people", "id", str(log, "personId"));
    }

    private static JsonObject todays(StubServer s, JsonObject me, String parkId) {
        JsonObject found = null;
        for (JsonObject l : filter(s.list("worklogs"), l -> str(l, "personId").equals(str(me, "id")) && str(l, "parkId").equals(parkId)
                && str(l, "createTime").startsWith(today()))) {
            found = l;
        }
        return found;
    }

    private static boolean loose(StubServer s, JsonObject todo) {
        for (JsonElement l : s.list("worklogs")) {
            if (l.getAsJsonObject().getAsJsonArray("todoIds").contains(todo.get("todoId"))) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject myTodo(StubServer s, StubServer.Req req) {
        JsonObject t = need(s, "todos", "todoId", req.get("todoId"), "待办不存在");
        if (!str(t, "personId").equals(str(me(s, req), "id"))) {
            throw new StubServer.Refused("待办不存在");
        }
        return t;
    }

    private static JsonObject todo(JsonObject t) {
        return pick(t, "todoId", "title", "type");
    }

    /** LogContentModel of a log (or a blank one). */
    private static JsonObject content(StubServer s, JsonObject log, JsonObject person) {
        JsonObject r = new JsonObject();
        r.addProperty("worklogId", str(log, "worklogId"));
        r.addProperty("workunitIds", str(log, "workunitIds"));
        r.addProperty("avatar", str(person, "USER_ICON"));
        r.addProperty("personName", str(person, "name"));
        r.addProperty("post", str(post(s, str(person, "id")), "post"));
        r.addProperty("createTime", str(log, "createTime"));
        JsonArray todos = new JsonArray();
        if (log != null) {
            for (JsonElement id : log.getAsJsonArray("todoIds")) {
                JsonObject t = s.find("todos", "todoId", id.getAsString());
                if (t != null) {
                    todos.add(todo(t));
                }
            }
        }
        r.add("todoList", todos);
        return r;
    }

    /** {start, end (exclusive), last day} of the day / week (Monday on) / month holding the date. */
    private static String[] range(String type, String date) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(day.parse(date.length() > 10 ? date.substring(0, 10) : date));
        } catch (ParseException e) {
            throw new StubServer.Refused("日期格式不正确");
        }
        int field = Calendar.DATE;
        if ("2".equals(type)) {
            c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            field = Calendar.WEEK_OF_YEAR;
        } else if ("3".equals(type)) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            field = Calendar.MONTH;
        }
        String start = day.format(c.getTime());
        c.add(field, 1);
        String end = day.format(c.getTime());
        c.add(Calendar.DATE, -1);
        return new String[]{start, end, day.format(c.getTime())};
    }

    /** {count, finished} of the orders that match. */
    private static int[] count(List<JsonObject> orders, java.util.function.Predicate<JsonObject> keep) {
        int[] n = new int[2];
        for (JsonObject o : orders) {
            if (keep.test(o)) {
                n[0]++;
                n[1] += Arrays.asList(2, 3, 7, 8).contains(num(o, "UNIT_STATUS")) ? 1 : 0;
            }
        }
        return n;
    }
}
