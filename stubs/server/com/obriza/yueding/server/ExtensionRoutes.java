/*
 * Part of the stand-in of the app's server (see AppServer): the extension centre, membership
 * recharge (an order that stays unpaid), the payment password, withdrawals, the bill and commission
 * lists, and the team lists. A user's team are the users that bound it as their referee.
 */
package com.obriza.yueding.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

class ExtensionRoutes {

    /** TransactionType's numbers of the bill entries made here. */
    static final int COMMISSION = 0;
    static final int COMMISSION_WITHDRAW = 1;
    static final int CREDIT_WITHDRAW = 2;
    static final int SERVICE_WITHDRAW = 3;

    private final AppServer mServer;

    ExtensionRoutes(AppServer server) {
        mServer = server;
    }

    void register() {
        mServer.route("user/extension_center", call -> {
            User me = call.me();
            JsonObject center = new JsonObject();
            center.addProperty("userUid", me.uid);
            center.addProperty("userName", me.name);
            center.addProperty("userHead", me.head);
            center.addProperty("extensionUserUid", me.bindingUserUid);
            center.addProperty("teamNum", team(me.uid).size());
            center.addProperty("commission", String.valueOf(balance(mServer, me, COMMISSION_WITHDRAW)));
            center.addProperty("membershipLevel", me.membershipLevel);
            return center;
        });
        mServer.route("user/recharge_member", call -> {
            User me = call.me();
            // type "0" asks for 原始会员 (level "1"), "1" for 品牌达人 (level "2").
            String level = "1".equals(call.string("type")) ? "2" : "1";
            if (me.membershipLevel.compareTo(level) >= 0) {
                throw new AppServer.Refusal("您已是该等级会员");
            }
            User.MemberOrder order = new User.MemberOrder();
            order.id = "M" + mServer.newId();
            order.level = level;
            order.amount = "2".equals(level) ? 999 : 199;
            me.memberOrders.add(order);
            return payData(order, "1".equals(call.string("payType")));
        });
        mServer.route("user/is_set_pwd", call -> call.me().payPassword == null ? "0" : "1");
        mServer.route("user/payment_set", call -> {
            User me = call.me();
            String account = call.string("alipayAccount");
            String password = call.string("payPassword");
            if (account == null || account.trim().isEmpty()) {
                throw new AppServer.Refusal("请输入支付宝账号");
            }
            if (password == null || !password.matches("\\d{6}")) {
                throw new AppServer.Refusal("支付密码须为6位数字");
            }
            me.alipayAccount = account.trim();
            me.payPassword = password;
            return "设置成功";
        });
        mServer.route("user/forward", call -> {
            User me = call.me();
            if (me.payPassword == null) {
                throw new AppServer.Refusal("请先设置支付密码");
            }
            if (!me.payPassword.equals(call.string("payPassword"))) {
                throw new AppServer.Refusal("支付密码错误");
            }
            int type = call.body.has("commissionType") ? call.body.get("commissionType").getAsInt() : 0;
            if (type != COMMISSION_WITHDRAW && type != CREDIT_WITHDRAW && type != SERVICE_WITHDRAW) {
                throw new AppServer.Refusal("不支持的提现类型");
            }
            int money;
            try {
                money = Integer.parseInt(call.string("money"));
            } catch (NumberFormatException e) {
                throw new AppServer.Refusal("请输入正确的提现金额");
            }
            if (money <= 0) {
                throw new AppServer.Refusal("请输入正确的提现金额");
            }
            if (money > balance(mServer, me, type)) {
                throw new AppServer.Refusal("余额不足");
            }
            // Credit and service charge are the account's balances (OrderRoutes); commission is the
            // bills'.
            if (type == CREDIT_WITHDRAW) {
                me.credit -= money;
            } else if (type == SERVICE_WITHDRAW) {
                me.serviceCharge -= money;
            }
            User.Bill bill = new User.Bill();
            bill.type = type;
            bill.amount = money;
            bill.time = System.currentTimeMillis();
            bill.msg = "提现到支付宝" + me.alipayAccount;
            me.bills.add(bill);
            return new JsonObject();
        });
        mServer.route("user/bill_list", call -> byMonth(call.me().bills));
        mServer.route("user/commission_list", call -> {
            List<User.Bill> commission = new ArrayList<>();
            for (User.Bill bill : call.me().bills) {
                if (bill.type == COMMISSION || bill.type == COMMISSION_WITHDRAW) {
                    commission.add(bill);
                }
            }
            return byMonth(commission);
        });
        mServer.route("user/team_list", call -> {
            String uid = call.string("userUid");
            List<JsonObject> members = new ArrayList<>();
            for (User member : ProfileRoutes.page(call, team(uid == null ? call.me().uid : uid))) {
                JsonObject row = new JsonObject();
                row.addProperty("userUid", member.uid);
                row.addProperty("subordinateId", member.uid);
                row.addProperty("userName", member.name);
                row.addProperty("userHead", member.head);
                row.addProperty("membershipLevel", Integer.parseInt(member.membershipLevel));
                members.add(row);
            }
            return members;
        });
    }

