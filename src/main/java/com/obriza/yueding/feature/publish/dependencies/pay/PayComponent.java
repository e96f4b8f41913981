/*
 * Declares the activities that take their presenter from PayPresenterModule, with one overload for
 * each activity. The overload is chosen by the static type of the argument, and every presenter is
 * built around the view given to the module.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.focus.view.MeAccountActivity;
import com.obriza.yueding.feature.mine.view.MyCreditActivity;
import com.obriza.yueding.feature.mine.view.MyServiceActivity;
import com.obriza.yueding.feature.mine.view.RechargeCreditActivity;
import com.obriza.yueding.feature.publish.view.PayActivity;

import dagger.Component;

@Component(modules = PayPresenterModule.class)
public interface PayComponent {
    void inject(PayActivity payActivity);

    void inject(RechargeCreditActivity rechargeCreditActivity);

    void inject(MeAccountActivity meAccountActivity);

    void inject(MyCreditActivity myCreditActivity);

    void inject(MyServiceActivity myServiceActivity);
}
