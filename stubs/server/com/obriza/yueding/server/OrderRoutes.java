/*
 * Part of the stand-in of the app's server (see AppServer): the orders one receives and takes, the
 * actions of both sides and the order's status (Order), the ratings they give, the unread counts,
 * paying (Alipay and WeChat orders that stay unpaid until the payment platform's notice, which only
 * a test sends), the account, credit recharge and coupons.
 */
package com.obriza.yueding.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class OrderRoutes {

    /** The credit (yuan) a taker deposits for each order he holds; it is frozen meanwhile. */
    static final int CREDIT = 100;
    static final int MIN_RECHARGE = 100;

    private final AppServer mServer;
    /** The credit recharges waiting for their payment: trade number to {uid, amount}. */
    private final Map<String, String[]> mRecharges = new HashMap<>();

    OrderRoutes(AppServer server) {
        mServer = server;
    }

    void register() {
        mServer.route("order/receive_list", call -> {
            User me = call.me();
            boolean demands = call.body.has("type") && call.body.get("type").getAsInt() == Order.DEMAND;
            List<Order> offered = new ArrayList<>();
            for (Order order : newestFirst()) {
                boolean forMe = demands
                        ? order.type == Order.DEMAND && !me.uid.equals(order.userUid) && !order.refused.contains(me.uid)
                        : order.type != Order.DEMAND && me.uid.equals(order.invitationUserUid);
                if (forMe && order.orderStatus == Order.WAITING) {
                    offered.add(order);
                }
            }
            return items(call, offered, me);
        });
        mServer.route("order/list", call -> {
            User me = call.me();
            String statuses = call.string("orderStatus");
            List<Order> taken = new ArrayList<>();
            for (Order order : newestFirst()) {
                if (me.uid.equals(order.invitationUserUid) && (statuses == null || statuses.isEmpty()
                        || Arrays.asList(statuses.split(",")).contains(String.valueOf(order.orderStatus)))) {
                    taken.add(order);
                }
            }
            return items(call, taken, me);
        });
        mServer.route("order/accept", call -> {
            User me = call.me();
            Order order = order(call.string("orderId"), Order.WAITING);
            if (order.type == Order.DEMAND ? me.uid.equals(order.userUid) : !me.uid.equals(order.invitationUserUid)) {
                throw new AppServer.Refusal("不能接这个订单");
            }
            if (me.credit - frozenCredit(mServer, me) < CREDIT) {
                throw new AppServer.Refusal("信用金不足，请先充值");
            }
            order.invitationUserUid = me.uid;
            order.orderStatus = Order.WAITING_PAY;
            return "接单成功";
        });
        mServer.route("order/refuse", call -> {
            User me = call.me();
            Order order = order(call.string("orderId"), Order.WAITING);
            if (order.type == Order.DEMAND) {
                order.refused.add(me.uid);
            } else if (me.uid.equals(order.invitationUserUid)) {
                order.orderStatus = Order.CLOSED;
            } else {
                throw new AppServer.Refusal("不能拒绝这个订单");
            }
            return "拒单成功";
        });
        // The taker gives up an order; once paid (交易中) that breaks it and costs him his credit.
        mServer.route("order/cancel", call -> {
            Order order = taken(call, Order.WAITING_PAY, Order.TRADING);
            if (order.orderStatus == Order.TRADING) {
                call.me().credit -= CREDIT;
            }
            order.orderStatus = Order.CLOSED;
            return "取消成功";
        });
        mServer.route("order/cancel_invite", call -> {
            published(call, Order.WAITING, Order.WAITING_PAY, Order.TRADING).orderStatus = Order.CLOSED;
            return "取消成功";
        });
        mServer.route("order/confirm", call -> {
            Order order = published(call, Order.WAITING_CONFIRM);
            order.orderStatus = Order.WAITING_SCORE;
            mServer.users.get(order.invitationUserUid).serviceCharge += order.totalPrice;
            return "确认成功";
        });
        // The taker reminds the publisher to confirm.
        mServer.route("order/tx_comment", call -> {
            Order order = taken(call, Order.WAITING_CONFIRM);
            JsonObject publish = new JsonObject();
            publish.addProperty("describe", order.describe);
            publish.addProperty("totalPrice", order.totalPrice);
            return publish;
        });
        mServer.route("order/weiqian", call -> {
            Order order = published(call, Order.WAITING_CONFIRM);
            if (!order.invitationUserUid.equals(call.string("defendant"))) {
                throw new AppServer.Refusal("维权对象错误");
            }
            order.orderStatus = Order.DEFENDING;
            return "维权成功";
        });
        mServer.route("order/comment", call -> {
            Order order = published(call, Order.WAITING_SCORE);
            User rated = mServer.users.get(order.invitationUserUid);
            if (!rated.uid.equals(call.string("userUid"))) {
                throw new AppServer.Refusal("评价对象错误");
            }
            int score = call.body.has("score") ? Math.round(call.body.get("score").getAsFloat()) : 0;
            if (score < 1 || score > 5) {
                throw new AppServer.Refusal("请选择评分");
            }
            User.Rating rating = new User.Rating();
            rating.raterUid = call.me().uid;
            rating.score = score;
            rating.time = System.currentTimeMillis();
            rated.ratings.add(rating);
            double sum = 0;
            for (User.Rating each : rated.ratings) {
                sum += each.score;
            }
            rated.assess = sum / rated.ratings.size();
            order.orderStatus = Order.COMPLETED;
            return "评价成功";
        });
        mServer.route("message/unread_count", call -> unread(call.me(), call.string("type")));
        mServer.route("pay/order", call -> {
            Order order = order(call.string("serialNumber"), Order.WAITING_PAY);
            if (!call.me().uid.equals(order.userUid)) {
                throw new AppServer.Refusal("不是你发布的订单");
            }
            if (amount(call) != order.totalPrice) {
                throw new AppServer.Refusal("支付金额错误");
            }
            return payData(call, "order-" + order.orderId, order.totalPrice, "邀约单" + order.orderId);
        });
        mServer.route("pay/recharge_credit", call -> {
            User me = call.me();
            int amount = amount(call);
            if (amount < MIN_RECHARGE) {
                throw new AppServer.Refusal("最低充值100！");
            }
            String tradeNo = "credit-" + UUID.randomUUID().toString().replace("-", "");
            JsonObject payData = payData(call, tradeNo, amount, "信用金充值");
            mRecharges.put(tradeNo, new String[]{me.uid, String.valueOf(amount)});
            return payData;
        });
        // The payment platform's notice that a trade was paid; the app never sends it.
        mServer.route("pay/notify", call -> {
            String tradeNo = String.valueOf(call.string("out_trade_no"));
            String[] recharge = mRecharges.remove(tradeNo);
            if (recharge != null && mServer.users.containsKey(recharge[0])) {
                mServer.users.get(recharge[0]).credit += Integer.parseInt(recharge[1]);
                return "success";
            }
            for (Order order : mServer.orders) {
                if (tradeNo.equals("order-" + order.orderId) && order.orderStatus == Order.WAITING_PAY) {
                    order.orderStatus = Order.TRADING;
                    return "success";
                }
            }
            throw new AppServer.Refusal("没有待支付的交易：" + tradeNo);
        });
        mServer.route("pay/my_account", call -> {
            User me = call.me();
            int frozenCredit = frozenCredit(mServer, me);
            int frozenServiceCharge = 0;
            for (Order order : mServer.orders) {
                if (me.uid.equals(order.invitationUserUid) && is(order, Order.TRADING, Order.WAITING_CONFIRM, Order.DEFENDING)) {
                    frozenServiceCharge += order.totalPrice;
                }
            }
            JsonObject account = new JsonObject();
            account.addProperty("credit", me.credit);
            account.addProperty("frozenCredit", frozenCredit);
            account.addProperty("serviceCharge", me.serviceCharge);
            account.addProperty("frozenServiceCharge", frozenServiceCharge);
            account.addProperty("totalFrozen", frozenCredit + frozenServiceCharge);
            account.addProperty("total", me.credit + me.serviceCharge);
            return account;
        });
        // type: 0 未使用, 1 已使用, 2 已过期.
        mServer.route("user/coupons", call -> {
            int type = call.body.has("type") ? call.body.get("type").getAsInt() : 0;
            long now = System.currentTimeMillis();
            List<User.Coupon> coupons = new ArrayList<>();
            for (User.Coupon coupon : call.me().coupons) {
                int kind = coupon.used ? 1 : coupon.expireTime < now ? 2 : 0;
                if (kind == type) {
                    coupons.add(coupon);
                }
            }
            return ProfileRoutes.page(call, coupons);
        });
    }

    /** Orders paid and past their end time wait for the publisher's confirmation. */
    static void advance(AppServer server) {
        long now = System.currentTimeMillis();
        for (Order order : server.orders) {
            if (order.orderStatus == Order.TRADING && PublishRoutes.millis(order.endTime) <= now) {
                order.orderStatus = Order.WAITING_CONFIRM;
            }
        }
    }

    private List<Order> newestFirst() {
        advance(mServer);
        List<Order> orders = new ArrayList<>();
        for (int i = mServer.orders.size() - 1; i >= 0; i--) {
            orders.add(mServer.orders.get(i));
        }
        return orders;
    }

    /** The page of the orders, each shown with its publisher. */
    private List<JsonObject> items(AppServer.Call call, List<Order> orders, User me) {
        List<JsonObject> list = new ArrayList<>();
        for (Order order : ProfileRoutes.page(call, orders)) {
            list.add(PublishRoutes.item(order, mServer.users.get(order.userUid), me));
        }
        return list;
    }

    /** The order; refused unless it has one of the statuses. */
    private Order order(String orderId, Integer... statuses) throws AppServer.Refusal {
        advance(mServer);
        for (Order order : mServer.orders) {
            if (order.orderId.equals(orderId)) {
                if (!is(order, statuses)) {
                    throw new AppServer.Refusal("订单状态已改变");
                }
                return order;
            }
        }
        throw new AppServer.Refusal("订单不存在");
    }

    /** As order() of the body's orderId, for the order's publisher only. */
    private Order published(AppServer.Call call, Integer... statuses) throws AppServer.Refusal {
        Order order = order(call.string("orderId"), statuses);
        if (!call.me().uid.equals(order.userUid)) {
            throw new AppServer.Refusal("不是你发布的订单");
        }
        return order;
    }

    /** As order() of the body's orderId, for the order's taker only. */
    private Order taken(AppServer.Call call, Integer... statuses) throws AppServer.Refusal {
        Order order = order(call.string("orderId"), statuses);
        if (!call.me().uid.equals(order.invitationUserUid)) {
            throw new AppServer.Refusal("不是你接的订单");
        }
        return order;
    }

    private static boolean is(Order order, Integer... statuses) {
        return Arrays.asList(statuses).contains(order.orderStatus);
    }

    /** The credit of the user that the orders he holds keep frozen. */
    static int frozenCredit(AppServer server, User user) {
        int frozen = 0;
        for (Order order : server.orders) {
            if (user.uid.equals(order.invitationUserUid) && is(order, Order.WAITING_PAY, Order.TRADING, Order.WAITING_CONFIRM, Order.DEFENDING)) {
                frozen += CREDIT;
            }
        }
        return frozen;
    }

    /**
     * The counts of one kind: "2" the totals of the mine tab, "3" the taker's (order screen), "4"
     * the publisher's (my publish screen).
     */
    private JsonObject unread(User me, String kind) {
        advance(mServer);
        int invited = 0, taking = 0, takerConfirm = 0, publishPay = 0, publishTrading = 0, publishConfirm = 0, publishScore = 0;
        for (Order order : mServer.orders) {
            if (me.uid.equals(order.invitationUserUid)) {
                invited += order.orderStatus == Order.WAITING ? 1 : 0;
                taking += order.orderStatus == Order.TRADING ? 1 : 0;
                takerConfirm += order.orderStatus == Order.WAITING_CONFIRM ? 1 : 0;
            } else if (me.uid.equals(order.userUid)) {
                publishPay += order.orderStatus == Order.WAITING_PAY ? 1 : 0;
                publishTrading += order.orderStatus == Order.TRADING ? 1 : 0;
                publishConfirm += order.orderStatus == Order.WAITING_CONFIRM ? 1 : 0;
                publishScore += order.orderStatus == Order.WAITING_SCORE ? 1 : 0;
            }
        }
        int publishTotal = publishPay + publishTrading + publishConfirm + publishScore;
        JsonObject counts = new JsonObject();
        if ("1".equals(kind)) {
            // The msg tab: unread system and order messages.
            counts.addProperty("systemMessage", unreadMessages(me, Message.SYSTEM));
            counts.addProperty("orderMessage", unreadMessages(me, Message.ORDER));
        } else if ("2".equals(kind)) {
            // The Mine tab's badges: the orders I take and the orders I published that wait on me.
            counts.addProperty("totalMyAccessTotal", invited + taking + takerConfirm);
            counts.addProperty("totalMyPublishTotal", publishTotal);
            counts.addProperty("systemMessage", invited + taking + takerConfirm);
            counts.addProperty("orderMessage", publishTotal);
        } else if ("3".equals(kind)) {
            counts.addProperty("totalMyAccessLeft", invited);
            counts.addProperty("totalMyAccessRight", taking + takerConfirm);
            counts.addProperty("myAcceptInviteWaitingAccept", invited);
            counts.addProperty("myAcceptTrading", taking);
            counts.addProperty("myAcceptWaitingConfirm", takerConfirm);
        } else if ("4".equals(kind)) {
            counts.addProperty("totalMyPublishTotal", publishTotal);
            counts.addProperty("myPublishTrading", publishTrading);
            counts.addProperty("myPublishWaitingConfirm", publishConfirm);
            counts.addProperty("myPublishWaitingScore", publishScore);
        }
        return counts;
    }

    private int unreadMessages(User user, int type) {
        int unread = 0;
        for (Message message : mServer.messages) {
            if (user.uid.equals(message.toUid) && message.messageType == type && !message.read) {
                unread++;
            }
        }
        return unread;
    }

    private static int amount(AppServer.Call call) throws AppServer.Refusal {
        if (!call.body.has("transactionAmount")) {
            throw new AppServer.Refusal("请输入金额");
        }
        return call.body.get("transactionAmount").getAsInt();
    }

    /**
     * What the app hands to the payment app (payStatus 0 Alipay, 1 WeChat Pay): a signed order
     * string, or WeChat's prepay fields.
     */
    private static JsonObject payData(AppServer.Call call, String tradeNo, int amount, String subject) throws AppServer.Refusal {
        int payStatus = call.body.has("payStatus") ? call.body.get("payStatus").getAsInt() : -1;
        JsonObject answer = new JsonObject();
        if (payStatus == 0) {
            String content = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount + ".00\",\"subject\":\"" + subject + "\"}";
            String order = "app_id=2021000000000001&biz_content=" + URLEncoder.encode(content, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0";
            // The sign here is only a lowercase hex SHA-256 digest of the unsigned string. With
            // sign_type RSA2, Alipay expects a Base64 SHA256withRSA signature made with the
            // merchant's private key, and checks it against the matching public key.
            answer.addProperty("alipay_url", order + "&sign=" + digest("SHA-256", order));
        } else if (payStatus == 1) {
            JsonObject wechat = new JsonObject();
            wechat.addProperty("appid", "wx5c0e1d2f3a4b6c7d");
            wechat.addProperty("partnerid", "1900000109");
            wechat.addProperty("prepayid", "wx" + digest("MD5", tradeNo).substring(0, 30));
            wechat.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay's APP sign is the uppercase MD5 of the fields sorted as key=value pairs
            // joined by &, with the merchant key appended. Here it is the MD5 of this JSON text,
            // with no key, and the package field that WeChat's APP payment takes is not sent.
            wechat.addProperty("sign", digest("MD5", wechat.toString()).toUpperCase());
            answer.add("wxpay_url", wechat);
        } else {
            throw new AppServer.Refusal("请选择支付方式");
        }
        return answer;
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
