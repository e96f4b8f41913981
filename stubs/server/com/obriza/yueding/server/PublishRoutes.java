/*
 * Part of the stand-in of the app's server (see AppServer): publishing an invitation to a user and
 * the list of the invitations one published.
 */
package com.obriza.yueding.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

class PublishRoutes {

    private final AppServer mServer;

    PublishRoutes(AppServer server) {
        mServer = server;
    }

    void register() {
        mServer.route("publish/invite", call -> {
            User me = call.me();
            Order order = new Gson().fromJson(call.body, Order.class);
            User invited = order.invitationUserUid == null ? null : mServer.users.get(order.invitationUserUid);
            if (invited == null) {
                throw new AppServer.Refusal("用户不存在");
            }
            if (invited == me) {
                throw new AppServer.Refusal("不能邀请自己");
            }
            order.orderId = mServer.newId();
            order.userUid = me.uid;
            order.createTime = System.currentTimeMillis();
            order.orderStatus = Order.WAITING;
            mServer.orders.add(order);
            mServer.message(invited, Message.ORDER, "新邀约", me.name + " 向你发出了邀约" + (order.describe == null ? "" : "：" + order.describe));
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", order.orderId);
            answer.addProperty("totalPrice", order.totalPrice);
            return answer;
        });
        mServer.route("publish/invite_list", call -> {
            User me = call.me();
            List<Order> mine = new ArrayList<>();
            for (int i = mServer.orders.size() - 1; i >= 0; i--) {
                if (me.uid.equals(mServer.orders.get(i).userUid)) {
                    mine.add(mServer.orders.get(i));
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (Order order : ProfileRoutes.page(call, mine)) {
                User invited = mServer.users.get(order.invitationUserUid);
                JsonObject item = new JsonObject();
                item.addProperty("orderId", order.orderId);
                item.addProperty("orderStatus", order.orderStatus);
                item.addProperty("userUid", invited.uid);
                item.addProperty("userHead", invited.head);
                item.addProperty("userName", invited.name);
                item.addProperty("userPhone", invited.phone);
                item.addProperty("ownUserHead", me.head);
                item.addProperty("orderDescribe", order.describe);
                item.addProperty("agreedPlace", order.agreedPlace);
                item.addProperty("startTime", millis(order.startTime));
                item.addProperty("endTime", millis(order.endTime));
                item.addProperty("totalPrice", order.totalPrice);
                item.addProperty("credit", invited.creditScore);
                list.add(item);
            }
            return list;
        });
    }

    /** The time the app wrote as "yyyy-MM-dd HH:mm" (this machine's zone), in ms; 0 if not such. */
    static long millis(String time) {
        if (time == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setLenient(false);
        try {
            return format.parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
