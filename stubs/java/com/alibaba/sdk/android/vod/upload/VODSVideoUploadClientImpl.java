/*
 * Stand-in of the Aliyun VOD upload SDK (a cloud service that cannot be had here), written for
 * this project. Only the members the app calls. Nothing goes on the network: the upload reads the
 * two local files on a background thread and answers from their contents.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Each upload runs on its own background thread, and the callback is called on that thread (as
 * the real SDK does); the receiver moves to the UI thread itself. On success the video id is the
 * first 32 hex digits of the SHA-1 of the video's bytes, and the image URL is
 * {@code vod://<videoId>/<cover file name>}.
 */
public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {

    private static final int PROGRESS_STEPS = 4;

    private volatile boolean initialized;
    private volatile String accessKeyId;
    private volatile String accessKeySecret;
    private volatile String securityToken;
    /**
     * The expiry time is stored and never checked, so onSTSTokenExpried is never called here. No
     * retries happen, so onUploadRetry and onUploadRetryResume are never called either. The SDK
     * calls these during real uploads.
     */
    private volatile String expiredTime;

    public VODSVideoUploadClientImpl(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }

    @Override
    public void init() {
        initialized = true;
    }

    @Override
    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        if (info == null || callback == null) {
            throw new IllegalArgumentException("session info and callback are required");
        }
        accessKeyId = info.getAccessKeyId();
        accessKeySecret = info.getAccessKeySecret();
        securityToken = info.getSecurityToken();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                upload(info, callback);
            }
        }, "vod-upload");
        thread.setDaemon(true);
        thread.start();
    }

    /** Records new credentials; uploads started later use the ones in their session info. */
    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken,
                                String expiredTime) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.expiredTime = expiredTime;
    }

    /** Ends the client: uploads started after this fail until init() is called again. */
    @Override
    public void release() {
        initialized = false;
    }

    private void upload(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        if (!initialized) {
            callback.onUploadFailed("NotInitialized", "init() was not called before the upload");
            return;
        }
        // Only emptiness is checked here. Any non-empty values pass, while the real service
        // rejects credentials it does not accept.
        if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret)
                || TextUtils.isEmpty(securityToken)) {
            callback.onUploadFailed("InvalidCredentials",
                    "accessKeyId, accessKeySecret and securityToken must not be empty");
            return;
        }
        File video = info.getVideoPath() == null ? null : new File(info.getVideoPath());
        File cover = info.getImagePath() == null ? null : new File(info.getImagePath());
        if (video == null || !video.isFile() || !video.canRead()) {
            callback.onUploadFailed("FileNotExist", "video file cannot be read: " + info.getVideoPath());
            return;
        }
        if (cover == null || !cover.isFile() || !cover.canRead()) {
            callback.onUploadFailed("FileNotExist", "image file cannot be read: " + info.getImagePath());
            return;
        }
        if (video.length() == 0) {
            callback.onUploadFailed("EmptyFile", "video file is empty: " + video.getPath());
            return;
        }
        Progress progress = new Progress(video.length() + cover.length(), callback);
        String videoId;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            read(video, sha1, progress);
            read(cover, null, progress);
            videoId = hex(sha1.digest()).substring(0, 32);
        } catch (IOException e) {
            callback.onUploadFailed("FileReadError", "reading failed: " + e.getMessage());
            return;
        } catch (NoSuchAlgorithmException e) {
            callback.onUploadFailed("UploadError", e.getMessage());
            return;
        }
        callback.onUploadProgress(progress.total, progress.total);
        callback.onUploadSucceed(videoId, "vod://" + videoId + "/" + cover.getName());
    }

    private static void read(File file, MessageDigest digest, Progress progress) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (digest != null) {
                    digest.update(buffer, 0, n);
                }
                progress.add(n);
            }
        } finally {
            in.close();
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** Reports progress each time another quarter of the bytes has been read, short of the end. */
    private static final class Progress {
        final long total;
        final VODSVideoUploadCallback callback;
        final long step;
        long uploaded;
        long next;

        Progress(long total, VODSVideoUploadCallback callback) {
            this.total = total;
            this.callback = callback;
            this.step = Math.max(1, total / PROGRESS_STEPS);
            this.next = step;
        }

        void add(long n) {
            uploaded += n;
            if (uploaded >= next && uploaded < total) {
                callback.onUploadProgress(uploaded, total);
                next = (uploaded / step + 1) * step;
            }
        }
    }
}
