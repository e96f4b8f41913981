/*
 * Fills in and submits the identification form as a user does, for both values of its "type"
 * extra, "2" and "1". Each tap on submit is matched to the toast naming the first field still
 * missing, and the fields are checked in a fixed order. After success, the server's user-centre
 * data is read back through Screens.center. Pictures come from a temporary folder that setUp fills
 * and that PictureSelector is pointed at. upload() drives the ID-card or licence upload screen and
 * hands its result back to the form.
 */
package com.obriza.yueding.feature.focus.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.PopupWindow;

import com.luck.picture.lib.PictureSelector;
import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.obriza.yueding.Screens.await;
import static com.obriza.yueding.Screens.awaitToast;
import static com.obriza.yueding.Screens.center;
import static com.obriza.yueding.Screens.logIn;
import static com.obriza.yueding.Screens.next;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.text;
import static com.obriza.yueding.Screens.toast;
import static com.obriza.yueding.Screens.type;
import static com.obriza.yueding.feature.focus.view.Popups.pickOptions;
import static com.obriza.yueding.feature.focus.view.Popups.row;
import static com.obriza.yueding.feature.focus.view.Popups.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdentificationTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Both tests use the same account; fillPerson types its phone number into the form as
        // well.
        logIn(AppServer.running(), "13900000201");
        // The pictures the picker offers: the two sides of the ID card, or the avatar or licence.
        for (String name : new String[]{"a.png", "b.png"}) {
            // One app drawable is copied under two names, so the picker has two files to offer.
            // The relative path is resolved against the working directory the tests run in.
            Files.copy(Paths.get("src/main/res/drawable-nodpi/bg_yuan.png"), new File(mFolder.getRoot(), name).toPath());
        }
        // Picking reads from this folder until tearDown sets it back to null, so no later test
        // sees this test's files.
        PictureSelector.setPickFolder(mFolder.getRoot());
    }

    @After
    public void tearDown() {
        PictureSelector.setPickFolder(null);
    }

    /** As the mine tab opens it: "2" 身份认证, "1" 老板认证. */
    private static IdentificationActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentificationActivity.class);
        intent.putExtra("type", type);
        return start(IdentificationActivity.class, intent);
    }

    /** Fills what both forms share: avatar, name, sex (女), age, city (浙江省宁波市), address, WeChat, phone. */
    private static void fillPerson(IdentificationActivity form) {
        tap(form, R.id.identification_img);
        // For sex, the second button is the one that yields "女", as the first test reads back.
        tapInPopup(R.id.btn_second);
        type(form, R.id.id_name, "周敏");
        tap(form, R.id.layout_sex);
        tapInPopup(R.id.btn_second);
        type(form, R.id.id_age, "26");
        // await calls the lambda on each poll, so layout_city is tapped again each time until the
        // latest dialog is showing.
        await(() -> {
            tap(form, R.id.layout_city);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Indexes 2 and 1 choose the third entry in the first column and the second in the next.
        // The first test reads these back as "浙江省宁波市".
        pickOptions(2, 1);
        type(form, R.id.id_detailAddress, "鄞州区天童南路1号");
        type(form, R.id.id_weChat, "zhoumin26");
        type(form, R.id.id_phone, "13900000201");
    }

    /** Uploads through the upload screen the form opens from the row and hands its answer back. */
    private static void upload(Activity form, int row, int resultCode) {
        tap(form, row);
        Activity upload = next(form);
        tap(upload, R.id.layout_front);
        tapInPopup(R.id.btn_second);
        // Only an upload screen that shows the reverse-side view gets a second picture.
        if (upload.findViewById(R.id.layout_inverse_side).isShown()) {
            tap(upload, R.id.layout_inverse_side);
            tapInPopup(R.id.btn_second);
        }
        ((Toolbar) upload.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_identity, 0);
        await(upload::isFinishing);
        // The expected code is passed in: 30002 for the ID card and 30006 for the licence. The
        // result is then handed back to the form by hand, since the form only changes its label
        // when it receives it.
        assertEquals(resultCode, shadowOf(upload).getResultCode());
        shadowOf(form).receiveResult(upload.getIntent(), resultCode, shadowOf(upload).getResultIntent());
    }

    @Test
    public void basicIdentificationIsSubmittedWithPickedValuesAndOpensAgainWithThem() {
        IdentificationActivity form = open("2");
        tap(form, R.id.btn_identification);
        // With everything empty, the avatar is the first field the form checks.
        assertEquals("请上传头像", toast());
        fillPerson(form);
        assertEquals("女", text(form, R.id.id_sex));
        assertEquals("浙江省宁波市", text(form, R.id.id_city));
        // An oversized age is rejected before the occupation is checked. Age 26 is then typed back
        // in so the next check can be reached.
        type(form, R.id.id_age, "2600000000");
        tap(form, R.id.btn_identification);
        assertEquals("年龄不能100岁", toast());
        type(form, R.id.id_age, "26");

        tap(form, R.id.btn_identification);
        assertEquals("请输入职业", toast());
        tap(form, R.id.id_occupation);
        Activity genre = next(form);
        // The first genre row opens a popup of occupations, and its second row gives "摄像师".
        // Choosing it also finishes the genre screen.
        row((RecyclerView) genre.findViewById(R.id.rv_genre), 0).performClick();
        PopupWindow occupations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row((RecyclerView) occupations.getContentView().findViewById(R.id.genre_send), 1).performClick();
        assertTrue(genre.isFinishing());
        shadowOf(form).receiveResult(genre.getIntent(), Activity.RESULT_OK, shadowOf(genre).getResultIntent());
        assertEquals("摄像师", text(form, R.id.id_occupation));

        tap(form, R.id.btn_identification);
        // The ID card is required last, after the occupation.
        assertEquals("请上传身份证正反面", toast());
        upload(form, R.id.layout_identification_card, 30002);
        assertEquals("已上传身份证(正面/反面)", text(form, R.id.identification_content));
        tap(form, R.id.btn_identification);
        awaitToast("认证成功");
        // The server now marks basic identification as "1" and stores the city that was picked.
        assertEquals("1", center().getBasicAuthentication());
        assertEquals("浙江省宁波市", center().getCity());

        IdentificationActivity again = open("2");
        // A reopened form fills itself from the server's data. Waiting on the name means that load
        // has finished.
        await(() -> "周敏".equals(text(again, R.id.id_name)));
        assertEquals("女", text(again, R.id.id_sex));
        assertEquals("摄像师", text(again, R.id.id_occupation));
        assertEquals("浙江省宁波市", text(again, R.id.id_city));
        // Only the WeChat field changes. Resubmitting must keep the stored city, and sex stays 1
        // for "女".
        type(again, R.id.id_weChat, "zm_26");
        tap(again, R.id.btn_identification);
        awaitToast("认证成功");
        assertEquals("浙江省宁波市", center().getCity());
        assertEquals(1, center().getSex());
    }

    @Test
    public void bossIdentificationNeedsTheUnitAddressAndALicence() {
        IdentificationActivity form = open("1");
        fillPerson(form);
        tap(form, R.id.btn_identification);
        // The boss form asks for the unit address after the fields it shares with the basic form,
        // and only then for the licence.
        assertEquals("请输入单位地址", toast());
        type(form, R.id.id_companyName, "宁波周记贸易有限公司");
        type(form, R.id.id_position, "宁波市鄞州区天童南路8号");
        tap(form, R.id.btn_identification);
        assertEquals("请上传营业执照", toast());

        upload(form, R.id.layout_business_licence, 30006);
        assertEquals("已上传(营业执照)", text(form, R.id.id_businessLicense));
        tap(form, R.id.btn_identification);
        awaitToast("认证成功");
        assertEquals("1", center().getBossAuthentication());
    }
}
