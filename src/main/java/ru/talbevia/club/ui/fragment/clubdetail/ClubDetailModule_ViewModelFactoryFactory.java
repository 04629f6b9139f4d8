/*
 * Lets Dagger obtain a ViewModelProvider.Factory by calling viewModelFactory on a ClubDetailModule
 * instance. The provider of ClubDetailViewModel is passed through unresolved, so the module
 * decides when, and how often, a view model is actually created.
 */
package ru.talbevia.club.ui.fragment.clubdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.club.ui.fragment.clubdetail.viewmodel.ClubDetailViewModel;

public final class ClubDetailModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ClubDetailModule module;

  private final Provider<ClubDetailViewModel> detailViewModelProvider;

  public ClubDetailModule_ViewModelFactoryFactory(ClubDetailModule module, Provider<ClubDetailViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Delegates to the static method with the stored module, so both paths run the same null
    // check.
    return viewModelFactory(module, detailViewModelProvider);
  }

  public static ClubDetailModule_ViewModelFactoryFactory create(ClubDetailModule module, Provider<ClubDetailViewModel> detailViewModelProvider) {
    return new ClubDetailModule_ViewModelFactoryFactory(module, detailViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ClubDetailModule instance, Provider<ClubDetailViewModel> detailViewModelProvider) {
    // checkNotNullFromProvides throws if the module method returns null. A missing factory
    // therefore fails here rather than later, when a view model is requested.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(detailViewModelProvider));
  }
}
