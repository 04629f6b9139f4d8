/*
 * Lets Dagger obtain a ViewModelProvider.Factory by calling viewModelFactory on a ClubListModule
 * instance. The ClubListViewModel provider is forwarded unresolved, so the module decides when
 * list view models are created.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.viewmodel.ClubListViewModel;

public final class ClubListModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ClubListModule module;

  private final Provider<ClubListViewModel> listViewModelProvider;

  public ClubListModule_ViewModelFactoryFactory(ClubListModule module, Provider<ClubListViewModel> listViewModelProvider) {
    this.module = module;
    this.listViewModelProvider = listViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Delegates to the static method with the stored module, so both entry points share the null
    // check.
    return viewModelFactory(module, listViewModelProvider);
  }

  public static ClubListModule_ViewModelFactoryFactory create(ClubListModule module, Provider<ClubListViewModel> listViewModelProvider) {
    return new ClubListModule_ViewModelFactoryFactory(module, listViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ClubListModule instance, Provider<ClubListViewModel> listViewModelProvider) {
    // checkNotNullFromProvides throws if the module returns null, turning a missing factory into
    // an immediate failure.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(listViewModelProvider));
  }
}
