/*
 * Creates CommentListLoader objects for Dagger from three providers: API worker, user error
 * builder and auth info repository. The constructor and create only store the providers. Each get
 * resolves all three and passes them to newInstance, which calls the CommentListLoader constructor
 * in that same order. Callers already holding the three objects can call newInstance directly.
 */
package ru.talbevia.shops.ui.fragment.commentlist.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.shops.api.ApiWorker;

public final class CommentListLoader_Factory implements Factory<CommentListLoader> {
  private final Provider<ApiWorker> apiWorkerProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public CommentListLoader_Factory(Provider<ApiWorker> apiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public CommentListLoader get() {
    // Providers are resolved again on each call, so every loader built here is new, while its
    // dependencies are shared or not according to each provider's scope.
    return newInstance(apiWorkerProvider.get(), userErrorBuilderProvider.get(), authInfoRepositoryProvider.get());
  }

  public static CommentListLoader_Factory create(Provider<ApiWorker> apiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new CommentListLoader_Factory(apiWorkerProvider, userErrorBuilderProvider, authInfoRepositoryProvider);
  }

  public static CommentListLoader newInstance(ApiWorker apiWorker,
      SimpleApiUserErrorBuilder userErrorBuilder, AuthInfoRepository authInfoRepository) {
    return new CommentListLoader(apiWorker, userErrorBuilder, authInfoRepository);
  }
}
