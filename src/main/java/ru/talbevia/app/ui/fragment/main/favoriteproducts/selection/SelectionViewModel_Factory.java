/*
 * Constructs SelectionViewModel from a Navigator and a SelectionWorker, both pulled from their
 * Providers each time get is called.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.selection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.interactor.SelectionWorker;

public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SelectionWorker> selectionWorkerProvider;

  public SelectionViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<SelectionWorker> selectionWorkerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.selectionWorkerProvider = selectionWorkerProvider;
  }

  @Override
  public SelectionViewModel get() {
    // Resolution order is navigator, then worker; this factory holds no instance, so repeated
    // calls yield new view models that share dependencies only if the providers return shared
    // objects.
    return newInstance(navigatorProvider.get(), selectionWorkerProvider.get());
  }

  public static SelectionViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<SelectionWorker> selectionWorkerProvider) {
    return new SelectionViewModel_Factory(navigatorProvider, selectionWorkerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers; the
   * arguments are not checked.
   */
  public static SelectionViewModel newInstance(Navigator navigator, SelectionWorker worker) {
    return new SelectionViewModel(navigator, worker);
  }
}
