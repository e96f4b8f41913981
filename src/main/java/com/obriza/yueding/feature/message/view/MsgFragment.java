/*
 * Shows the message tab, with entries for system and order messages that each carry an unread
 * count. On every resume a logged-in user's counts are fetched from HomeApi. A count above zero is
 * shown as a number, while zero or less clears the text. When the user is not logged in no request
 * is made, and the badges keep whatever they last showed.
 */
package com.obriza.yueding.feature.message.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;
import com.obriza.yueding.framework.api.HomeApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 消息: the msg tab's page, leading to the system and order messages, each with its unread count.
 */
public class MsgFragment extends BaseFragment {
    @BindView(R.id.tv_sys_msg_count)
    TextView tvSysMsgCount;
    @BindView(R.id.tv_order_msg_count)
    TextView tvOrderMsgCount;

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /** The counts go down once a list was read, so they are asked for each time the page shows again. */
    @Override
    public void onResume() {
        super.onResume();
        if (!AM.user().isLogin()) {
            return;
        }
        // UnMsgBo is built with "1" on every call. Errors are ignored, so the badges keep their
        // last values.
        AM.api().createApiService(HomeApi.class).selectDiffMessageCount(new UnMsgBo("1"))
                .compose(RxDataProcessFactory.<UnReadCountBo>dataPrepAndIoToMainTransformer())
                .compose(this.<UnReadCountBo>bindToLife())
                .subscribe(new Observer<UnReadCountBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnReadCountBo count) {
                        // For example, a count of 3 shows "3", while 0 sets an empty text.
                        tvSysMsgCount.setText(count.getSystemMessage() > 0 ? count.getSystemMessage() + "" : "");
                        tvOrderMsgCount.setText(count.getOrderMessage() > 0 ? count.getOrderMessage() + "" : "");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.btn_sys_msg, R.id.btn_order_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sys_msg:
                // getActivity() is the host activity; taps only arrive while the fragment's view
                // is bound.
                startActivity(new Intent(getActivity(), SysMsgActivity.class));
                break;
            case R.id.btn_order_msg:
                startActivity(new Intent(getActivity(), OrderMsgActivity.class));
                break;
        }
    }
}
