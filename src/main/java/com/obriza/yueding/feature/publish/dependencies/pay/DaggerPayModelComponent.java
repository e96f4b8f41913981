/*
 * Supplies a PayModel with its user API, taken from an ApiComponent that the builder requires.
 * Each inject call sets whatever apiComponent.getUserApi() returns at that moment and rejects
 * null. build throws if apiComponent was never set.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.publish.model.PayModel;
import com.obriza.yueding.feature.publish.model.PayModel_MembersInjector;
import com.obriza.yueding.framework.api.dependencies.ApiComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerPayModelComponent implements PayModelComponent {
    private ApiComponent apiComponent;

    private DaggerPayModelComponent(final Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.apiComponent = builder.apiComponent;
    }


    @Override
    public void inject(final PayModel model) {
        this.injectPayModel(model);
    }

    @CanIgnoreReturnValue
    private PayModel injectPayModel(final PayModel instance) {
        // Checks the dependency's return value, so a null user API fails here with
        // NullPointerException instead of inside the model later.
        PayModel_MembersInjector.injectApi(instance, Preconditions.checkNotNull(this.apiComponent.getUserApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ApiComponent apiComponent;

        private Builder() {
        }

        public PayModelComponent build() {
            // No default can be created for a dependency component, so build fails at once.
            if (this.apiComponent == null) {
                throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerPayModelComponent(this);
            }
        }

        public Builder apiComponent(final ApiComponent apiComponent) {
            this.apiComponent = Preconditions.checkNotNull(apiComponent);
            return this;
        }
    }
}
