/*
 * Holds attentionUserUid and userName with getters and setters; the one-argument constructor fills
 * only attentionUserUid and leaves userName null.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class FoucsBo implements BaseEntity {
    private String attentionUserUid;
    private String userName;


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAttentionUserUid() {
        return attentionUserUid;
    }

    public void setAttentionUserUid(String attentionUserUid) {
        this.attentionUserUid = attentionUserUid;
    }

    public FoucsBo(String attentionUserUid) {
        this.attentionUserUid=attentionUserUid;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public FoucsBo() {
    }
}
