/*
 * Tests the two share screens, each started with a bare intent. On one the copy button, on the
 * other the share text view, puts the screen's id on the clipboard; a long press on either QR
 * picture followed by the first dialog entry saves it. clipboard reads the first item of the
 * primary clip from the application's clipboard service.
 */
package com.obriza.yueding.feature.mine.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.obriza.yueding.R;
import com.obriza.yueding.Screens;
import com.obriza.yueding.feature.mine.view.adapter.Share2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obriza.yueding.Screens.chooseInDialog;
import static com.obriza.yueding.Screens.start;
import static com.obriza.yueding.Screens.tap;
import static com.obriza.yueding.Screens.toast;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // If nothing was copied, getPrimaryClip returns null and this line throws, which fails the
        // test as well.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void bothShareScreensCopyTheirIdToTheClipboard() {
        Activity share = start(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class));
        tap(share, R.id.btn_copy);
        assertEquals("demo_account_0000", clipboard());
        // The confirming toast is read at once with toast(), not awaited.
        assertEquals("文本已复制！", toast());

        Activity service = start(Share2Activity.class, new Intent(RuntimeEnvironment.getApplication(), Share2Activity.class));
        // On the second screen the copy action sits on a text view, not on a copy button.
        tap(service, R.id.tv_share_wx);
        assertEquals("example_service_id", clipboard());
    }

    @Test
    public void bothShareScreensSaveTheirQrPicture() {
        Activity share = start(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class));
        share.findViewById(R.id.iv_share_wx).performLongClick();
        // The first entry of the sheet opened by the long press is the save action.
        chooseInDialog(0);
        assertEquals("保存成功！", toast());

        Activity service = start(Share2Activity.class, new Intent(RuntimeEnvironment.getApplication(), Share2Activity.class));
        service.findViewById(R.id.iv_share_wx).performLongClick();
        chooseInDialog(0);
        assertEquals("保存成功！", toast());
    }
}
