/*
 * Creates SelectionWorker instances from a user-error builder and the app API worker. Unlike the
 * favorites loader, it takes no repository or transaction. get resolves both providers and passes
 * them to newInstance, the only call site of the constructor.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;

public final class SelectionWorker_Factory implements Factory<SelectionWorker> {
  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  public SelectionWorker_Factory(Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
  }

  @Override
  public SelectionWorker get() {
    // Both providers are resolved on every get, error builder first, and nothing is kept between
    // calls.
    return newInstance(userErrorBuilderProvider.get(), appApiWorkerProvider.get());
  }

  public static SelectionWorker_Factory create(
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    return new SelectionWorker_Factory(userErrorBuilderProvider, appApiWorkerProvider);
  }

  /**
   * Parameter order follows the SelectionWorker constructor and must change with it.
   */
  public static SelectionWorker newInstance(SimpleApiUserErrorBuilder userErrorBuilder,
      AppApiWorker appApiWorker) {
    return new SelectionWorker(userErrorBuilder, appApiWorker);
  }
}
