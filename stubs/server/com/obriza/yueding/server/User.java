/*
 * Part of the stand-in of the app's server (see AppServer): a user as the server keeps it. The seed
 * users of seed.json are read straight into this class, so its field names are that file's keys.
 */
package com.obriza.yueding.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class User {
    String uid;
    String phone;
    String name;
    String head;
    int sex;
    int age;
    String occupation;
    String city;
    String detailAddress;
    int creditScore;
    int timeValue;
    double assess;
    /** "1" once that identification has passed, else "0". */
    String basicAuthentication = "0";
    String aManAuthentication = "0";
    String bossAuthentication = "0";
    /** The third-party account ("type:openId") that the user signs in with, if any. */
    String openKey;
    /** The referee's uid, once bound. */
    String bindingUserUid;
    /** Set while the user is new: until its first login with a phone has been answered. */
    boolean isNew = true;
    /** The uids this user follows. */
    Set<String> follows = new LinkedHashSet<>();
    List<Photo> photos = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    /** The ratings other users gave this user. */
    List<Rating> ratings = new ArrayList<>();
    /** 信用金 and 服务费 (yuan): the credit a taker deposits, the charges earned by taking orders. */
    int credit;
    int serviceCharge;
    List<Coupon> coupons = new ArrayList<>();

    // ---- extension centre, wallet and identification (ExtensionRoutes, IdentificationRoutes)
    /** "0" no membership, "1" 原始会员, "2" 品牌达人. */
    String membershipLevel = "0";
    /** The six-digit payment password, once set, and the Alipay account withdrawals go to. */
    String payPassword;
    String alipayAccount;
    /** Money in and out, oldest first. */
    List<Bill> bills = new ArrayList<>();
    /** The membership orders; they stay unpaid, as payment never ends here. */
    List<MemberOrder> memberOrders = new ArrayList<>();
    /** The identification forms sent, by kind ("2" basic, "1" boss): their text fields. */
    Map<String, Map<String, String>> identifications = new HashMap<>();

    static class Photo {
        String id;
        String image;
    }

    /** The video types (VedioType): one slot each on the video tab. */
    static final int VIDEO_TYPES = 4;

    static class Video {
        String id;
        String videoUrl;
        String videoCover;
        String videoDescribe;
        int videoType;
        /** When it was uploaded, in ms. */
        long createTime;
    }

    static class Coupon {
        String name;
        int amount;
        /** In ms. */
        long expireTime;
        boolean used;
    }

    static class Bill {
        /** The kind, as TransactionType numbers them. */
        int type;
        /** Yuan. */
        int amount;
        /** When, in ms. */
        long time;
        String msg;
    }

    static class MemberOrder {
        String id;
        String level;
        int amount;
        boolean paid;
    }

    static class Rating {
        /** The uid of the user who rated. */
        String raterUid;
        int score;
        /** When, in ms. */
        long time;
    }
}
