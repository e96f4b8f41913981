package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.identification.presnter.IdentificationPresenter;

import dagger.Component;

@Component(
  modules = {
    IdentificationModelModule.class
  }
)
public interface IdentificationPresenterComponent {
  // Fills the presenter's model field.
  void inject(IdentificationPresenter identificationPresenter);
}
