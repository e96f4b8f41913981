/*
 * Reuses the whole SysMsgActivity list and changes only the message type sent with each page
 * request, the toolbar title, and the injection.
 */
package com.obriza.yueding.feature.message.view;

import com.obriza.yueding.entity.bo.MsgBo;
import com.obriza.yueding.feature.message.dependencies.msg.DaggerMsgComponent;
import com.obriza.yueding.feature.message.dependencies.msg.MsgPresenterModule;

/**
 * 订单消息: the list of SysMsgActivity for the order messages.
 */
public class OrderMsgActivity extends SysMsgActivity {

    @Override
    protected void initInjector() {
        // Injects into this class, so its own injector fills the inherited mPresenter field.
        DaggerMsgComponent.builder().msgPresenterModule(new MsgPresenterModule(this)).build().inject(this);
    }

    @Override
    protected int messageType() {
        return MsgBo.ORDER;
    }

    @Override
    protected String toolbarTitle() {
        return "订单消息";
    }
}
