/*
 * Creates CommentUploader objects for Dagger from two providers, one for the auth info repository
 * and one for the API worker. The constructor and create only store the providers. Each get reads
 * both providers and passes the results to newInstance, which calls the CommentUploader
 * constructor with the repository first and the worker second.
 */
package ru.talbevia.shops.ui.fragment.comment.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.shops.api.ApiWorker;

public final class CommentUploader_Factory implements Factory<CommentUploader> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<ApiWorker> appApiWorkerProvider;

  public CommentUploader_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ApiWorker> appApiWorkerProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
  }

  @Override
  public CommentUploader get() {
    // Both providers are read again on every call, so each uploader receives whatever instances
    // their scopes hand out, shared or new.
    return newInstance(authInfoRepositoryProvider.get(), appApiWorkerProvider.get());
  }

  public static CommentUploader_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ApiWorker> appApiWorkerProvider) {
    return new CommentUploader_Factory(authInfoRepositoryProvider, appApiWorkerProvider);
  }

  public static CommentUploader newInstance(AuthInfoRepository authInfoRepository,
      ApiWorker appApiWorker) {
    return new CommentUploader(authInfoRepository, appApiWorker);
  }
}
