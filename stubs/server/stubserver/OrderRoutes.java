/*
 * Stand-in server routes: work orders (see StubServer). Lists, detail, task steps, dispatch, accept /
 * process / execute / return, evaluation, return visits, delays, type correction, supervision and the
 * offline download / upload. UNIT_STATUS: 0 待派发, 1 已派发, 2 已完成, 3 已关闭, 4 退回, 5 已接单, 6 处理中,
 * 7 已处理, 8 已评价. SOURCE_PERSON holds the reporter's user id, the other *_PERSON_ID fields person ids.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubData.*;

/**
 * In-memory handlers that change rows of the "orders" list in place, moving UNIT_STATUS through
 * dispatch (1), accept (5), process (6), finish (7), evaluate (8), return (4) and close (3).
 * action works out the one step a caller may take from the status, the caller's person id and the
 * user's isManage and deptIds. Write routes check action, or check through mine that the caller
 * executes the order, before changing anything. Each change appends an entry through history, and
 * step answers are kept in an "answers" array apart from the task steps. row and detail return
 * reshaped deep copies. Batch routes check every id before changing any.
 */
class OrderRoutes {

    private static final String P = "ovu-pcos/api/workunit/";
    private static final String[] LABELS = {"待派发", "已派发", "已完成", "已关闭", "工单退回", "已接单", "处理中", "已处理", "已评价"};

