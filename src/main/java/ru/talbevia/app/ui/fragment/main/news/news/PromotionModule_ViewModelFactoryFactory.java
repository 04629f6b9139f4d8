/*
 * Exposes the ViewModelProvider.Factory that PromotionModule builds, so Dagger can inject it. The
 * module and a PromotionViewModel provider are kept; each get asks the module again, so whether
 * the same factory comes back is up to the module.
 */
package ru.talbevia.app.ui.fragment.main.news.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PromotionModule module;

  private final Provider<PromotionViewModel> promotionViewModelProvider;

  public PromotionModule_ViewModelFactoryFactory(PromotionModule module,
      Provider<PromotionViewModel> promotionViewModelProvider) {
    this.module = module;
    this.promotionViewModelProvider = promotionViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider itself is passed on, not resolved here, so the view model is built only when
    // the module's factory asks for it.
    return viewModelFactory(module, promotionViewModelProvider);
  }

  public static PromotionModule_ViewModelFactoryFactory create(PromotionModule module,
      Provider<PromotionViewModel> promotionViewModelProvider) {
    return new PromotionModule_ViewModelFactoryFactory(module, promotionViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(PromotionModule instance,
      Provider<PromotionViewModel> promotionViewModelProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a null factory never reaches
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(promotionViewModelProvider));
  }
}
