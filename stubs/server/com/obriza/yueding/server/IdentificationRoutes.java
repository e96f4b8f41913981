/*
 * Part of the stand-in of the app's server (see AppServer): the basic ("2") and boss ("1")
 * identification forms, sent and loaded again, and the ID card and business licence uploads.
 */
package com.obriza.yueding.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class IdentificationRoutes {

    /** The text fields a form must have, with the refusal when one is missing. */
    private static final String[][] REQUIRED = {
            {"name", "请输入姓名"}, {"sex", "请选择性别"}, {"age", "请输入年龄"}, {"city", "请选择城市"},
            {"detailAddress", "请输入详情地址"}, {"wechat", "请输入微信号码"}, {"phone", "请输入手机号码"}};

    private final AppServer mServer;

    IdentificationRoutes(AppServer server) {
        mServer = server;
    }

    void register() {
        mServer.route("user/select_authentication_data", call -> {
            User me = call.me();
            Map<String, String> form = me.identifications.get(call.query.get("flag"));
            if (form == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            for (Map.Entry<String, String> field : form.entrySet()) {
                data.addProperty(field.getKey(), field.getValue());
            }
            JsonObject user = new JsonObject();
            user.addProperty("name", me.name);
            user.addProperty("sex", me.sex);
            user.addProperty("age", me.age);
            user.addProperty("city", me.city);
            user.addProperty("wechat", form.get("wechat"));
            user.addProperty("detailAddress", me.detailAddress);
            user.addProperty("userHead", me.head);
            data.add("user", user);
            return data;
        });
        mServer.route("user/add_basic_authentication", call -> {
            Map<String, String> form = form(call, "2");
            if (empty(form.get("cardPositive")) || empty(form.get("cardNegative"))) {
                throw new AppServer.Refusal("请上传身份证正反面");
            }
            if ("1".equals(form.get("manAuthentication")) && empty(form.get("skill"))) {
                throw new AppServer.Refusal("请输入技能");
            }
            User me = save(call, "2", form);
            me.basicAuthentication = "1";
            me.aManAuthentication = "1".equals(form.get("manAuthentication")) ? "1" : "0";
            return "提交成功";
        });
        mServer.route("user/add_boss_authentication", call -> {
            Map<String, String> form = form(call, "1");
            if (empty(form.get("companyName")) || empty(form.get("position"))) {
                throw new AppServer.Refusal("请输入公司名称和单位地址");
            }
            if (empty(form.get("businessLicense"))) {
                throw new AppServer.Refusal("请上传营业执照");
            }
            save(call, "1", form).bossAuthentication = "1";
            return "提交成功";
        });
        mServer.route("user/upload_id_card", call -> {
            call.me();
            Multipart.Part front = call.part("cardPositive");
            Multipart.Part back = call.part("cardNegative");
            if (front == null || back == null || front.bytes.length == 0 || back.bytes.length == 0) {
                throw new AppServer.Refusal("请上传身份证正反面");
            }
            JsonObject card = new JsonObject();
            card.addProperty("cardPositive", mServer.storeFile(front));
            card.addProperty("cardNegative", mServer.storeFile(back));
            return card;
        });
        mServer.route("user/upload_business_license", call -> {
            call.me();
            Multipart.Part licence = call.part("businessLicense");
            if (licence == null || licence.bytes.length == 0) {
                throw new AppServer.Refusal("请上传营业执照");
            }
            JsonObject card = new JsonObject();
            card.addProperty("businessLicense", mServer.storeFile(licence));
            return card;
        });
    }

    /** The text fields of the form sent, checked for the ones every form must have. */
    private static Map<String, String> form(AppServer.Call call, String kind) throws AppServer.Refusal {
        User me = call.me();
        Map<String, String> form = new HashMap<>();
        for (Multipart.Part part : call.parts) {
            if (!part.isFile()) {
                form.put(part.name, part.text());
            }
        }
        Map<String, String> saved = me.identifications.get(kind);
        if (form.containsKey("id") && (saved == null || !form.get("id").equals(saved.get("id")))) {
            throw new AppServer.Refusal("认证记录不存在");
        }
        for (String[] field : REQUIRED) {
            if (empty(form.get(field[0]))) {
                throw new AppServer.Refusal(field[1]);
            }
        }
        int age;
        try {
            age = Integer.parseInt(form.get("age"));
        } catch (NumberFormatException e) {
            throw new AppServer.Refusal("请输入年龄");
        }
        if (age < 1 || age > 100 || !form.get("sex").matches("[01]")) {
            throw new AppServer.Refusal("请输入正确的年龄和性别");
        }
        if (call.part("userHead") == null && me.head == null) {
            throw new AppServer.Refusal("请上传头像");
        }
        return form;
    }

    /** Keeps the form and puts the person's own data in the user. */
    private User save(AppServer.Call call, String kind, Map<String, String> form) {
        User me = call.user;
        Multipart.Part head = call.part("userHead");
        if (head != null && head.bytes.length > 0) {
            me.head = mServer.storeFile(head);
        }
        me.name = form.get("name");
        me.sex = Integer.parseInt(form.get("sex"));
        me.age = Integer.parseInt(form.get("age"));
        me.city = form.get("city");
        me.detailAddress = form.get("detailAddress");
        if (!empty(form.get("occupation"))) {
            me.occupation = form.get("occupation");
        }
        if (!form.containsKey("id")) {
            form.put("id", mServer.newId());
        }
        me.identifications.put(kind, form);
        return me;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
