/*
 * Exercises the Mine tab of the main screen against a local app server, logged in as a freshly
 * made user. setUp starts the server, logs in, launches the app, opens the Mine tab and waits
 * until the id label shows the uid, so each test starts from a loaded centre. The helpers find the
 * visible page's list, lay that list out so a row's view holder exists, and write small PNGs into
 * a temporary folder that PictureSelector is told to pick from. The tests upload and delete
 * photos, a head image and videos, refuse a recording whose cover can't be read, and walk the
 * centre's buttons and badge.
 */
package com.obriza.yueding.feature.mine.view;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.ixrefen.framework.framework.AM;
import com.luck.picture.lib.PictureSelector;
import com.obriza.yueding.AppStart;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.UserVideoBo;
import com.obriza.yueding.feature.common.view.MainActivity;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.awaitToast;
import static com.obriza.yueding.Screens.center;
import static com.obriza.yueding.Screens.errorsAfter;
import static com.obriza.yueding.Screens.chooseInDialog;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.idle;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.returnTo;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();
    /**
     * Shared by setUp and the tests that log in as another user to act on the server.
     */
    private AppServer mServer;
    private MainActivity mMain;
    /**
     * The logged-in user's uid, read back from the labels, the default name and the invitation.
     */
    private String mUid;

    @Before
    public void setUp() throws Exception {
        mServer = AppServer.running();
        mUid = logIn(mServer, "13900000021").getUserUid();
        mMain = (MainActivity) AppStart.launch();
        tap(mMain, R.id.view_home_mine);
        // The label holds the uid only once the centre's data has arrived, so this waits for the
        // load and not merely for the tab switch.
        await(() -> text(mMain, R.id.tv_user_id).equals("ID:" + mUid));
    }

    @After
    public void tearDown() {
        // The pick folder is static state on PictureSelector; clearing it keeps a later test from
        // picking this test's files.
        PictureSelector.setPickFolder(null);
        Screens.closeAll();
    }

    /** The list of the Mine tab's page of the given type that shows now. */
    private RecyclerView shown(Class<? extends Fragment> page) {
        // The fragment manager can hold more than one page of the same class once the centre
        // rebuilds its tabs, so only a visible one counts as current.
        for (Fragment fragment : mMain.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.isVisible()) {
                return fragment.getView().findViewById(R.id.rv_vedio);
            }
        }
        throw new AssertionError("no " + page.getSimpleName() + " shown");
    }

    private static View cell(RecyclerView list, int position, int id) {
        // Without a measure and layout the list binds no rows, and
        // findViewHolderForAdapterPosition would return null; the 1080 by 4000 box is tall enough
        // for the rows used here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private File picture(String name) throws Exception {
        File file = mFolder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG is enough to be picked and decoded as an image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void photosFillTheFourSlotsAndOneIsDeleted() throws Exception {
        // Every picture() file lands in the temporary folder's root, so its parent is the folder
        // to pick from.
        PictureSelector.setPickFolder(picture("a.png").getParentFile());
        // The 照片 tab.
        ((ViewGroup) ((ViewGroup) mMain.findViewById(R.id.tl_6)).getChildAt(1)).getChildAt(0).performClick();
        idle();
        // Each round taps the empty slot right after the photos already uploaded: the first round
        // taps slot 0, the fourth taps slot 3.
        for (int added = 1; added <= 4; added++) {
            final int count = added;
            RecyclerView photos = shown(PhotoFragment.class);
            cell(photos, added - 1, R.id.btn_show_upload).performClick();
            chooseInDialog(1);
            awaitToast("上传成功！");
            // The adapter pads the list with an empty string as the add slot, so after count
            // uploads it sits at index count; after 2 uploads it is at index 2, and after 4 the
            // slots are full and indexOf gives -1.
            await(() -> center().getUserImgs().size() == count
                    && ((BaseQuickAdapter) shown(PhotoFragment.class).getAdapter()).getData().indexOf("") == (count < 4 ? count : -1));
        }

        // A long press on the first photo opens a sheet whose first entry deletes it, leaving
        // three of the four on the server.
        cell(shown(PhotoFragment.class), 0, R.id.photo_img).performLongClick();
        chooseInDialog(0);
        awaitToast("删除成功!");
        await(() -> center().getUserImgs().size() == 3);
    }

    @Test
    public void headIsPickedFromTheGalleryAndUploaded() throws Exception {
        PictureSelector.setPickFolder(picture("head.png").getParentFile());
        tap(mMain, R.id.iv_mine_head);
        chooseInDialog(1);
        awaitToast("上传成功！");
        await(() -> center().getUserHead() != null && center().getUserHead().endsWith(".png"));
    }

    @Test
    public void aVideoIsUploadedIntoItsSlotAndDeleted() throws Exception {
        // 4096 zero bytes are not a playable video; the shadow registered next supplies the frame
        // the cover is made from.
        File video = mFolder.newFile("clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        // The frame that the device would decode from the video, for its cover.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The folder root is where clip.mp4 was written.
        PictureSelector.setPickFolder(mFolder.getRoot());
        // Back from 设置, my centre reloads into new tabs; the tabs it drops take no picked video.
        RecyclerView before = shown(VedioFragment.class);
        // Opening the settings and coming back makes the centre reload; the test waits until the
        // visible video list is a different view object before tapping, so the tap reaches the
        // rebuilt tabs.
        tap(mMain, R.id.btrn_mine_setting);
        next(mMain);
        returnTo(mMain);
        await(() -> shown(VedioFragment.class) != before);

        cell(shown(VedioFragment.class), 0, R.id.btn_show_upload).performClick();
        chooseInDialog(0);
        // Picking from the folder leads to the upload screen, which finishes once the description
        // has been sent.
        Activity upload = next(mMain);
        assertTrue(upload instanceof UploadVedioActivity);
        type(upload, R.id.upload_dec, "我的介绍");
        tap(upload, R.id.btn_upload);
        await(upload::isFinishing);

        returnTo(mMain);
        await(() -> {
            // Slot 0 is the one tapped above, so it must now carry the typed description.
            List<UserVideoBo> slots = ((BaseQuickAdapter) shown(VedioFragment.class).getAdapter()).getData();
            return "我的介绍".equals(slots.get(0).getVideoDescribe());
        });

        // An upload sheet opened and closed leaves the long press its delete sheet.
        cell(shown(VedioFragment.class), 1, R.id.btn_show_upload).performClick();
        // The sheet from slot 1 is dismissed without a choice before the long press on slot 0 is
        // tried.
        ShadowDialog.getLatestDialog().dismiss();
        cell(shown(VedioFragment.class), 0, R.id.video_img).performLongClick();
        chooseInDialog(0);
        awaitToast("删除成功!");
        // Deleting leaves the first video entry in place with a null description instead of
        // removing it.
        await(() -> center().getUserVideo().get(0).getVideoDescribe() == null);
    }

    @Test
    public void aRecordedVideoThatGivesNoCoverIsNotUploaded() throws Exception {
        // With these granted, the record entry opens the recorder directly instead of stopping at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A recording that neither the player nor the cover's frame grabber can read.
        try (FileOutputStream out = new FileOutputStream(new File(mMain.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "rec.mp4"))) {
            out.write(new byte[4096]);
        }
        cell(shown(VedioFragment.class), 0, R.id.btn_show_upload).performClick();
        chooseInDialog(1);
        Activity record = next(mMain);
        tap(record, R.id.btn_record_finish);
        // Robolectric does not deliver activity results on its own, so the recorder's result
        // intent is handed back to the main activity here.
        shadowOf(mMain).receiveResult(record.getIntent(), Activity.RESULT_OK, shadowOf(record).getResultIntent());
        Activity upload = next(mMain);
        type(upload, R.id.upload_dec, "我的介绍");
        tap(upload, R.id.btn_upload);
        awaitToast("图片文件不存在");
        // The upload is refused with a toast, and the latest popup window is no longer showing
        // afterwards.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void mineTabShowsMyCentreAndItsButtonsOpenTheirScreens() throws Exception {
        // A new user has the default name built from the uid, a zero time value and the
        // received-orders badge hidden.
        assertEquals("用户" + mUid, text(mMain, R.id.tv_user_name));
        assertEquals("时间值：￥0/小时", text(mMain, R.id.tv_user_time));
        assertEquals(View.GONE, mMain.findViewById(R.id.tv_mine_rec_order).getVisibility());

        // 10001 invites me; back on the Mine tab its badge counts the invitation.
        UserInfoBo me = AM.user().getLoginResultCache();
        logIn(mServer, "13712340001");
        PublishBo invitation = new PublishBo();
        invitation.setType(2);
        invitation.setInvitationUserUid(mUid);
        invitation.setDescribe("周末拍照");
        invitation.setTotalPrice(200);
        // blockingFirst waits until the server has accepted the invitation before the session is
        // switched back.
        AM.api().createApiService(UserApi.class).publishinvite(invitation).blockingFirst();
        AM.user().saveLoginResultCache(me);
        // Coming back to the main activity makes the Mine tab ask for its counts again, which
        // lights the badge.
        returnTo(mMain);
        await(() -> mMain.findViewById(R.id.tv_mine_rec_order).isShown());
        assertEquals("1", text(mMain, R.id.tv_mine_rec_order));

        // The buttons and screens arrays run in parallel: tapping buttons[i] must open an activity
        // of class screens[i], and next returns the activity started last.
        int[] buttons = {R.id.btrn_mine_setting, R.id.tv_user_name, R.id.btn_mine_account, R.id.btn_mine_order, R.id.btn_mine_publish, R.id.btn_mine_promote};
        Class<?>[] screens = {SeetingActivity.class, EditNickActivity.class,
                com.obriza.yueding.feature.focus.view.MeAccountActivity.class,
                com.obriza.yueding.feature.order.view.OrderActivity.class, com.obriza.yueding.feature.publish.view.MyPublishActivity.class,
                com.obriza.yueding.feature.focus.view.ExtendCoreActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(mMain, buttons[i]);
            assertEquals(screens[i], next(mMain).getClass());
        }

        // 认证 offers the two identifications in a popup.
        tap(mMain, R.id.btn_mine_certification);
        // The popup is added to the window manager as its own view, so the last view listed is the
        // one just opened.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(mMain.getWindowManager())).getViews();
        windows.get(windows.size() - 1).findViewById(R.id.btn_second).performClick();
        Activity identification = next(mMain);
        assertEquals(com.obriza.yueding.feature.focus.view.IdentificationActivity.class, identification.getClass());
        // The second button of the popup asks for identification type "1".
        assertEquals("1", identification.getIntent().getStringExtra("type"));

        // Closed while the counts asked for at its start are on their way: they are dropped.
        assertEquals(new ArrayList<Throwable>(), errorsAfter(() -> {
            ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
            tap(closed.get(), R.id.view_home_mine);
            closed.pause().stop().restart().start().stop().destroy();
        }));
    }
}
