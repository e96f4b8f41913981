/*
 * Declares the injection targets for the two message activities, whose presenters come from
 * MsgPresenterModule; DaggerMsgComponent implements it.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.message.view.OrderMsgActivity;
import com.obriza.yueding.feature.message.view.SysMsgActivity;

import dagger.Component;

@Component(modules = MsgPresenterModule.class)
public interface MsgComponent {
    void inject(OrderMsgActivity activity);
    void inject(SysMsgActivity activity);
}
