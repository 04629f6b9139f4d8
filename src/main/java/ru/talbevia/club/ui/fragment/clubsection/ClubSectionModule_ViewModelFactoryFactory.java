/*
 * Lets Dagger obtain a ViewModelProvider.Factory by calling viewModelFactory on a
 * ClubSectionModule instance. The provider of ClubSectionViewModel is passed to the module
 * unresolved, so the module controls when a section view model is built.
 */
package ru.talbevia.club.ui.fragment.clubsection;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.club.ui.fragment.clubsection.viewmodel.ClubSectionViewModel;

public final class ClubSectionModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ClubSectionModule module;

  private final Provider<ClubSectionViewModel> sectionViewModelProvider;

  public ClubSectionModule_ViewModelFactoryFactory(ClubSectionModule module, Provider<ClubSectionViewModel> sectionViewModelProvider) {
    this.module = module;
    this.sectionViewModelProvider = sectionViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Delegates to the static method with the stored module, so every path applies the same null
    // check.
    return viewModelFactory(module, sectionViewModelProvider);
  }

  public static ClubSectionModule_ViewModelFactoryFactory create(ClubSectionModule module, Provider<ClubSectionViewModel> sectionViewModelProvider) {
    return new ClubSectionModule_ViewModelFactoryFactory(module, sectionViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ClubSectionModule instance, Provider<ClubSectionViewModel> sectionViewModelProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a missing factory is reported
    // at this point instead of when a view model is later requested.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(sectionViewModelProvider));
  }
}
