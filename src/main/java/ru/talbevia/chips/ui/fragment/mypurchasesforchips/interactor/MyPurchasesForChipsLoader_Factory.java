/*
 * Builds MyPurchasesForChipsLoader from four dependencies: the auth info repository, the chips API
 * worker, a user error builder and a MyPurchasesForChipsMapper. The constructor and create only
 * store the four providers. get() resolves each provider in the declared order and passes the
 * results to newInstance, which calls the loader constructor. newInstance can also be called
 * directly with ready objects, bypassing the providers.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.chips.api.ChipsApiWorker;
import ru.talbevia.chips.api.mapper.MyPurchasesForChipsMapper;

public final class MyPurchasesForChipsLoader_Factory implements Factory<MyPurchasesForChipsLoader> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<ChipsApiWorker> chipsApiWorkerProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<MyPurchasesForChipsMapper> mapperProvider;

  public MyPurchasesForChipsLoader_Factory(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ChipsApiWorker> chipsApiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<MyPurchasesForChipsMapper> mapperProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.chipsApiWorkerProvider = chipsApiWorkerProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MyPurchasesForChipsLoader get() {
    // Every call resolves all four providers and constructs a new loader, so two calls never
    // return the same loader object. Whether they share the underlying dependencies depends on
    // what each provider returns.
    return newInstance(authInfoRepositoryProvider.get(), chipsApiWorkerProvider.get(), userErrorBuilderProvider.get(), mapperProvider.get());
  }

  public static MyPurchasesForChipsLoader_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ChipsApiWorker> chipsApiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<MyPurchasesForChipsMapper> mapperProvider) {
    return new MyPurchasesForChipsLoader_Factory(authInfoRepositoryProvider, chipsApiWorkerProvider, userErrorBuilderProvider, mapperProvider);
  }

  /**
   * Parameters follow the loader constructor's order: repository, API worker, error builder,
   * mapper.
   */
  public static MyPurchasesForChipsLoader newInstance(AuthInfoRepository authInfoRepository,
      ChipsApiWorker chipsApiWorker, SimpleApiUserErrorBuilder userErrorBuilder,
      MyPurchasesForChipsMapper mapper) {
    return new MyPurchasesForChipsLoader(authInfoRepository, chipsApiWorker, userErrorBuilder, mapper);
  }
}
