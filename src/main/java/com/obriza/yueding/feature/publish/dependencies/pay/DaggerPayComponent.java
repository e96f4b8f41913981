/*
 * Wires a pay presenter into five activities. The builder requires a PayPresenterModule, and the
 * component keeps it. Each inject overload passes the activity to a private helper, which gets a
 * presenter from the module's factory and hands it to that activity's members injector. Nothing is
 * cached, so every inject call builds a new presenter, and all of them share the one view the
 * module was built with.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.focus.view.MeAccountActivity;
import com.obriza.yueding.feature.focus.view.MeAccountActivity_MembersInjector;
import com.obriza.yueding.feature.mine.view.MyCreditActivity;
import com.obriza.yueding.feature.mine.view.MyCreditActivity_MembersInjector;
import com.obriza.yueding.feature.mine.view.MyServiceActivity;
import com.obriza.yueding.feature.mine.view.MyServiceActivity_MembersInjector;
import com.obriza.yueding.feature.mine.view.RechargeCreditActivity;
import com.obriza.yueding.feature.mine.view.RechargeCreditActivity_MembersInjector;
import com.obriza.yueding.feature.publish.view.PayActivity;
import com.obriza.yueding.feature.publish.view.PayActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerPayComponent implements PayComponent {
    /**
     * Set once in initialize and never null after build, because build rejects a missing module.
     */
    private PayPresenterModule payPresenterModule;

    private DaggerPayComponent(final Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The component keeps its own reference to the module, so setting a new module on the builder
     * later does not change a component that is already built.
     */
    private void initialize(final Builder builder) {
        this.payPresenterModule = builder.payPresenterModule;
    }


    /**
     * The public overloads only delegate to typed helpers. The helpers differ only in which
     * members injector receives the presenter.
     */
    @Override
    public void inject(final PayActivity activity) {
        this.injectPayActivity(activity);
    }

    @Override
    public void inject(RechargeCreditActivity activity) {
        injectRechargeCreditActivity(activity);
    }

    @Override
    public void inject(MeAccountActivity activity) {
        injectMeAccountActivity(activity);
    }

    @Override
    public void inject(MyCreditActivity activity) {
        injectMyCreditActivity(activity);
    }

    @Override
    public void inject(MyServiceActivity myServiceActivity) {
        injectMyServiceActivity(myServiceActivity);
    }

    /**
     * Builds a new presenter through the factory's static proxy, which throws NullPointerException
     * if providePayPresenter returns null, and stores it on the activity. The returned instance is
     * ignored by inject.
     */
    @CanIgnoreReturnValue
    private PayActivity injectPayActivity(final PayActivity instance) {
        PayActivity_MembersInjector.injectMPresenter(instance, PayPresenterModule_ProvidePayPresenterFactory.proxyProvidePayPresenter(this.payPresenterModule));
        return instance;
    }

    @CanIgnoreReturnValue
    private RechargeCreditActivity injectRechargeCreditActivity(RechargeCreditActivity instance) {
        RechargeCreditActivity_MembersInjector.injectMPresenter(instance, PayPresenterModule_ProvidePayPresenterFactory.proxyProvidePayPresenter(this.payPresenterModule));
        return instance;
    }

    @CanIgnoreReturnValue
    private MeAccountActivity injectMeAccountActivity(MeAccountActivity instance) {
        MeAccountActivity_MembersInjector.injectMPresenter(instance, PayPresenterModule_ProvidePayPresenterFactory.proxyProvidePayPresenter(this.payPresenterModule));
        return instance;
    }

    @CanIgnoreReturnValue
    private MyCreditActivity injectMyCreditActivity(MyCreditActivity instance) {
        MyCreditActivity_MembersInjector.injectMPresenter(instance, PayPresenterModule_ProvidePayPresenterFactory.proxyProvidePayPresenter(this.payPresenterModule));
        return instance;
    }
    @CanIgnoreReturnValue
    private MyServiceActivity injectMyServiceActivity(MyServiceActivity instance) {
        // This injector method is named injectPresenter rather than injectMPresenter, but it
        // receives the same kind of presenter as the other four activities.
        MyServiceActivity_MembersInjector.injectPresenter(instance, PayPresenterModule_ProvidePayPresenterFactory.proxyProvidePayPresenter(this.payPresenterModule));
        return instance;
    }


    public static final class Builder {
        private PayPresenterModule payPresenterModule;

        private Builder() {
        }

        public PayComponent build() {
            // The module needs a view to be constructed, so it cannot be defaulted here. A missing
            // module fails at once, with the module's canonical name in the message.
            if (this.payPresenterModule == null) {
                throw new IllegalStateException(PayPresenterModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerPayComponent(this);
            }
        }

        public Builder payPresenterModule(final PayPresenterModule payPresenterModule) {
            // checkNotNull rejects null right away, so the check in build only catches the case
            // where this setter was never called.
            this.payPresenterModule = Preconditions.checkNotNull(payPresenterModule);
            return this;
        }
    }
}
