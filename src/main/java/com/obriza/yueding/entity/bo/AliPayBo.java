/*
 * Holds a payment order response with two alternative payloads: a plain string for Alipay and a
 * nested object carrying the WeChat Pay parameters.
 */
package com.obriza.yueding.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 支付下单的应答：支付宝的订单串 alipay_url，或微信支付的调起参数 wxpay_url。
 */
public class AliPayBo implements BaseEntity {
    private String alipay_url;
    /**
     * Unlike alipay_url this is an object, so the JSON value must be a nested object with the
     * fields of WechatBo.
     */
    private WechatBo wxpay_url;

    public String getAlipay_url() {
        return alipay_url;
    }

    public WechatBo getWxpay_url() {
        return wxpay_url;
    }

    /**
     * 微信支付 PayReq 需要的参数。
     */
    public static class WechatBo implements BaseEntity {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is kept as a string, as received, not as a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
