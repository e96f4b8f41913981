package com.obriza.yueding.feature.mine.view;

import android.content.Intent;
import android.os.Environment;

import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;

import java.io.File;

/**
 * Stand-in of the camera's video recording (a device that cannot be had here): "完成录制" hands
 * back the newest video that the camera left in the app's movies folder, in the "imagePath" extra
 * that VedioFragment reads; with none there, it says so and stays.
 */
public class VideoRecordActivity extends BaseActivity {

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_record;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(findViewById(R.id.toolbar), "拍摄视频", true, true);
        findViewById(R.id.btn_record_finish).setOnClickListener(v -> finishRecording());
    }

    @Override
    protected void initData() {

    }

    /**
     * Picks the .mp4 with the latest modification time; on a tie the first one listed wins, since
     * the test is strictly greater.
     */
    private void finishRecording() {
        File newest = null;
        // listFiles returns null when the folder cannot be listed, hence the empty-array fallback
        // below.
        File[] videos = getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles((dir, name) -> name.endsWith(".mp4"));
        for (File video : videos == null ? new File[0] : videos) {
            if (newest == null || video.lastModified() > newest.lastModified()) {
                newest = video;
            }
        }
        if (newest == null) {
            showMsg("没有录制的视频");
            return;
        }
        // The key must stay "imagePath"; the receiving screen looks it up by that name, though the
        // file is a video.
        setResult(RESULT_OK, new Intent().putExtra("imagePath", newest.getAbsolutePath()));
        finish();
    }
}
