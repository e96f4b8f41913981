/*
 * Stand-in of the Aliyun VOD upload SDK (a cloud service that cannot be had here), written for
 * this project. Only the members the app calls.
 */
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

/** Uploads one video together with its cover image. */
public interface VODSVideoUploadClient {

    void init();

    void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback);

    void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken,
                         String expiredTime);

    void release();
}
