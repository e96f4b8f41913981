/*
 * Drives the two media viewers of the mine feature under Robolectric, starting each with the
 * intent extras it reads and checking what it shows. The image test builds three photos, opens the
 * viewer on the middle one, and checks the pager's page count, its current page and the toolbar
 * counter before and after paging. The video test passes a user's figures, a cover, a video path
 * and a description, then checks the labels, the player's URL and that playback has begun. Each
 * test closes its screens afterwards so none carry into the next.
 */
package com.obriza.yueding.feature.mine.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.Gson;
import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.entity.bo.PhotoBo;
import com.obriza.yueding.entity.bo.UserCenterBo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.obriza.yueding.Screens.idle;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    @After
    public void closeScreens() {
        // Finishes the activities opened through Screens.start, so the next test begins with no
        // screen left open.
        Screens.closeAll();
    }

    @Test
    public void imagesAreShownFullScreenAndPagedFromTheOneTapped() {
        ArrayList<PhotoBo> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Gson fills PhotoBo straight from JSON, so no setters are needed; the ids run 0 to 2
            // and each image points at a local address.
            images.add(new Gson().fromJson("{\"id\":\"" + i + "\",\"image\":\"http://127.0.0.1/" + i + ".png\"}", PhotoBo.class));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class);
        intent.putExtra("images", images);
        // The position is zero-based: 1 is the second of three images, which is why the counter
        // reads 2/3.
        intent.putExtra("pos", 1);
        ImageActivity activity = start(ImageActivity.class, intent);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppStart.texts(activity.findViewById(R.id.toolbar)).contains("图片预览\t2/3"));

        pager.setCurrentItem(2);
        // Runs the main looper so the page-change handling updates the toolbar before its text is
        // read.
        idle();
        assertTrue(AppStart.texts(activity.findViewById(R.id.toolbar)).contains("图片预览3/3"));
    }

    @Test
    public void videoPlaysWithItsCoverDescriptionAndTheUsersFigures() {
        UserCenterBo user = new UserCenterBo();
        // Each figure comes back below its label after a newline: the credit score as a bare
        // number, the time value with a currency sign and the fan count with a suffix.
        user.setCreditScore(95);
        user.setTimeValue(40);
        user.setFans(7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra("userCenterBo", user);
        intent.putExtra("videoCoverImg", "http://127.0.0.1/cover.png");
        intent.putExtra("videoPath", "http://127.0.0.1/video.mp4");
        intent.putExtra("dec", "才艺展示");
        VideoPlayerActivity activity = start(VideoPlayerActivity.class, intent);

        assertEquals("才艺展示", text(activity, R.id.video_dec));
        assertEquals("信用分\n95", text(activity, R.id.video_pler_creditScore));
        assertEquals("时间值\n￥40", text(activity, R.id.video_pler_timeValue));
        assertEquals("粉丝\n7人", text(activity, R.id.video_pler_fans));
        IjkVideoView player = activity.findViewById(R.id.video_player);
        assertEquals("http://127.0.0.1/video.mp4", player.getUrl());
        // The test never starts the player itself, so this shows the activity began playback from
        // the path extra.
        assertTrue(player.isPlaying());
    }
}
