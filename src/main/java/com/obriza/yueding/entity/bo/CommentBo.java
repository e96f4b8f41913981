/*
 * Exposes a single rating record through getters only; no code here sets its fields.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 一条评分：评分人的资料、星数和评分时间（毫秒时间戳）。
 */
public class CommentBo implements BaseEntity {
    /**
     * score is a float so fractional star counts can be held, unlike the integer creditScore.
     */
    private float score;
    private String userHead;
    private String userName;
    private int creditScore;
    private long scoreTime;

    public float getScore() {
        return score;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public long getScoreTime() {
        return scoreTime;
    }
}
