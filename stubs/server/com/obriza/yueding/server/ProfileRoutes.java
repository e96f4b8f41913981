/*
 * Part of the stand-in of the app's server (see AppServer): another user's centre, following, the
 * ratings a user received, and the user's head, photos and videos.
 */
package com.obriza.yueding.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ProfileRoutes {

    /** The most photos a user shows. */
    static final int MAX_PHOTOS = 4;

    private final AppServer mServer;
    private final UserRoutes mUserRoutes;

    ProfileRoutes(AppServer server, UserRoutes userRoutes) {
        mServer = server;
        mUserRoutes = userRoutes;
    }

    void register() {
        mServer.route("user/other_center", call -> {
            User other = user(call.string("attentionUserUid"));
            JsonObject center = mUserRoutes.center(other);
            center.addProperty("follow", call.user != null && call.user.follows.contains(other.uid) ? 1 : 0);
            return center;
        });
        AppServer.Route follow = call -> {
            User me = call.me();
            User other = user(call.string("attentionUserUid"));
            if (other == me) {
                throw new AppServer.Refusal("不能关注自己");
            }
            if (!me.follows.add(other.uid)) {
                throw new AppServer.Refusal("已关注");
            }
            mServer.message(other, Message.SYSTEM, "新粉丝", me.name + " 关注了你");
            return "关注成功";
        };
        AppServer.Route unfollow = call -> {
            User me = call.me();
            User other = user(call.string("attentionUserUid"));
            if (!me.follows.remove(other.uid)) {
                throw new AppServer.Refusal("未关注");
            }
            return "取消关注成功";
        };
        mServer.route("user/follow", follow);
        mServer.route("home/follow", follow);
        mServer.route("user/unfollow", unfollow);
        mServer.route("home/unfollow", unfollow);
        mServer.route("user/score", call -> {
            String uid = call.string("userUid");
            User rated = uid == null || uid.isEmpty() ? call.me() : user(uid);
            List<User.Rating> ratings = new ArrayList<>(rated.ratings);
            ratings.sort(Comparator.comparingLong((User.Rating rating) -> rating.time).reversed());
            List<JsonObject> comments = new ArrayList<>();
            for (User.Rating rating : page(call, ratings)) {
                User rater = mServer.users.get(rating.raterUid);
                JsonObject comment = new JsonObject();
                comment.addProperty("score", (float) rating.score);
                comment.addProperty("userHead", rater == null ? null : rater.head);
                comment.addProperty("userName", rater == null ? null : rater.name);
                comment.addProperty("creditScore", rater == null ? 0 : rater.creditScore);
                comment.addProperty("scoreTime", rating.time);
                comments.add(comment);
            }
            return comments;
        });
        mServer.route("user/upload_head", call -> {
            User me = call.me();
            Multipart.Part head = call.part("userHead");
            if (head == null || head.bytes.length == 0) {
                throw new AppServer.Refusal("请选择头像");
            }
            me.head = mServer.storeFile(head);
            return me.head;
        });
        mServer.route("user/add_images", call -> {
            User me = call.me();
            List<Multipart.Part> images = call.parts("userImgs");
            if (images.isEmpty()) {
                throw new AppServer.Refusal("请选择照片");
            }
            if (me.photos.size() + images.size() > MAX_PHOTOS) {
                throw new AppServer.Refusal("最多上传4张照片");
            }
            for (Multipart.Part image : images) {
                User.Photo photo = new User.Photo();
                photo.id = mServer.newId();
                photo.image = mServer.storeFile(image);
                me.photos.add(photo);
            }
            return "上传成功";
        });
        mServer.route("user/delete_photo", call -> {
            User me = call.me();
            List<String> ids = ids(call, "imgIds");
            List<User.Photo> removed = new ArrayList<>();
            for (User.Photo photo : me.photos) {
                if (ids.contains(photo.id)) {
                    removed.add(photo);
                }
            }
            if (ids.isEmpty() || removed.size() != ids.size()) {
                throw new AppServer.Refusal("照片不存在");
            }
            me.photos.removeAll(removed);
            return "删除成功";
        });
        mServer.route("user/upload_user_video", call -> {
            User me = call.me();
            String videoId = call.string("videoId");
            if (videoId == null || videoId.isEmpty()) {
                throw new AppServer.Refusal("缺少视频ID");
            }
            Multipart.Part cover = call.part("videoCoverImg");
            if (cover == null || cover.bytes.length == 0) {
                throw new AppServer.Refusal("请选择视频封面");
            }
            User.Video video = new User.Video();
            video.id = mServer.newId();
            video.videoUrl = "http://127.0.0.1:" + mServer.port() + "/vod/" + videoId;
            video.videoCover = mServer.storeFile(cover);
            video.videoDescribe = call.string("videoDescribe");
            video.createTime = System.currentTimeMillis();
            try {
                video.videoType = Integer.parseInt(call.string("videoType"));
            } catch (NumberFormatException e) {
                throw new AppServer.Refusal("视频类型错误");
            }
            if (video.videoType < 0 || video.videoType >= User.VIDEO_TYPES) {
                throw new AppServer.Refusal("视频类型错误");
            }
            // A new video of a type takes the place of the one before.
            me.videos.removeIf(old -> old.videoType == video.videoType);
            me.videos.add(video);
            return "上传成功";
        });
        mServer.route("user/delete_video", call -> {
            User me = call.me();
            List<String> ids = ids(call, "videoIds");
            List<User.Video> removed = new ArrayList<>();
            for (User.Video video : me.videos) {
                if (ids.contains(video.id)) {
                    removed.add(video);
                }
            }
            if (ids.isEmpty() || removed.size() != ids.size()) {
                throw new AppServer.Refusal("视频不存在");
            }
            me.videos.removeAll(removed);
            return "删除成功";
        });
    }

    /** The user of the uid; refuses an unknown one. */
    private User user(String uid) throws AppServer.Refusal {
        User user = uid == null ? null : mServer.users.get(uid);
        if (user == null) {
            throw new AppServer.Refusal("用户不存在");
        }
        return user;
    }

    /** The distinct strings of the body's array under key (none when it is missing). */
    private static List<String> ids(AppServer.Call call, String key) {
        List<String> ids = new ArrayList<>();
        JsonElement array = call.body.get(key);
        if (array != null && array.isJsonArray()) {
            for (JsonElement id : (JsonArray) array) {
                if (!ids.contains(id.getAsString())) {
                    ids.add(id.getAsString());
                }
            }
        }
        return ids;
    }

    /** The request's page (page from 1, pageSize items; 10 when not given) of the items. */
    static <T> List<T> page(AppServer.Call call, List<T> items) {
        int page = call.body.has("page") ? call.body.get("page").getAsInt() : 1;
        int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 10;
        if (page < 1 || pageSize < 1) {
            return new ArrayList<>();
        }
        long from = (long) (page - 1) * pageSize;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList((int) from, (int) Math.min(items.size(), from + pageSize)));
    }
}
