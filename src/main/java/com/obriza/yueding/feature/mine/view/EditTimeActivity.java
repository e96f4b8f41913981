/*
 * Edits a numeric time value with the same flow as the nickname screen. The field starts with the
 * "time_value" int extra, or 0 when it is absent. Any toolbar menu click validates the text and
 * sends it through editTimeValue. The checks run in order: empty text, then anything other than a
 * signed number of one to nine digits, then a value not above zero. Each failed check shows its
 * own message and sends nothing; success shows a toast and closes, and failure shows the error
 * text.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.TimeValueBo;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.widget.PowerfulEditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditTimeActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Despite its id and name, this field holds the time value text on this screen.
     */
    @BindView(R.id.edt_edit_nick)
    PowerfulEditText mEdtEditNick;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_time;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        mToolbar.inflateMenu(R.menu.menu_complete);
        initToolBar(mToolbar, "修改时间值", true, true);
        mToolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initData() {
        int timeValue = getIntent().getIntExtra("time_value", 0);
        // With no extra the field shows "0", which the check in editTimeValue then refuses as not
        // above zero.
        mEdtEditNick.setText("" + timeValue);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        editTimeValue(mEdtEditNick.getText().toString());

        return false;
    }

    private void editTimeValue(String timeValue) {
        if (TextUtils.isEmpty(timeValue)) {
            showMsg("请输入时间值！");
            return;
        }

        // Non-numeric or out-of-range text, for example "abc" or "99999999999", is refused; only
        // values of 1 or more reach the server.
        if (!timeValue.matches("-?\\d{1,9}")) {
            showMsg("请输入正确的时间值！");
            return;
        }
        // The pattern allows a leading minus, so "-5" and "0" get past it and are stopped here.
        if (Integer.valueOf(timeValue) <= 0) {
            showMsg("时间值必须大于0！");
            return;
        }

        // The checks above guarantee the text parses to a positive int, so "30" becomes 30 here.
        TimeValueBo timeValueBo = new TimeValueBo(Integer.valueOf(timeValue));
        AM.api().createApiService(UserApi.class).editTimeValue(timeValueBo)
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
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
