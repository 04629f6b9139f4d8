/*
 * Produces a ViewModelProvider.Factory by delegating to the module's viewModelFactory method and
 * rejecting a null result. The UserDiscountViewModel provider is handed over as is rather than as
 * a resolved view model.
 */
package ru.talbevia.club.ui.fragment.userdiscount;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDiscountModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UserDiscountModule module;

  private final Provider<UserDiscountViewModel> userDiscountViewModelProvider;

  public UserDiscountModule_ViewModelFactoryFactory(UserDiscountModule module, Provider<UserDiscountViewModel> userDiscountViewModelProvider) {
    this.module = module;
    this.userDiscountViewModelProvider = userDiscountViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider is passed unresolved, so this factory never calls get() on it. When a view
    // model is actually built is left to the factory the module returns.
    return viewModelFactory(module, userDiscountViewModelProvider);
  }

  public static UserDiscountModule_ViewModelFactoryFactory create(UserDiscountModule module, Provider<UserDiscountViewModel> userDiscountViewModelProvider) {
    return new UserDiscountModule_ViewModelFactoryFactory(module, userDiscountViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(UserDiscountModule instance, Provider<UserDiscountViewModel> userDiscountViewModelProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null factory.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(userDiscountViewModelProvider));
  }
}
