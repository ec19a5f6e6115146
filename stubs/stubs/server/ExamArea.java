// Part of the back-end stand-in (stands in for the exam service at sd_url): the questions of each exam with their
// answer key, the paper of an exam (with the operator's last answers once submitted) and the submission, which is
// marked against the key: the score is the share of keyed questions answered right, out of 100; the exam then moves
// to the operator's finished exams with that score.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ExamArea implements StandInServer.Area {

    @Override
    public void register(StandInServer.Registry r) {
        // The platform menu that opens the exam lists (a page's platform.openPlatformMenu).
        Store.seed("menus", Store.row("operatorid", "10001", "menuid", "ANDROID_HEB_EXAM", "menuname", "在线考试", "rectype", "Exam",
                "isfaceauth", "0", "lockview", "1", "linkurl", "com.huawei.channelmanage.business.exammanage.ExamListActivity"));
        Store.seed("exams",
                Store.row("operid", "10002", "qrytype", "2", "examinationid", "E2001", "examinationname", "营业员上岗考试",
                        "passingscore", "60", "endtime", "2030-12-31 23:59:59", "typeid", "disposable",
                        "typename", "上岗认证", "opername", "李四", "orgname", "石家庄营业厅", "betweenexamtime", "1"),
                Store.row("operid", "10002", "qrytype", "2", "examinationid", "E2002", "examinationname", "终端知识考试",
                        "passingscore", "60", "endtime", "2030-12-31 23:59:59", "typeid", "disposable",
                        "typename", "业务知识", "opername", "李四", "orgname", "石家庄营业厅", "betweenexamtime", "0"));
        for (JsonObject exam : Store.all("exams")) {
            String id = exam.get("examinationid").getAsString();
            Store.seed("examitems",
                    item(id, "1", "singleSelect", "单选题", "开通4G业务需要核验哪种证件？", "A,B,C", "身份证,学生证,工作证", "1"),
                    item(id, "2", "multiSelect", "多选题", "以下哪些属于渠道酬金？", "A,B,C", "基础酬金,激励酬金,罚款", "1,2"),
                    item(id, "3", "judge", "判断题", "客户资料可以转交他人保管。", "A,B", "正确,错误", "2"),
                    item(id, "4", "question", "问答题", "简述实名登记的流程。", "", "", ""));
            if ("1".equals(exam.get("qrytype").getAsString())) {
                // A finished exam was submitted: its answers (the key's) stored and marked as addexamoption does.
                JsonObject answers = Store.row("examinationid", id, "operid", exam.get("operid"));
                for (JsonObject item : Store.findAll("examitems", "examinationid", id)) {
                    answers.add(item.get("itemid").getAsString(), item.get("correctitemans"));
                }
                Store.insert("examanswers", answers);
                mark(exam, answers);
            }
        }

        r.on("qryexaminfo", call -> {
            JsonObject exam = exam(call);
            JsonArray items = new JsonArray();
            JsonObject answers = Store.find("examanswers", "examinationid", exam.get("examinationid").getAsString(),
                    "operid", call.str("tagset.operid"));
            for (JsonObject item : Store.findAll("examitems", "examinationid", exam.get("examinationid").getAsString())) {
                JsonObject copy = item.deepCopy();
                if (answers != null && answers.has(item.get("itemid").getAsString())) {
                    String ans = answers.get(item.get("itemid").getAsString()).getAsString();
                    copy.addProperty("itemans", ans);
                    copy.addProperty("iscorrect", ans.equals(item.get("correctitemans").getAsString()) ? "1" : "0");
                }
                items.add(copy);
            }
            return Store.row("tagset", Store.row("examinationid", exam.get("examinationid"),
                    "examinationname", exam.get("examinationname")), "crset", Store.row("itemlist", items));
        });

        r.on("addexamoption", call -> {
            JsonObject exam = exam(call);
            JsonElement list = call.get("crset.itemlist");
            if (list == null || !list.isJsonArray()) {
                throw new StandInServer.Fail("1001", "缺少答题内容");
            }
            JsonObject answers = Store.find("examanswers", "examinationid", exam.get("examinationid").getAsString(),
                    "operid", call.str("tagset.operid"));
            if (answers == null) {
                answers = Store.row("examinationid", exam.get("examinationid"), "operid", call.str("tagset.operid"));
                Store.insert("examanswers", answers);
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                answers.add(answer.get("itemid").getAsString(), answer.get("optionid"));
            }
            int score = mark(exam, answers);
            return Store.row("tagset", Store.row("score", score, "totalscore", 100));
        });
    }

    /** Marks the answers against the key and moves the exam to the finished ones with its score. */
    private static int mark(JsonObject exam, JsonObject answers) {
        int keyed = 0;
        int right = 0;
        for (JsonObject item : Store.findAll("examitems", "examinationid", exam.get("examinationid").getAsString())) {
            String key = item.get("correctitemans").getAsString();
            if (key.isEmpty()) {
                continue;
            }
            keyed++;
            JsonElement given = answers.get(item.get("itemid").getAsString());
            if (given != null && !given.isJsonNull() && key.equals(given.getAsString())) {
                right++;
            }
        }
        int score = keyed == 0 ? 0 : Math.round(100f * right / keyed);
        exam.addProperty("qrytype", "1");
        exam.addProperty("score", String.valueOf(score));
        exam.addProperty("ispassed", score >= Integer.parseInt(exam.get("passingscore").getAsString()) ? "1" : "0");
        return score;
    }

    private static JsonObject item(String exam, String id, String type, String typeName, String name, String order,
            String options, String key) {
        StringBuilder ids = new StringBuilder();
        for (int i = 1; !order.isEmpty() && i <= order.split(",").length; i++) {
            ids.append(i == 1 ? "" : ",").append(i);
        }
        return Store.row("examinationid", exam, "itemid", exam + "-" + id, "sortorder", id, "itemtype", type,
                "itemtypename", typeName, "itemname", name, "itemoption", order, "optionid", ids.toString(),
                "optionname", options, "correctitemans", key);
    }

    /** The operator's exam the request names. */
    private static JsonObject exam(Call call) throws StandInServer.Fail {
        String id = call.str("tagset.examinationid");
        if (id == null || call.str("tagset.operid") == null) {
            throw new StandInServer.Fail("1001", "缺少考试编号或工号");
        }
        JsonObject exam = Store.find("exams", "examinationid", id, "operid", call.str("tagset.operid"));
        if (exam == null) {
            throw new StandInServer.Fail("1002", "考试不存在");
        }
        return exam;
    }
}
