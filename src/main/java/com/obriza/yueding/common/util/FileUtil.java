/*
 * Makes a video cover in two steps. getVideoThumb grabs a frame with MediaMetadataRetriever, and
 * saveBitmap writes a bitmap as a JPEG at quality 90 into the external cache, or into the internal
 * cache when that is unavailable, naming the file by the current time.
 */
package com.obriza.yueding.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 视频封面：取视频的一帧，存成 JPEG 文件。
 */
public class FileUtil {

    /**
     * 视频的第一帧附近的画面；取不到时返回 null。
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Runs in finally, so the retriever is released on both the success and the
                // failure path.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把图片存为应用缓存目录下的 JPEG 文件，返回文件路径；bitmap 为 null 或写入失败时返回 null。
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback below.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "video_cover_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            // The path is returned before finally closes the stream.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // out stays null when opening the file failed, so only a stream that was opened is
            // closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
