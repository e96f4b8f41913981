/*
 * Lets the user change their nickname. initData fills the field from the "name" extra, and any
 * toolbar menu click sends the field's text through editNick. An empty nickname is refused locally
 * with a message. Otherwise a loading indicator shows until a result arrives: success shows a
 * toast and closes the screen, while failure shows the error message and keeps the screen open.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.widget.PowerfulEditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditNickActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_edit_nick)
    PowerfulEditText mEdtEditNick;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_nick;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        mToolbar.inflateMenu(R.menu.menu_complete);
        initToolBar(mToolbar, "昵称", true, true);
        mToolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        // A missing or empty extra becomes "", so the field is never given null.
        mEdtEditNick.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The clicked item is not checked, so every item in the menu triggers the save.
        editNick(mEdtEditNick.getText().toString());

        // Returning false reports the click as not handled.
        return false;
    }

    private void editNick(String nick) {
        if (TextUtils.isEmpty(nick)) {
            showMsg("请输入昵称！");
            return;
        }

        // The nickname is sent in a FoucsBo with only the user name set.
        FoucsBo foucsBo = new FoucsBo();
        foucsBo.setUserName(nick);
        AM.api().createApiService(UserApi.class).editNick(foucsBo)
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // dismissLoading is called in onNext, onError and onComplete, so the
                        // indicator is hidden however the request ends.
                        dismissLoading();
                        showMsg("修改成功！");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }
}
