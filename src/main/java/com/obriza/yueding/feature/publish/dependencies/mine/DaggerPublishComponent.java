/*
 * Implements PublishComponent by giving each of its four targets a PublishContract.Presenter built
 * from the stored PublishPresenterModule. A caller must call builder(), pass a module through
 * publishPresenterModule, and then call build(). build throws if the module was not set, since the
 * module holds the View the presenter is created with. Each inject call asks the factory's static
 * proxy for a newly constructed presenter and caches nothing, so injecting the same target twice
 * gives it two different presenter objects. Injection sets only each target's mPresenter member.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.mine.view.FragmentPublishDemand;
import com.obriza.yueding.feature.mine.view.FragmentPublishDemand_MembersInjector;
import com.obriza.yueding.feature.mine.view.FragmentPublishOrder;
import com.obriza.yueding.feature.mine.view.FragmentPublishOrder_MembersInjector;
import com.obriza.yueding.feature.publish.view.PublishInviteActivity;
import com.obriza.yueding.feature.publish.view.PublishInviteActivity_MembersInjector;
import com.obriza.yueding.feature.publish.view.PublishRequirementActivity;
import com.obriza.yueding.feature.publish.view.PublishRequirementActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerPublishComponent implements PublishComponent {
  /**
   * The component's only state. Every inject method reads it; it is set once in initialize and
   * never replaced.
   */
  private PublishPresenterModule publishPresenterModule;

  private DaggerPublishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the module from the builder. The builder has already rejected null, so this field stays
   * non-null for the component's whole life.
   */
  private void initialize(final Builder builder) {

    this.publishPresenterModule = builder.publishPresenterModule;
  }

  /**
   * Each public inject overload forwards to a private method for the same target type, chosen at
   * compile time by the argument's static type.
   */
  @Override
  public void inject(PublishRequirementActivity activity) {
    injectPublishRequirementActivity(activity);    
  }

  @Override
  public void inject(FragmentPublishDemand fragment) {
    injectFragmentPublishDemand(fragment);    
  }

  @Override
  public void inject(FragmentPublishOrder fragment) {
    injectFragmentPublishOrder(fragment);    
  }

  @Override
  public void inject(PublishInviteActivity activity) {
    injectPublishInviteActivity(activity);    
  }

  /**
   * The returned instance is the argument itself, so callers may ignore it, as the annotation
   * permits.
   */
  @CanIgnoreReturnValue
  private PublishRequirementActivity injectPublishRequirementActivity(PublishRequirementActivity instance) {
    // The presenter comes from proxyProvidePublishPresenter. It calls the module's provide method
    // and throws a null-check error if that method returned null.
    PublishRequirementActivity_MembersInjector.injectMPresenter(instance, PublishPresenterModule_ProvidePublishPresenterFactory.proxyProvidePublishPresenter(publishPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentPublishDemand injectFragmentPublishDemand(FragmentPublishDemand instance) {
    FragmentPublishDemand_MembersInjector.injectMPresenter(instance, PublishPresenterModule_ProvidePublishPresenterFactory.proxyProvidePublishPresenter(publishPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentPublishOrder injectFragmentPublishOrder(FragmentPublishOrder instance) {
    FragmentPublishOrder_MembersInjector.injectMPresenter(instance, PublishPresenterModule_ProvidePublishPresenterFactory.proxyProvidePublishPresenter(publishPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishInviteActivity injectPublishInviteActivity(PublishInviteActivity instance) {
    PublishInviteActivity_MembersInjector.injectMPresenter(instance, PublishPresenterModule_ProvidePublishPresenterFactory.proxyProvidePublishPresenter(publishPresenterModule));
    return instance;
  }

  /**
   * Collects the one required module before building. Instances come only from
   * DaggerPublishComponent.builder(), because the constructor is private.
   */
  public static final class Builder {
    private PublishPresenterModule publishPresenterModule;
  
    private Builder() {
    }
  
    public PublishComponent build() {
      // Unlike the presenter component's builder, this one cannot create a default module.
      // PublishPresenterModule has no no-argument constructor and needs a View.
      if (publishPresenterModule == null) {
        throw new IllegalStateException(PublishPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishComponent(this);
    }
  
    public Builder publishPresenterModule(PublishPresenterModule publishPresenterModule) {
      // Passing null fails here at once rather than later in build.
      this.publishPresenterModule = Preconditions.checkNotNull(publishPresenterModule);
      return this;
    }
  }
}
