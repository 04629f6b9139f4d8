/*
 * Supplies the ViewModelProvider.Factory for the reward collection screen by delegating to
 * RewardCollectionModule.viewModulFactory. The module object and a Provider of
 * RewardCollectionViewModel are captured at construction. Each get call asks the module again and
 * passes it the Provider rather than a built view model.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardCollectionModule_ViewModulFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final RewardCollectionModule module;

  private final Provider<RewardCollectionViewModel> rewCollViewModelProvider;

  public RewardCollectionModule_ViewModulFactoryFactory(RewardCollectionModule module,
      Provider<RewardCollectionViewModel> rewCollViewModelProvider) {
    this.module = module;
    this.rewCollViewModelProvider = rewCollViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModulFactory(module, rewCollViewModelProvider);
  }

  public static RewardCollectionModule_ViewModulFactoryFactory create(RewardCollectionModule module,
      Provider<RewardCollectionViewModel> rewCollViewModelProvider) {
    return new RewardCollectionModule_ViewModulFactoryFactory(module, rewCollViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModulFactory(RewardCollectionModule instance,
      Provider<RewardCollectionViewModel> rewCollViewModelProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null factory fails
    // here instead of later inside a ViewModelProvider.
    return Preconditions.checkNotNullFromProvides(instance.viewModulFactory(rewCollViewModelProvider));
  }
}
