/*
 * Part of the stand-in of the app's server (see AppServer): publishing an invitation to a user or
 * a demand, and the lists of what one published.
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
        mServer.route("publish/demand", call -> {
            User me = call.me();
            Order order = new Gson().fromJson(call.body, Order.class);
            if (millis(order.startTime) == 0 || millis(order.endTime) <= millis(order.startTime)) {
                throw new AppServer.Refusal("结束时间必须大于开始时间！");
            }
            if (order.numPeople <= 0 || order.totalPrice <= 0) {
                throw new AppServer.Refusal("请输入需求人数和费用");
            }
            order.orderId = mServer.newId();
            order.type = Order.DEMAND;
            order.userUid = me.uid;
            order.invitationUserUid = null;
            order.createTime = System.currentTimeMillis();
            order.orderStatus = Order.WAITING;
            mServer.orders.add(order);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", order.orderId);
            answer.addProperty("totalPrice", order.totalPrice);
            return answer;
        });
        // What I published, newest first: all of it or of the status "type" names; demand_list
        // the part still waiting to be taken.
        mServer.route("publish/invite_list", call -> published(call, call.body.has("type") ? call.body.get("type").getAsInt() : null));
        mServer.route("publish/demand_list", call -> published(call, Order.WAITING));
    }

    private List<JsonObject> published(AppServer.Call call, Integer status) throws AppServer.Refusal {
        User me = call.me();
        OrderRoutes.advance(mServer);
        List<Order> mine = new ArrayList<>();
        for (int i = mServer.orders.size() - 1; i >= 0; i--) {
            Order order = mServer.orders.get(i);
            if (me.uid.equals(order.userUid) && (status == null || order.orderStatus == status)) {
                mine.add(order);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Order order : ProfileRoutes.page(call, mine)) {
            list.add(item(order, mServer.users.get(order.invitationUserUid), me));
        }
        return list;
    }

    /** An order as the app's lists show it (PublishDemandBo): "user" is the other side, if any. */
    static JsonObject item(Order order, User other, User me) {
        JsonObject item = new JsonObject();
        item.addProperty("orderId", order.orderId);
        item.addProperty("orderStatus", order.orderStatus);
        if (other != null) {
            item.addProperty("userUid", other.uid);
            item.addProperty("userHead", other.head);
            item.addProperty("userName", other.name);
            item.addProperty("userPhone", other.phone);
            item.addProperty("credit", other.credit);
        }
        item.addProperty("ownUserHead", me.head);
        item.addProperty("orderDescribe", order.describe);
        item.addProperty("agreedPlace", order.agreedPlace);
        item.addProperty("startTime", millis(order.startTime));
        item.addProperty("endTime", millis(order.endTime));
        item.addProperty("totalPrice", order.totalPrice);
        return item;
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