    static void register(StubServer s) {
        // My orders: the ones I reported, execute, assist, manage or may dispatch.
        route(s, P + "workunitList.do", req -> orderPage(s, req, o -> involves(o, me(s, req), req.user) && filters(s, req, o, me(s, req), req.user)));
        // Orders I reported, open (isClosed 0) or closed (isClosed 1).
        route(s, P + "myworkunitList", req -> orderPage(s, req, o -> str(o, "SOURCE_PERSON").equals(str(req.user, "id"))
                && (req.get("isClosed", "").isEmpty() || closed(o) == "1".equals(req.get("isClosed")))));
        // Search over all orders: isClosed 1 = completed, otherwise not completed.
        route(s, P + "searchWorkunit", req -> orderPage(s, req, o -> filters(s, req, o, me(s, req), req.user)
                && (req.get("isClosed", "").isEmpty() || completed(o) == "1".equals(req.get("isClosed")))));
        route(s, P + "getCloseWorkunitPJList", req -> orderPage(s, req, o -> awaitsMyEvaluation(o, me(s, req), req.user)
                && eq(req, "parkId", o, "PARK_ID")));
        route(s, P + "workunitDetailById.do", req -> StubServer.ok(detail(s, order(s, req.get("WORKUNIT_ID")), me(s, req), req.user)));
        // GET answers TaskList, POST answers PlayOrderTaskModel.
        route(s, P + "getTaskListById2.do", req -> {
            JsonObject o = order(s, req.get("WORKUNIT_ID"));
            JsonObject task = o.has("task") ? o.getAsJsonObject("task").deepCopy() : new JsonObject();
            if (!req.get("TASKID", "").isEmpty() && !req.get("TASKID").equals(str(task, "WORKTASK_ID"))) {
                throw new StubServer.Refused("任务不存在");
            }
            if (!task.has("stepChild")) {
                task.add("stepChild", new JsonArray());
            }
            JsonObject out = new JsonObject();
            out.addProperty("remark", str(o, "remark"));
            out.add("partsList", o.has("partsUsed") ? o.get("partsUsed") : new JsonArray());
            if ("POST".equals(req.method)) {
                task.add("stepValues", values(o, task.getAsJsonArray("stepChild")));
                out.add("task", task);
            } else {
                task.addProperty("WORKUNIT_ID", str(o, "ID"));
                task.addProperty("DESCRIPTION", values(o, task.getAsJsonArray("stepChild")).toString());
                out.add("task", task);
                JsonArray tasks = new JsonArray();
                tasks.add(task);
                out.add("taskList", tasks);
            }
            return StubServer.ok(out);
        });
        route(s, P + "workunitDistribute.do", req -> {
            JsonObject me = me(s, req);
            JsonObject o = order(s, req.get("WORKUNIT_ID"));
            if (!"1".equals(action(o, me, req.user))) {
                throw new StubServer.Refused("该工单当前不能派发");
            }
            JsonObject exec = need(s, "people", "id", req.get("EXEC_PERSON_ID"), "请选择执行人");
            JsonObject manage = need(s, "people", "id", req.get("MANAGE_PERSON_ID"), "请选择管理人");
            if (exec == manage) {
                throw new StubServer.Refused("执行人和管理人不能是同一人");
            }
            StringBuilder assistNames = new StringBuilder();
            for (JsonElement id : split(req.get("ASSES_PERSON_ID"))) {
                JsonObject a = need(s, "people", "id", id.getAsString(), "协助人不存在");
                assistNames.append(assistNames.length() > 0 ? "," : "").append(str(a, "name"));
            }
            o.addProperty("EXEC_PERSON_ID", str(exec, "id"));
            o.addProperty("EXEC_PERSON_NAME", str(exec, "name"));
            o.addProperty("MANAGE_PERSON_ID", str(manage, "id"));
            o.addProperty("MANAGE_PERSON_NAME", str(manage, "name"));
            o.addProperty("ASSIS_PERSON_ID", req.get("ASSES_PERSON_ID", ""));
            o.addProperty("ASSIST_PERSON_NAMES", assistNames.toString());
            o.addProperty("ASSIS_JOINED", "");
            o.addProperty("ALLOCATION_PERSON_ID", str(me, "id"));
            o.addProperty("ALLOCATION_PERSON_NAME", str(me, "name"));
            o.addProperty("ALLOCATION_TIME", now());
            o.addProperty("UNIT_STATUS", 1);
            JsonObject h = history(o, 1, "工单派发", me);
            h.addProperty("execPersonName", str(exec, "name"));
            h.addProperty("managePersonName", str(manage, "name"));
            h.addProperty("assisPersonNames", assistNames.toString());
            h.addProperty("content", req.get("REMARK", ""));
            return done("派发成功");
        });
        // 接单 (5), 处理 (6), 关闭 (3).
        route(s, P + "workunitExecuSave.do", req -> {
            JsonObject me = me(s, req);
            JsonObject o = order(s, req.get("WORKUNIT_ID"));
            String status = req.get("UNIT_STATUS", "");
            String act = action(o, me, req.user);
            if ("5".equals(status) && "2".equals(act)) {
                if (str(o, "EXEC_PERSON_ID").equals(str(me, "id"))) {
                    o.addProperty("UNIT_STATUS", 5);
                    history(o, 5, "接单", me);
                } else {
                    o.addProperty("ASSIS_JOINED", (str(o, "ASSIS_JOINED") + "," + str(me, "id")).replaceAll("^,", ""));
                    history(o, 5, "协助", me);
                }
            } else if ("6".equals(status) && "3".equals(act)) {
                o.addProperty("UNIT_STATUS", 6);
                o.addProperty("OPERATE_TIME", now());
                history(o, 6, "处理中", me);
            } else if ("3".equals(status) && "1".equals(act)) {
                o.addProperty("UNIT_STATUS", 3);
                history(o, 3, "工单关闭", me);
            } else {
                throw new StubServer.Refused("工单状态已变更，无法操作");
            }
            // OrderProgressPresenter takes MSG "SUCCESS" as the sign of success.
            return done("SUCCESS");
        });
        route(s, P + "workunitExecuSave2.do", req -> {
            JsonObject o = mine(s, req, 5, 6);
            if (!"7".equals(req.get("UNIT_STATUS"))) {
                throw new StubServer.Refused("不支持的状态");
            }
            finish(o, me(s, req), required(req, "SUCCESS_TEXT", "请填写执行描述"), req.get("photo", ""), "");
            return done("提交成功");
        });
        route(s, P + "WorkunitReturn.do", req -> {
            JsonObject me = me(s, req);
            JsonObject o = order(s, req.get("WORKUNIT_ID"));
            String reason = required(req, "DESCRIPTION", "请填写退回原因");
            String act = action(o, me, req.user);
            if (!Arrays.asList("2", "3", "4", "5", "6").contains(act)) {
                throw new StubServer.Refused("该工单当前不能退回");
            }
            o.addProperty("UNIT_STATUS", 4);
            o.addProperty("delayStatus", "");
            history(o, 4, "工单退回", me).addProperty("content", reason);
            return done("退回成功");
        });
        // One step of a planned order: NUM is the step's position in the task.
        route(s, P + "WorkunitExec.do", req -> {
            JsonObject o = mine(s, req, 5, 6);
            JsonObject task = o.getAsJsonObject("task");
            if (task == null || !str(task, "WORKTASK_ID").equals(req.get("WORKTASK_ID"))) {
                throw new StubServer.Refused("任务不存在");
            }
            JsonArray steps = task.getAsJsonArray("stepChild");
            int num = req.getInt("NUM", -1);
            if (num < 0 || num >= steps.size()) {
                throw new StubServer.Refused("步骤不存在");
            }
            JsonObject answer = answer(o, str(steps.get(num).getAsJsonObject(), "WORKSTEP_ID"));
            answer.addProperty("value", req.get("VALUE", ""));
            answer.add("photos", split(req.get("FILEPATH")));
            return done("保存成功");
        });
        // Marks a planned order executed.
        route(s, P + "WorkunitExec", req -> {
            JsonObject o = mine(s, req, 5, 6);
            finish(o, me(s, req), str(o, "remark"), "", "");
            return done("工单完成");
        });
        // Saves remark, step answers (DESCRIPTION) and the parts used (partsList[i].partsId / amount).
        route(s, P + "workunitOpera.do", req -> {
            JsonObject o = mine(s, req, 5, 6);
            JsonArray before = o.has("partsUsed") ? o.getAsJsonArray("partsUsed") : new JsonArray();
            JsonArray used = new JsonArray();
            for (int i = 0; req.get("partsList[" + i + "].partsId") != null; i++) {
                JsonObject part = need(s, "parts", "partsId", req.get("partsList[" + i + "].partsId"), "配件不存在");
                int amount = req.getInt("partsList[" + i + "].amount", 0);
                if (amount <= 0 || amount > num(part, "partsCount") + amount(before, str(part, "partsId"))) {
                    throw new StubServer.Refused(str(part, "partsName") + " 数量不正确");
                }
                JsonObject row = new JsonObject();
                row.add("partsId", part.get("partsId"));
                row.addProperty("amount", amount);
                row.addProperty("partsName", str(part, "partsName"));
                row.addProperty("position", str(part, "position"));
                used.add(row);
            }
            if (used.size() > 0) {
                // Only the change from the parts this order took before comes off the stock.
                for (JsonObject part : filter(s.list("parts"), p -> true)) {
                    String id = str(part, "partsId");
                    part.addProperty("partsCount", String.valueOf(num(part, "partsCount") + amount(before, id) - amount(used, id)));
                }
                o.add("partsUsed", used);
            }
            o.addProperty("remark", req.get("SUCCESS_TEXT", ""));
            String description = req.get("DESCRIPTION", "");
            if (description.startsWith("[")) {
                // Stored as sent: a step sent with no value and no photos stays not done (the app's rule).
                for (JsonElement e : new JsonParser().parse(description).getAsJsonArray()) {
                    JsonObject sent = e.getAsJsonObject();
                    JsonObject a = answer(o, str(sent, "id"));
                    a.addProperty("value", str(sent, "value"));
                    if (sent.has("photos")) {
                        a.add("photos", sent.get("photos"));
                    } else {
                        a.remove("photos");
                    }
                }
            }
            return done("保存成功");
        });
        // Emergency order done: comment, photo, fault type; the scanned equipment must be the order's.
        route(s, P + "execEmerWorkunit", req -> {
            JsonObject o = mine(s, req, 5, 6);
            String equipment = req.get("equipmentId", "");
            if (!equipment.isEmpty() && !str(o, "equipment_id").isEmpty() && !equipment.equals(str(o, "equipment_id"))) {
                throw new StubServer.Refused("设备不匹配无法完成工单");
            }
            String fault = "";
            if (!req.get("faultType", "").isEmpty()) {
                fault = str(need(s, "faultTypes", "id", req.get("faultType"), "故障类型不存在"), "text");
            }
            finish(o, me(s, req), required(req, "comment", "请填写执行描述"), req.get("photo", ""), fault);
            return done("提交成功");
        });
        route(s, P + "evaluateSave.do", req -> {
            JsonObject me = me(s, req);
            JsonObject o = order(s, req.get("WORKUNIT_ID"));
            double score;
            try {
                score = Double.parseDouble(req.get("EVALUATE_SCORE", ""));
            } catch (NumberFormatException e) {
                throw new StubServer.Refused("请评分");
            }
            if (score <= 0 || score > 5) {
                throw new StubServer.Refused("评分应为1到5");
            }
            String type = req.get("EVALUATE_TYPE", "1");
            int status = num(o, "UNIT_STATUS");
            if ("2".equals(type)) {
                if (status != 7 || !str(o, "MANAGE_PERSON_ID").equals(str(me, "id"))) {
                    throw new StubServer.Refused("该工单当前不能评价");
                }
            } else if ((status != 7 && status != 8) || !str(o, "SOURCE_PERSON").equals(str(req.user, "id")) || !str(o, "evaluateId").isEmpty()) {
                throw new StubServer.Refused("该工单当前不能评价");
            } else {
                o.addProperty("evaluateId", "ev" + str(o, "ID"));
            }
            o.addProperty("UNIT_STATUS", 8);
            o.addProperty("EVALUATE_SCORE", String.valueOf(Math.round(score)));
            JsonObject h = history(o, 8, "工单评价", me);
            h.addProperty("EVALUATE_TYPE", type);
            h.addProperty("EVALUATE_SCORE", (int) Math.round(score));
            h.addProperty("EVALUATE_TEXT", req.get("EVALUATE_TEXT", ""));
            h.add("pictures", split(req.get("PICTURE")));
            return done("评价成功");
        });
        route(s, P + "workunitCallBack", req -> {
            JsonObject o = order(s, req.get("WORKUNIT_ID"));
            if (!"2".equals(str(o, "WORKUNIT_TYPE"))) {
                throw new StubServer.Refused("计划工单无需回访");
            }
            JsonObject back = new JsonObject();
            if (!o.has("callbacks")) {
                o.add("callbacks", new JsonArray());
            }
            back.addProperty("ID", str(o, "ID") + "-" + (o.getAsJsonArray("callbacks").size() + 1));
            back.addProperty("WORKUNIT_ID", str(o, "ID"));
            back.addProperty("BACK_NAME", required(req, "BACK_NAME", "请填写回访人"));
            back.addProperty("BACK_TIME", req.get("BACK_TIME", now()));
            back.addProperty("BACK_TEXT", required(req, "BACK_TEXT", "请填写回访内容"));
            back.addProperty("type", req.getInt("type", 0));
            back.addProperty("LOGIN_NAME", str(req.user, "loginName"));
            back.addProperty("WORKUNIT_STATU", str(o, "UNIT_STATUS"));
            o.getAsJsonArray("callbacks").add(back);
            return done("回访成功");
        });
        route(s, P + "getUnitReasons", req -> StubServer.ok(s.list("unitReasons")));
        route(s, P + "delaySubmit", req -> {
            JsonObject me = me(s, req);
            JsonObject o = order(s, req.get("workUnitId"));
            if (num(o, "UNIT_STATUS") != 5 || !str(o, "EXEC_PERSON_ID").equals(str(me, "id")) || "0".equals(str(o, "delayStatus"))) {
                throw new StubServer.Refused("该工单当前不能申请延期");
            }
            JsonObject reason = need(s, "unitReasons", "id", req.get("reasonId"), "请选择延期原因");
            JsonObject h = history(o, 12, "延期申请", me);
            h.addProperty("reasonName", str(reason, "name"));
            h.addProperty("remark", req.get("remark", ""));
            h.addProperty("date", required(req, "date", "请选择延期时间"));
            h.addProperty("statusName", "待审批");
            o.addProperty("delayStatus", "0");
            return done("提交成功");
        });
        route(s, P + "delayPass", req -> verifyDelay(s, req, "1", "已通过"));
        route(s, P + "delayNoPass", req -> verifyDelay(s, req, "2", "未通过"));
        // Work types of planned (type 1) or emergency (type 2) orders, as a tree.
        route(s, P + "getWorkTypeList.do", req -> StubServer.ok(array(filter(s.list("workTypes"), t -> eq(req, "type", t, "type")))));
        route(s, P + "modifyWork", req -> {
            JsonObject me = me(s, req);
            JsonObject o = order(s, req.get("workunitId"));
            if (!"1".equals(action(o, me, req.user))) {
                throw new StubServer.Refused("该工单当前不能纠错");
            }
            JsonObject type = workType(s.list("workTypes"), req.get("workTypeId", ""));
            if (type == null) {
                throw new StubServer.Refused("工单类型不存在");
            }
            String reason = required(req, "modifyReason", "请填写纠错原因");
            JsonObject h = history(o, 2, "工单类型由 " + str(o, "WORKTYPE_NAME") + " 修订为 " + str(type, "WORKTYPE_NAME"), me);
            h.addProperty("content", reason);
            o.addProperty("WORKTYPE_ID", str(type, "ID"));
            o.addProperty("WORKTYPE_NAME", str(type, "WORKTYPE_NAME"));
            return done("修改成功");
        });
        // Supervision: STATUS DDB (SUPERVISE_STATUS 0) or YDB (1), by project and create date.
        route(s, P + "workunitSuperviseList.do", req -> {
            String want = "YDB".equals(req.get("STATUS")) ? "1" : "0";
            List<JsonObject> rows = sorted(filter(s.list("orders"), o -> want.equals(str(o, "SUPERVISE_STATUS"))
                    && eq(req, "PARK_ID", o, "PARK_ID") && dates(req, "STAR", "END", o, "CREATE_DATE")));
            rows.replaceAll(OrderRoutes::row);
            return StubServer.ok(page(req, rows, "data"));
        });
        route(s, P + "batchsetSupervisestatus.do", req -> {
            JsonArray ids = split(req.get("SUPERVISE_IDS"));
            if (ids.size() == 0) {
                throw new StubServer.Refused("请选择工单");
            }
            for (JsonElement id : ids) {
                if (!"0".equals(str(order(s, id.getAsString()), "SUPERVISE_STATUS"))) {
                    throw new StubServer.Refused("工单 " + id.getAsString() + " 不在待督办中");
                }
            }
            for (JsonElement id : ids) {
                JsonObject o = order(s, id.getAsString());
                o.addProperty("SUPERVISE_STATUS", "1");
                o.addProperty("SUPERVISE_TIME", now());
                o.addProperty("SUPERVISE_PERSON_ID", str(req.user, "personId"));
            }
            return done("督办成功");
        });
        // Offline: my open orders (with their detail), minus excludeIds.
        route(s, P + "downloadOfflineUnits", req -> {
            JsonObject me = me(s, req);
            JsonArray excluded = split(req.get("excludeIds"));
            List<JsonObject> rows = sorted(filter(s.list("orders"), o -> str(o, "EXEC_PERSON_ID").equals(str(me, "id"))
                    && Arrays.asList(1, 5, 6).contains(num(o, "UNIT_STATUS")) && !excluded.contains(o.get("ID"))
                    && eq(req, "PARK_ID", o, "PARK_ID") && eq(req, "deptId", o, "deptId")));
            JsonArray data = new JsonArray();
            for (JsonObject o : rows) {
                JsonObject r = row(o);
                r.add("detail", detail(s, o, me, req.user));
                data.add(r);
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            out.addProperty("totalCount", String.valueOf(data.size()));
            return StubServer.ok(out);
        });
        route(s, P + "uploadOfflineUnits", req -> {
            JsonObject me = me(s, req);
            JsonArray units = new JsonParser().parse(required(req, "jsonData", "没有离线工单")).getAsJsonArray();
            for (JsonElement e : units) {
                JsonObject u = e.getAsJsonObject();
                JsonObject o = order(s, str(u, "WORKUNIT_ID"));
                if (!str(o, "EXEC_PERSON_ID").equals(str(me, "id")) || !Arrays.asList(1, 5, 6).contains(num(o, "UNIT_STATUS"))) {
                    throw new StubServer.Refused("工单 " + str(o, "ID") + " 已不能执行");
                }
            }
            for (JsonElement e : units) {
                JsonObject u = e.getAsJsonObject();
                JsonObject o = order(s, str(u, "WORKUNIT_ID"));
                if (str(u, "DESCRIPTION").startsWith("[")) {
                    for (JsonElement v : new JsonParser().parse(str(u, "DESCRIPTION")).getAsJsonArray()) {
                        JsonObject a = answer(o, str(v.getAsJsonObject(), "id"));
                        a.addProperty("value", str(v.getAsJsonObject(), "value"));
                    }
                }
                if ("1".equals(str(u, "FINISH_STATUS"))) {
                    finish(o, me, str(u, "SUCCESS_TEXT"), str(o, "PHOTO"), "");
                }
            }
            return done("离线工单上传成功");
        });
        // Photos of an offline order: type 1 adds them to the order, type 2 to the steps of jsonData [{stepId, fileIndex}].
        route(s, P + "uploadOfflineImgs", req -> {
            JsonObject o = order(s, req.get("id"));
            JsonObject answer = ProfileRoutes.upload(s, req);
            JsonArray urls = answer.getAsJsonArray("list");
            if ("2".equals(req.get("type"))) {
                for (JsonElement e : new JsonParser().parse(req.get("jsonData", "[]")).getAsJsonArray()) {
                    int index = num(e.getAsJsonObject(), "fileIndex");
                    if (index < 0 || index >= urls.size()) {
                        throw new StubServer.Refused("图片序号不正确");
                    }
                    JsonObject a = answer(o, str(e.getAsJsonObject(), "stepId"));
                    if (!a.has("photos")) {
                        a.add("photos", new JsonArray());
                    }
                    a.getAsJsonArray("photos").add(urls.get(index));
                }
            } else {
                String photo = str(o, "PHOTO");
                o.addProperty("PHOTO", photo + (photo.isEmpty() ? "" : ",") + answer.get("urls").getAsString());
            }
            return answer;
        });
    }

    /** The action the viewer may take ("type" of WorkOrderDetail): 0 none, 1 dispatch, 2 accept, 3 process, 4/5 execute, 6 evaluate. */
    static String action(JsonObject o, JsonObject me, JsonObject user) {
        String pid = str(me, "id");
        int status = num(o, "UNIT_STATUS");
        if ((status == 0 || status == 4) && num(user, "isManage") == 1 && listHas(user, "deptIds", str(o, "deptId"))) {
            return "1";
        }
        if (status == 1 && (str(o, "EXEC_PERSON_ID").equals(pid)
                || (split(str(o, "ASSIS_PERSON_ID")).contains(me.get("id")) && !split(str(o, "ASSIS_JOINED")).contains(me.get("id"))))) {
            return "2";
        }
        if (status == 5 && str(o, "EXEC_PERSON_ID").equals(pid)) {
            return "3";
        }
        if (status == 6 && str(o, "EXEC_PERSON_ID").equals(pid)) {
            return "1".equals(str(o, "WORKUNIT_TYPE")) ? "4" : "5";
        }
        if (status == 7 && str(o, "MANAGE_PERSON_ID").equals(pid)) {
            return "6";
        }
        return "0";
    }

    static boolean awaitsMyEvaluation(JsonObject o, JsonObject me, JsonObject user) {
        return num(o, "UNIT_STATUS") == 7 && (str(o, "MANAGE_PERSON_ID").equals(str(me, "id"))
                || (str(o, "SOURCE_PERSON").equals(str(user, "id")) && str(o, "evaluateId").isEmpty()));
    }

    private static boolean involves(JsonObject o, JsonObject me, JsonObject user) {
        String pid = str(me, "id");
        return str(o, "SOURCE_PERSON").equals(str(user, "id")) || str(o, "EXEC_PERSON_ID").equals(pid)
                || str(o, "MANAGE_PERSON_ID").equals(pid) || str(o, "ALLOCATION_PERSON_ID").equals(pid)
                || split(str(o, "ASSIS_PERSON_ID")).contains(me.get("id")) || !"0".equals(action(o, me, user));
    }

    private static boolean closed(JsonObject o) {
        int status = num(o, "UNIT_STATUS");
        return status == 3 || status == 8;
    }

    private static boolean completed(JsonObject o) {
        int status = num(o, "UNIT_STATUS");
        return status == 2 || status == 3 || status == 7 || status == 8;
    }

    /** The list filters of MyOrderFrg / OrderDrawableAty. */
    private static boolean filters(StubServer s, StubServer.Req req, JsonObject o, JsonObject me, JsonObject user) {
        int status = num(o, "UNIT_STATUS");
        String statusSet = req.get("STATUS", "");
        if (("DCL".equals(statusSet) && !Arrays.asList(0, 1, 4, 5, 6).contains(status))
                || ("YCL".equals(statusSet) && status != 2 && status != 7) || ("YGB".equals(statusSet) && !closed(o))) {
            return false;
        }
        String op = req.get("operateType", "");
        String act = action(o, me, user);
        if (("11".equals(op) && !"1".equals(act)) || ("21".equals(op) && !"2".equals(act))
                || ("22".equals(op) && !Arrays.asList("3", "4", "5").contains(act)) || ("31".equals(op) && !awaitsMyEvaluation(o, me, user))) {
            return false;
        }
        // self: 1 = orders the executor reported himself, 0 = the others.
        String self = req.get("self", "");
        if (!self.isEmpty() && str(o, "SOURCE_PERSON_ID").equals(str(o, "EXEC_PERSON_ID")) != "1".equals(self)) {
            return false;
        }
        // A work type matches its subtree; is_equip 1 = equipment orders, 2 = the others.
        JsonObject type = workType(s.list("workTypes"), req.get("WORKTYPE_ID", ""));
        String equip = req.get("is_equip", "");
        String name = req.get("NAME", "");
        return eq(req, "WORKUNIT_TYPE", o, "WORKUNIT_TYPE") && eq(req, "PARK_ID", o, "PARK_ID")
                && (req.get("WORKTYPE_ID", "").isEmpty() || (type != null && workType(array(Arrays.asList(type)), str(o, "WORKTYPE_ID")) != null))
                && (equip.isEmpty() || "1".equals(equip) == (num(o, "is_equip") == 1))
                && eq(req, "UNIT_STATUS", o, "UNIT_STATUS") && eq(req, "EXEC_PERSON_ID", o, "EXEC_PERSON_ID")
                && like(req, "EXEC_PERSON_NAME", o, "EXEC_PERSON_NAME") && eq(req, "SOURCE_PERSON_ID", o, "SOURCE_PERSON_ID")
                && like(req, "SOURCE_PERSON_NAME", o, "SOURCE_PERSON_NAME") && like(req, "ID", o, "ID")
                && eq(req, "IMPORTENT_LEVEL", o, "IMPORTENT_LEVEL") && eq(req, "EVENT_TYPE", o, "EVENT_TYPE") && eq(req, "sourse", o, "SOURCE")
                && eq(req, "deptId", o, "deptId") && dates(req, "STAR", "END", o, "CREATE_DATE")
                && (name.isEmpty() || str(o, "WORKUNIT_NAME").contains(name) || str(o, "DESCRIPTION").contains(name));
    }

    /** OffLineOrderModel {data, totalCount} of the matching orders, newest first. */
    private static JsonObject orderPage(StubServer s, StubServer.Req req, Predicate<JsonObject> keep) {
        List<JsonObject> rows = sorted(filter(s.list("orders"), keep));
        rows.replaceAll(OrderRoutes::row);
        JsonObject page = page(req, rows, "data");
        JsonObject out = new JsonObject();
        out.add("data", page.get("data"));
        out.addProperty("totalCount", String.valueOf(rows.size()));
        return StubServer.ok(out);
    }

    static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "CREATE_DATE")).reversed());
        return rows;
    }

    /** A list row (OrderItemModel / WorkUnitSuperviseList row): the order without its nested parts. */
    static JsonObject row(JsonObject o) {
        JsonObject r = o.deepCopy();
        for (String key : new String[]{"task", "answers", "histories", "callbacks", "partsUsed"}) {
            r.remove(key);
        }
        int status = num(o, "UNIT_STATUS");
        r.addProperty("unitStatusNameW", status >= 0 && status < LABELS.length ? LABELS[status] : "");
        if (o.has("task")) {
            int steps = o.getAsJsonObject("task").getAsJsonArray("stepChild").size();
            int done = 0;
            for (JsonElement a : answers(o)) {
                done += a.getAsJsonObject().has("photos") || !str(a.getAsJsonObject(), "value").isEmpty() ? 1 : 0;
            }
            r.addProperty("WORKTASK_RATE", done + "/" + steps);
        }
        return r;
    }

    /** WorkOrderDetail / OrderDetailModel: the order with the viewer's action, its equipment and task. */
    static JsonObject detail(StubServer s, JsonObject o, JsonObject me, JsonObject user) {
        JsonObject d = o.deepCopy();
        d.remove("answers");
        d.addProperty("type", action(o, me, user));
        for (String key : new String[]{"histories", "callbacks"}) {
            if (!d.has(key)) {
                d.add(key, new JsonArray());
            }
        }
        JsonObject equipment = str(o, "equipment_id").isEmpty() ? null : s.find("equipment", "id", str(o, "equipment_id"));
        if (equipment != null) {
            d.add("equipment", equipment.deepCopy());
        }
        if (o.has("task")) {
            JsonObject task = o.getAsJsonObject("task");
            d.getAsJsonObject("task").add("stepValues", values(o, task.getAsJsonArray("stepChild")));
            JsonObject t = new JsonObject();
            t.addProperty("ID", str(task, "WORKTASK_ID"));
            t.addProperty("WORKTASK_NAME", str(task, "WORKTASK_NAME"));
            t.addProperty("PARK_ID", str(o, "PARK_ID"));
            t.addProperty("equipment_name", str(o, "equipment_name"));
            if (o.has("equipment_id")) {
                t.add("equipment_id", o.get("equipment_id"));
            }
            JsonArray tasks = new JsonArray();
            tasks.add(t);
            d.add("tasks", tasks);
        }
        return d;
    }

    static JsonObject order(StubServer s, String id) {
        return need(s, "orders", "ID", id, "工单不存在");
    }

    /** The WORKUNIT_ID (or workunitId) order, which I execute and which is in one of the states. */
    private static JsonObject mine(StubServer s, StubServer.Req req, Integer... states) {
        JsonObject o = order(s, req.get("WORKUNIT_ID", req.get("workunitId", "")));
        if (!str(o, "EXEC_PERSON_ID").equals(str(me(s, req), "id")) || !Arrays.asList(states).contains(num(o, "UNIT_STATUS"))) {
            throw new StubServer.Refused("该工单当前不能执行");
        }
        return o;
    }

    private static void finish(JsonObject o, JsonObject me, String text, String photo, String fault) {
        o.addProperty("UNIT_STATUS", 7);
        o.addProperty("SUCCESS_TEXT", text);
        o.addProperty("PHOTO", photo);
        o.addProperty("OPERATE_TIME", now());
        JsonObject h = history(o, 7, "执行完成", me);
        h.addProperty("content", text);
        h.addProperty("faultTypeName", fault);
        h.add("pictures", split(photo));
    }

    private static JsonObject verifyDelay(StubServer s, StubServer.Req req, String result, String label) {
        JsonObject me = me(s, req);
        JsonObject o = order(s, req.get("workUnitId"));
        if (!"0".equals(str(o, "delayStatus")) || !str(o, "MANAGE_PERSON_ID").equals(str(me, "id"))) {
            throw new StubServer.Refused("没有待审批的延期");
        }
        o.addProperty("delayStatus", result);
        JsonArray histories = o.getAsJsonArray("histories");
        for (int i = histories.size() - 1; i >= 0; i--) {
            JsonObject h = histories.get(i).getAsJsonObject();
            if (num(h, "unit_status") == 12) {
                h.addProperty("statusName", label);
                h.addProperty("verify_name", str(me, "name"));
                h.addProperty("verifyTime", now());
                h.addProperty("verifyRemark", req.get("verifyRemark", ""));
                if ("1".equals(result)) {
                    o.addProperty("EXEC_DATE", str(h, "date"));
                }
                break;
            }
        }
        return done("审批成功");
    }

    /** Appends a history entry (WorkOrderDetail.HistoriesBean / OrderProHistoryModel) and returns it. */
    private static JsonObject history(JsonObject o, int status, String title, JsonObject me) {
        if (!o.has("histories")) {
            o.add("histories", new JsonArray());
        }
        JsonObject h = new JsonObject();
        h.addProperty("ID", str(o, "ID") + "-h" + (o.getAsJsonArray("histories").size() + 1));
        h.addProperty("WORKUNIT_ID", str(o, "ID"));
        h.addProperty("unit_status", status);
        h.addProperty("title", title);
        h.addProperty("person_name", str(me, "name"));
        h.addProperty("PERSON_ID", str(me, "id"));
        h.addProperty("time", now());
        h.addProperty("CREATE_TIME", now());
        h.addProperty("content", "");
        h.addProperty("EVALUATE_TYPE", "");
        h.add("pictures", new JsonArray());
        o.getAsJsonArray("histories").add(h);
        return h;
    }

    private static JsonArray answers(JsonObject o) {
        if (!o.has("answers")) {
            o.add("answers", new JsonArray());
        }
        return o.getAsJsonArray("answers");
    }

    /** One value per step, in step order: the saved answer, or a blank one where the step is unanswered. */
    private static JsonArray values(JsonObject o, JsonArray steps) {
        JsonArray out = new JsonArray();
        for (JsonElement step : steps) {
            JsonObject value = new JsonObject();
            value.addProperty("id", str(step.getAsJsonObject(), "WORKSTEP_ID"));
            value.addProperty("value", "");
            for (JsonElement e : answers(o)) {
                value = str(e.getAsJsonObject(), "id").equals(str(value, "id")) ? e.getAsJsonObject() : value;
            }
            out.add(value);
        }
        return out;
    }

    /** The amount of the part in a list of partsId / amount rows, 0 when it is not there. */
    private static int amount(JsonArray parts, String partsId) {
        int n = 0;
        for (JsonElement e : parts) {
            n += str(e.getAsJsonObject(), "partsId").equals(partsId) ? num(e.getAsJsonObject(), "amount") : 0;
        }
        return n;
    }

    /** The saved answer of a step, added when missing. */
    private static JsonObject answer(JsonObject o, String stepId) {
        for (JsonElement e : answers(o)) {
            if (str(e.getAsJsonObject(), "id").equals(stepId)) {
                return e.getAsJsonObject();
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", stepId);
        a.add("photos", new JsonArray());
        answers(o).add(a);
        return a;
    }

    /** The work type with this ID anywhere in the tree, or null. */
    static JsonObject workType(JsonArray types, String id) {
        for (JsonElement e : types) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "ID").equals(id)) {
                return t;
            }
            JsonObject inner = t.has("nodes") ? workType(t.getAsJsonArray("nodes"), id) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
