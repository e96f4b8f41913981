/*
 * Part of the PictureSelector 2.x stand-in (see PictureSelector), written for this project because
 * the library is not served by any registry here. The settings chain after openGallery/openCamera.
 * Settings that only shape the real picker's screens (theme, span count, preview, zoom, crop
 * frame, ...) are accepted and have no effect; compress(true) and enableCrop(true) make the result
 * carry the file's own path as its compressed and cropped path.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Picks media without showing any screen: forResult takes files from
 * PictureSelector.getPickFolder() in name order and keeps those whose extension gives the
 * requested media type, up to the selection limit. The real PictureSelector instead opens its own
 * picker, or the camera app, and returns what the user chose there.
 */
public class PictureSelectionModel {
    private final PictureSelector mSelector;
    private final int mMimeType;
    private final boolean mCamera;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum = 0;
    private boolean mCompress;
    private boolean mCrop;
    private boolean mGif = true;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        mSelector = selector;
        mMimeType = mimeType;
        mCamera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    /** PictureConfig.SINGLE (one item) or PictureConfig.MULTIPLE (up to maxSelectNum). */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    /** Fewer matching files than this: nothing is picked (the user could not confirm). */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mMinSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mCrop = enableCrop;
        return this;
    }

    /** false: .gif files are not offered. */
    public PictureSelectionModel isGif(boolean isGif) {
        mGif = isGif;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    /** Already picked media, which the real picker shows ticked; the stand-in picks afresh. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    /** Picks now and posts the answer to the requester's onActivityResult on the main looper. */
    public void forResult(final int requestCode) {
        final ArrayList<LocalMedia> picked = pick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent data = null;
                int resultCode = Activity.RESULT_CANCELED;
                if (!picked.isEmpty()) {
                    data = new Intent().putExtra(PictureSelector.EXTRA_RESULT, picked);
                    resultCode = Activity.RESULT_OK;
                }
                deliver(requestCode, resultCode, data);
            }
        });
    }

    private ArrayList<LocalMedia> pick() {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        File folder = PictureSelector.getPickFolder();
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return picked;
        }
        Arrays.sort(files);
        // The real openCamera path captures one new shot; here camera mode, like single mode, just
        // takes the first matching file.
        int max = mCamera || mSelectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, mMaxSelectNum);
        for (File file : files) {
            if (picked.size() >= max) {
                break;
            }
            String mime = file.isFile() ? mimeTypeOf(file.getName()) : null;
            if (mime == null || (!mGif && mime.equals("image/gif"))) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            String path = file.getAbsolutePath();
            media.setPath(path);
            media.setPictureType(mime);
            if (mCompress) {
                media.setCompressPath(path);
            }
            if (mCrop && PictureMimeType.pictureToVideo(mime) == PictureMimeType.ofImage()) {
                media.setCutPath(path);
            }
            if (PictureMimeType.pictureToVideo(mime) == PictureMimeType.ofVideo()) {
                media.setDuration(durationOf(path));
            }
            picked.add(media);
        }
        if (picked.size() < mMinSelectNum) {
            picked.clear();
        }
        return picked;
    }

    /** The MIME type of a file of the chosen kind, from its extension; null for other files. */
    private String mimeTypeOf(String fileName) {
        // The real picker reads each item's MIME type and video duration from the device's media
        // store; here the type comes from the file extension alone.
        int dot = fileName.lastIndexOf('.');
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime;
        switch (ext) {
            case "jpg":
            case "jpeg":
                mime = "image/jpeg";
                break;
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                mime = "image/" + ext;
                break;
            case "mp4":
            case "webm":
                mime = "video/" + ext;
                break;
            case "3gp":
                mime = "video/3gpp";
                break;
            case "avi":
                mime = "video/avi";
                break;
            case "mkv":
                mime = "video/x-matroska";
                break;
            case "mov":
                mime = "video/quicktime";
                break;
            default:
                return null;
        }
        return PictureMimeType.pictureToVideo(mime) == mMimeType ? mime : null;
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0; // not a playable file: no duration
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        // The real result comes back through the system once the picker activity finishes. Here it
        // is handed straight to the requester's onActivityResult, and a fragment that is no longer
        // added, or a finishing activity, gets nothing.
        Fragment fragment = mSelector.getFragment();
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        Activity activity = mSelector.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            // Activity.onActivityResult is protected; call the requester's override directly.
            Method method = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
