/*
 * Plays one video from a url passed in the launching intent, with its cover image, an optional
 * description and, when a UserCenterBo is passed, three stat labels. initData reads the extras,
 * fills the labels, builds a looping ijkplayer config and starts playback. The lifecycle callbacks
 * then pause, resume and release that same IjkVideoView. The status bar is made transparent with
 * its top inset removed, and back presses reach the player before the activity.
 */
package com.obriza.yueding.feature.mine.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dueeeke.videoplayer.player.IjkPlayer;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.util.StandardVideoController;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;

public class VideoPlayerActivity extends BaseActivity {
    private String videoCoverImg;
    private String videoPath;
    private String dec;
    @BindView(R.id.video_player)
    IjkVideoView videoPlayer;
    @BindView(R.id.video_dec)
    TextView videoDec;
    @BindView(R.id.video_back)
    ImageView videoBack;
    UserCenterBo userCenterBo;
    @BindView(R.id.video_pler_creditScore)
    TextView videoPlerCreditScore;
    @BindView(R.id.video_pler_timeValue)
    TextView videoPlerTimeValue;
    @BindView(R.id.video_pler_fans)
    TextView videoPlerFans;
    private StandardVideoController controller;
    private PlayerConfig mPlayerConfig = null;
    @BindView(R.id.video_stop)
    ImageView videoStop;
    @BindView(R.id.layout_video)
    LinearLayout layoutVideo;
    @BindView(R.id.layout_video_rr)
    RelativeLayout layoutVideoRr;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initData() {
        // A missing extra reads as null; dec and userCenterBo are checked below, while videoPath
        // and videoCoverImg are passed on as read.
        videoCoverImg = getIntent().getStringExtra("videoCoverImg");
        videoPath = getIntent().getStringExtra("videoPath");
        dec = getIntent().getStringExtra("dec");
        userCenterBo = (UserCenterBo) getIntent().getSerializableExtra("userCenterBo");

        setStatusBarTransparent();
        videoDec.setText(TextUtils.isEmpty(dec) ? "" : dec);
        if (userCenterBo != null) {
            // Each label puts its header and value on two lines, so a credit score of 80 shows the
            // header with 80 beneath it.
            videoPlerCreditScore.setText("信用分\n" + userCenterBo.getCreditScore());
            videoPlerTimeValue.setText("时间值\n￥" + userCenterBo.getTimeValue());
            videoPlerFans.setText("粉丝\n" + userCenterBo.getFans() + "人");
        }

        // The controller comes first because its thumbnail view receives the cover image below and
        // it must be attached before start.
        controller = new StandardVideoController(this);
        mPlayerConfig = new PlayerConfig.Builder()
                .setLooping()
                .setCustomMediaPlayer(new IjkPlayer(this) {
                    // Accurate seek makes a seek stop at the requested time instead of a nearby
                    // keyframe.
                    @Override
                    public void setOptions() {
                        // 4: player option category
                        mMediaPlayer.setOption(4,
                                "enable-accurate-seek", 1L);
                    }
                })
                .addToPlayerManager()
                .savingProgress()
                .build();
        // Config, url and controller are all set before start, which opens the url with this
        // config.
        videoPlayer.setPlayerConfig(mPlayerConfig);
        videoPlayer.setUrl(videoPath);
        AM.image().bind(videoCoverImg, controller.getThumb());
        videoPlayer.setVideoController(controller);
        videoPlayer.start();

        // The back arrow finishes at once, without first offering the back press to the player the
        // way onBackPressed does.
        videoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(ev);

    }

    /**
     * Runs only on API 21 and up. The listener lets the decor view apply insets as usual, then
     * returns them with the top system inset set to 0, so content lies under the status bar while
     * left, right and bottom insets stay.
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            // Requests a new inset pass so the listener takes effect now rather than on a later
            // layout change.
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this,
                    android.R.color.transparent));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VideoPlayerActivity_ViewBinding, searching the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // The player returns true when it handles back itself; only otherwise does the activity's
        // default back run.
        if (!videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
