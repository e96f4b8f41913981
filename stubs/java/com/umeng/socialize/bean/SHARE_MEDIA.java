/*
 * Stand-in of the Umeng share/sign-in SDK (a sign-in service that cannot be had here): the platforms.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * The SDK's enum names many more platforms than these five.
     */
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
