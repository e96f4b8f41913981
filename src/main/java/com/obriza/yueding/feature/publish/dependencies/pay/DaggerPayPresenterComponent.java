/*
 * Gives a PayPresenter its model. If no PayModelModule is set, the builder creates a new one,
 * which is why create() needs no arguments. Each inject call asks that module for a new PayModel
 * and sets it through the presenter's members injector.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.publish.presenter.PayPresenter;
import com.obriza.yueding.feature.publish.presenter.PayPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerPayPresenterComponent implements PayPresenterComponent {
    private PayModelModule payModelModule;

    private DaggerPayPresenterComponent(final Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static PayPresenterComponent create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {
        this.payModelModule = builder.payModelModule;
    }


    @Override
    public void inject(final PayPresenter presenter) {
        this.injectPayPresenter(presenter);
    }

    @CanIgnoreReturnValue
    private PayPresenter injectPayPresenter(final PayPresenter instance) {
        // Nothing is cached: injecting twice, or injecting two presenters, gives two separate
        // PayModel instances.
        PayPresenter_MembersInjector.injectMModel(instance, PayModelModule_ProvidePayhModelFactory.proxyProvidePayhModel(this.payModelModule));
        return instance;
    }

    public static final class Builder {
        private PayModelModule payModelModule;

        private Builder() {
        }

        public PayPresenterComponent build() {
            // A default works here because PayModelModule has a no-argument constructor and no
            // fields.
            if (this.payModelModule == null) {
                this.payModelModule = new PayModelModule();
            }

            return new DaggerPayPresenterComponent(this);
        }

        public Builder payModelModule(final PayModelModule payModelModule) {
            this.payModelModule = Preconditions.checkNotNull(payModelModule);
            return this;
        }
    }
}