    /** The users that bound the uid as their referee, in the order they joined. */
    private List<User> team(String uid) {
        List<User> team = new ArrayList<>();
        for (User user : mServer.users.values()) {
            if (uid.equals(user.bindingUserUid)) {
                team.add(user);
            }
        }
        return team;
    }

    /** What the user may withdraw of the kind: what came in of it less what went out. */
    private static int balance(AppServer server, User user, int withdrawType) {
        if (withdrawType == CREDIT_WITHDRAW) {
            return user.credit - OrderRoutes.frozenCredit(server, user);
        }
        if (withdrawType == SERVICE_WITHDRAW) {
            return user.serviceCharge;
        }
        int balance = 0;
        for (User.Bill bill : user.bills) {
            if (withdrawType == COMMISSION_WITHDRAW && bill.type == COMMISSION) {
                balance += bill.amount;
            } else if (bill.type == withdrawType) {
                balance -= bill.amount;
            }
        }
        return balance;
    }

    /** The answer to pay the order with: Alipay's order string or WeChat's pay request. */
    private static JsonObject payData(User.MemberOrder order, boolean weChat) {
        String subject = "2".equals(order.level) ? "品牌达人" : "原始会员";
        // The sign is a random hex string, not a signature over the parameters. Both Alipay's app
        // order string and WeChat Pay's app pay request need such a signature, so the real payment
        // SDKs would not accept this answer as a valid payment.
        String sign = UUID.randomUUID().toString().replace("-", "");
        JsonObject answer = new JsonObject();
        if (weChat) {
            JsonObject request = new JsonObject();
            request.addProperty("appid", "wx00000000000000yd");
            request.addProperty("partnerid", "1900000000");
            request.addProperty("prepayid", "wx" + order.id);
            request.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            request.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            request.addProperty("sign", sign);
            answer.add("wxpay_url", request);
        } else {
            answer.addProperty("alipay_url", "app_id=2021000000000000&method=alipay.trade.app.pay"
                    + "&biz_content={\"out_trade_no\":\"" + order.id + "\",\"total_amount\":\"" + order.amount
                    + ".00\",\"subject\":\"" + subject + "\"}&sign=" + sign);
        }
        return answer;
    }

    /** The bill entries grouped by month, newest first, in the form of TranscctionBo. */
    private static List<JsonObject> byMonth(List<User.Bill> bills) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            User.Bill bill = bills.get(i);
            String month = format("yyyy-MM", bill.time);
            JsonObject group = months.get(month);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("createTime", month);
                group.addProperty("sum", 0);
                group.add("commissionFormMap", new JsonArray());
                months.put(month, group);
            }
            group.addProperty("sum", group.get("sum").getAsInt() + bill.amount);
            JsonObject entry = new JsonObject();
            entry.addProperty("commissionType", bill.type);
            entry.addProperty("transactionMount", bill.amount);
            entry.addProperty("createTime", format("yyyy-MM-dd HH:mm", bill.time));
            entry.addProperty("msg", bill.msg);
            group.getAsJsonArray("commissionFormMap").add(entry);
        }
        return new ArrayList<>(months.values());
    }

    private static String format(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(time));
    }
}
