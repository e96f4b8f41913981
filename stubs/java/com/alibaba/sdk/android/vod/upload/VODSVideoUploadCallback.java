/*
 * Stand-in of the Aliyun VOD upload SDK (a cloud service that cannot be had here), written for
 * this project. Only the members the app calls.
 */
package com.alibaba.sdk.android.vod.upload;

/**
 * Results of one upload. Called on the client's background thread, not on the main thread: the
 * receiver posts to the UI thread itself.
 */
public interface VODSVideoUploadCallback {

    void onUploadSucceed(String videoId, String imageUrl);

    void onUploadFailed(String code, String message);

    void onUploadProgress(long uploadedSize, long totalSize);

    void onSTSTokenExpried();

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();
}
