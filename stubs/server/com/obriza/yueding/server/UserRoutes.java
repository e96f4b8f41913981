/*
 * Part of the stand-in of the app's server (see AppServer): sending codes, the logins, binding a
 * phone and a referee.
 */
package com.obriza.yueding.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class UserRoutes {

    private final AppServer mServer;

    UserRoutes(AppServer server) {
        mServer = server;
    }

    void register() {
        mServer.route("user/send_code", call -> {
            String phone = call.string("userPhone");
            String code = mServer.newCode();
            mServer.codes.put(phone, code);
            JsonObject sent = new JsonObject();
            sent.addProperty("userPhone", phone);
            sent.addProperty("code", code);
            return sent;
        });
        mServer.route("user/login", call -> {
            String phone = call.string("userPhone");
            mServer.checkCode(phone, call.string("code"));
            User user = mServer.userByPhone(phone);
            if (user == null) {
                user = mServer.newUser();
                user.phone = phone;
                user.name = "用户" + user.uid;
            }
            return loginResult(user);
        });
        mServer.route("user/third_login", call -> {
            String openKey = call.string("type") + ":" + call.string("openId");
            User user = null;
            for (User each : mServer.users.values()) {
                if (openKey.equals(each.openKey)) {
                    user = each;
                }
            }
            if (user == null) {
                user = mServer.newUser();
                user.openKey = openKey;
                user.name = call.string("userName");
                user.head = call.string("userHead");
                user.sex = call.body.has("sex") ? call.body.get("sex").getAsInt() : 0;
            }
            return loginResult(user);
        });
        mServer.route("user/bind_phone", call -> {
            String phone = call.string("userPhone");
            User user = mServer.users.get(call.string("userUid"));
            if (user == null) {
                throw new AppServer.Refusal("用户不存在");
            }
            mServer.checkCode(phone, call.string("code"));
            User owner = mServer.userByPhone(phone);
            if (owner != null && owner != user) {
                throw new AppServer.Refusal("该手机号已绑定其他账号");
            }
            user.phone = phone;
            return loginResult(user);
        });
        mServer.route("user/bind_referee", call -> {
            User user = mServer.users.get(call.string("userUid"));
            User referee = mServer.users.get(call.string("bindingUserUid"));
            if (user == null || referee == null || referee == user) {
                throw new AppServer.Refusal("推荐人ID不存在");
            }
            if (user.bindingUserUid != null) {
                throw new AppServer.Refusal("已绑定推荐人");
            }
            user.bindingUserUid = referee.uid;
            return "绑定成功";
        });
        mServer.route("user/center", call -> center(call.me()));
        mServer.route("user/edit_nick", call -> {
            call.me().name = call.string("userName");
            return "修改成功";
        });
        mServer.route("user/edit_time_value", call -> {
            int timeValue = call.body.get("timeValue").getAsInt();
            if (timeValue <= 0) {
                throw new AppServer.Refusal("时间值必须大于0");
            }
            call.me().timeValue = timeValue;
            return "修改成功";
        });
    }

    /**
     * A user's centre data, in the fields of UserCenterBo: follow is the number of users it
     * follows (other_center puts whether the caller follows it there instead), and the access keys
     * are new short-lived credentials of the video cloud for this user's uploads.
     */
    JsonObject center(User user) {
        JsonObject center = new JsonObject();
        center.addProperty("userUid", user.uid);
        center.addProperty("userName", user.name);
        center.addProperty("userHead", user.head);
        center.addProperty("sex", user.sex);
        center.addProperty("age", user.age);
        center.addProperty("occupation", user.occupation);
        center.addProperty("city", user.city);
        center.addProperty("detailAddress", user.detailAddress);
        center.addProperty("fans", mServer.fans(user));
        center.addProperty("follow", user.follows.size());
        center.addProperty("creditScore", user.creditScore);
        center.addProperty("timeValue", user.timeValue);
        center.addProperty("assess", user.assess);
        center.addProperty("bindingUserUid", user.bindingUserUid);
        center.addProperty("basicAuthentication", user.basicAuthentication);
        center.addProperty("aManAuthentication", user.aManAuthentication);
        center.addProperty("bossAuthentication", user.bossAuthentication);
        center.add("userImgs", new Gson().toJsonTree(user.photos));
        center.add("userVideo", new Gson().toJsonTree(videoSlots(user)));
        center.addProperty("accessKeyId", "STS." + user.uid + "." + secret().substring(0, 12));
        center.addProperty("accessKeySecret", secret());
        center.addProperty("securityToken", secret() + secret());
        center.addProperty("requestId", UUID.randomUUID().toString().toUpperCase());
        return center;
    }

    /**
     * One slot a video type, as the video tab lists them: the user's video of that type, or an
     * empty slot of the type to upload one into.
     */
    private static List<User.Video> videoSlots(User user) {
        List<User.Video> slots = new ArrayList<>();
        for (int type = 0; type < User.VIDEO_TYPES; type++) {
            User.Video slot = new User.Video();
            slot.videoType = type;
            for (User.Video video : user.videos) {
                if (video.videoType == type) {
                    slot = video;
                }
            }
            slots.add(slot);
        }
        return slots;
    }

    private static String secret() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The answer of a login: the user, a new token, whether a phone is bound, and whether the user
     * is new; a user stops being new with the first such answer that has a phone.
     */
    private JsonObject loginResult(User user) {
        JsonObject result = new JsonObject();
        result.addProperty("userUid", user.uid);
        result.addProperty("userPhone", user.phone);
        result.addProperty("token", mServer.newToken(user));
        result.addProperty("isPhone", user.phone == null ? 0 : 1);
        result.addProperty("isNew", user.isNew ? 1 : 0);
        if (user.phone != null) {
            user.isNew = false;
        }
        return result;
    }
}
