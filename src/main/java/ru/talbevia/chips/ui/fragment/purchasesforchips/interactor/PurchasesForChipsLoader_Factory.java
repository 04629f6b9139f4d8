/*
 * Creates a PurchasesForChipsLoader from four collaborators: the auth info repository, the chips
 * API worker, the user-error builder and the purchases mapper. The providers are held until get(),
 * which resolves all four in constructor order and passes them to newInstance, so each call yields
 * a new loader built from whatever the providers return at that moment. create and the public
 * constructor are two equivalent ways to wrap the providers, and newInstance skips providers
 * entirely.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.chips.api.ChipsApiWorker;
import ru.talbevia.chips.api.mapper.PurchasesForChipsMapper;

public final class PurchasesForChipsLoader_Factory implements Factory<PurchasesForChipsLoader> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<ChipsApiWorker> chipsApiWorkerProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<PurchasesForChipsMapper> mapperProvider;

  public PurchasesForChipsLoader_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ChipsApiWorker> chipsApiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<PurchasesForChipsMapper> mapperProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.chipsApiWorkerProvider = chipsApiWorkerProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PurchasesForChipsLoader get() {
    // Every provider is asked on each call, so a scoped provider hands back its shared instance
    // while an unscoped one builds a new dependency.
    return newInstance(authInfoRepositoryProvider.get(), chipsApiWorkerProvider.get(), userErrorBuilderProvider.get(), mapperProvider.get());
  }

  public static PurchasesForChipsLoader_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ChipsApiWorker> chipsApiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<PurchasesForChipsMapper> mapperProvider) {
    // Resolves nothing and only captures the providers.
    return new PurchasesForChipsLoader_Factory(authInfoRepositoryProvider, chipsApiWorkerProvider, userErrorBuilderProvider, mapperProvider);
  }

  public static PurchasesForChipsLoader newInstance(AuthInfoRepository authInfoRepository,
      ChipsApiWorker chipsApiWorker, SimpleApiUserErrorBuilder userErrorBuilder,
      PurchasesForChipsMapper mapper) {
    return new PurchasesForChipsLoader(authInfoRepository, chipsApiWorker, userErrorBuilder, mapper);
  }
}
