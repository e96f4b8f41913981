/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project because the
 * library is not served by any registry here. A device stand-in: there is no gallery or camera
 * screen. openGallery/openCamera(...)...forResult(requestCode) picks files that exist on this
 * machine from the folder set with setPickFolder(File) (sorted by name, filtered by the chosen
 * media kind, at most maxSelectNum, one for the camera or SINGLE mode) and hands them back by
 * calling the requesting Activity's or Fragment's onActivityResult(requestCode, RESULT_OK, data),
 * posted to the main looper. With no folder set, or no matching file, it answers like a user who
 * backed out: onActivityResult(requestCode, RESULT_CANCELED, null). obtainMultipleResult(data)
 * reads the list back (empty for null data).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT = "com.luck.picture.lib.extra_result_media";

    private static volatile File sPickFolder;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /**
     * Not a member of the original library: the folder the stand-in picks from (null: nothing is
     * picked). Tests, or the app's start, set it.
     */
    public static void setPickFolder(File folder) {
        sPickFolder = folder;
    }

    static File getPickFolder() {
        return sPickFolder;
    }

    /** Picks from the folder: files of the given kind (PictureMimeType.ofImage()/ofVideo()). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** The camera stand-in: "takes" the first file of the given kind in the folder. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** Plays a video file in whatever video viewer the device has. */
    public void externalPictureVideo(String path) {
        Context context = mActivity != null ? mActivity : mFragment.getActivity();
        if (context == null || path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        // The library opens its own video player screen here. This stub hands the file to another
        // app through ACTION_VIEW, so a device with no video viewer shows only the toast.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No viewer installed, or the platform refuses a file:// Uri.
            Toast.makeText(context, "无法播放该视频", Toast.LENGTH_SHORT).show();
        }
    }

    /** The picked media in a result Intent; an empty list for null or foreign data. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable list = data.getSerializableExtra(EXTRA_RESULT);
            if (list instanceof List) {
                return (List<LocalMedia>) list;
            }
        }
        return new ArrayList<>();
    }

    Activity getActivity() {
        return mActivity;
    }

    Fragment getFragment() {
        return mFragment;
    }
}
