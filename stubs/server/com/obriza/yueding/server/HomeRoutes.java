/*
 * Part of the stand-in of the app's server (see AppServer): the home list with its filters, search
 * and paging, the list of the users one follows, and one's messages.
 */
package com.obriza.yueding.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class HomeRoutes {

    private final AppServer mServer;

    HomeRoutes(AppServer server) {
        mServer = server;
    }

    void register() {
        mServer.route("home/list", call -> {
            List<User> found = new ArrayList<>();
            for (User user : mServer.users.values()) {
                if (user != call.user && matches(call, user)) {
                    found.add(user);
                }
            }
            sort(call, found);
            int page = call.body.has("pageNow") ? call.body.get("pageNow").getAsInt() : 1;
            int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10;
            List<JsonObject> list = new ArrayList<>();
            for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(found.size(), page * pageSize); i++) {
                list.add(homeData(call.user, found.get(i)));
            }
            return list;
        });
        mServer.route("home/focus_list", call -> {
            List<String> follows = new ArrayList<>(call.me().follows);
            // the latest followed first
            Collections.reverse(follows);
            List<JsonObject> list = new ArrayList<>();
            for (String uid : ProfileRoutes.page(call, follows)) {
                User user = mServer.users.get(uid);
                User.Video video = latestVideo(user);
                JsonObject item = new JsonObject();
                item.addProperty("userUid", user.uid);
                item.addProperty("userName", user.name);
                item.addProperty("userHead", user.head);
                item.addProperty("creditScore", user.creditScore);
                item.addProperty("timeValue", user.timeValue);
                item.addProperty("fans", mServer.fans(user));
                item.addProperty("image", user.photos.isEmpty() ? user.head : user.photos.get(0).image);
                if (video != null) {
                    item.addProperty("videoUrl", video.videoUrl);
                    item.addProperty("videoCover", video.videoCover);
                    item.addProperty("videoDescribe", video.videoDescribe);
                    item.addProperty("videoType", video.videoType);
                    item.addProperty("video_createTime", video.createTime);
                }
                list.add(item);
            }
            return list;
        });
        mServer.route("message/list", call -> {
            User me = call.me();
            int type = call.body.has("type") ? call.body.get("type").getAsInt() : Message.SYSTEM;
            List<Message> mine = new ArrayList<>();
            for (int i = mServer.messages.size() - 1; i >= 0; i--) {
                Message message = mServer.messages.get(i);
                if (me.uid.equals(message.toUid) && message.messageType == type) {
                    mine.add(message);
                }
            }
            List<Message> page = ProfileRoutes.page(call, mine);
            List<JsonObject> list = new ArrayList<>();
            for (Message message : page) {
                JsonObject item = new Gson().toJsonTree(message).getAsJsonObject();
                item.remove("toUid");
                item.remove("read");
                list.add(item);
                message.read = true;
            }
            return list;
        });
    }

    /**
     * Whether the user passes the request's filters: sex ("0" man, "1" woman), age ("0" 18-25,
     * "1" 26-30, "2" over 30), manAuthentication ("1" boss, "2" 达人, "3" basic), city, and the
     * keyword screen searched in the field of type (1 occupation, 2 name, 3 uid).
     */
    private static boolean matches(AppServer.Call call, User user) {
        String sex = call.string("sex");
        if (sex != null && !sex.equals(String.valueOf(user.sex))) {
            return false;
        }
        String age = call.string("age");
        if ("0".equals(age) && (user.age < 18 || user.age > 25)
                || "1".equals(age) && (user.age < 26 || user.age > 30)
                || "2".equals(age) && user.age <= 30) {
            return false;
        }
        String authentication = call.string("manAuthentication");
        if ("1".equals(authentication) && !"1".equals(user.bossAuthentication)
                || "2".equals(authentication) && !"1".equals(user.aManAuthentication)
                || "3".equals(authentication) && !"1".equals(user.basicAuthentication)) {
            return false;
        }
        String city = call.string("city");
        if (city != null && !city.equals(user.city)) {
            return false;
        }
        String screen = call.string("screen");
        if (screen == null || screen.trim().isEmpty()) {
            return true;
        }
        screen = screen.trim();
        switch (call.body.has("type") ? call.body.get("type").getAsInt() : 1) {
            case 2:
                return user.name != null && user.name.contains(screen);
            case 3:
                return user.uid.equals(screen);
            default:
                return user.occupation != null && user.occupation.contains(screen);
        }
    }

    /**
     * Orders by the sort the request carries in creditScore: "0" credit score, "1" rating, "2"
     * nearby (the caller's city first); without one, and among equals, the newest users first.
     */
    private static void sort(AppServer.Call call, List<User> users) {
        Collections.reverse(users);
        String sort = call.string("creditScore");
        if ("0".equals(sort)) {
            users.sort(Comparator.comparingInt((User user) -> user.creditScore).reversed());
        } else if ("1".equals(sort)) {
            users.sort(Comparator.comparingDouble((User user) -> user.assess).reversed());
        } else if ("2".equals(sort) && call.user != null && call.user.city != null) {
            String city = call.user.city;
            users.sort(Comparator.comparingInt((User user) -> city.equals(user.city) ? 0 : 1));
        }
    }

    /** A home row: the user's figures, latest video (an empty one if none) and first photo (else the head). */
    private JsonObject homeData(User me, User user) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(user.uid));
        item.addProperty("userUid", user.uid);
        item.addProperty("userName", user.name);
        item.addProperty("userHead", user.head);
        item.addProperty("assess", user.assess);
        item.addProperty("creditScore", user.creditScore);
        item.addProperty("timeValue", user.timeValue);
        item.addProperty("fans", mServer.fans(user));
        item.addProperty("follow", me != null && me.follows.contains(user.uid) ? 1 : 0);
        JsonObject image = new JsonObject();
        if (!user.photos.isEmpty()) {
            image.addProperty("id", user.photos.get(0).id);
            image.addProperty("image", user.photos.get(0).image);
        } else {
            image.addProperty("image", user.head);
        }
        item.add("UserImagesFormMap", image);
        JsonObject videoMap = new JsonObject();
        User.Video video = latestVideo(user);
        if (video != null) {
            videoMap.addProperty("videoId", video.id);
            videoMap.addProperty("userUid", user.uid);
            videoMap.addProperty("videoUrl", video.videoUrl);
            videoMap.addProperty("videoCover", video.videoCover);
            videoMap.addProperty("videoDescribe", video.videoDescribe);
            videoMap.addProperty("videoType", String.valueOf(video.videoType));
        }
        item.add("UserVideoFormMap", videoMap);
        return item;
    }

    private static User.Video latestVideo(User user) {
        return user.videos.isEmpty() ? null : user.videos.get(user.videos.size() - 1);
    }
}
