/*
 * Builds PurchaseForChipsLoader from the auth info repository, the chips API worker, a user error
 * builder and two mappers, MyPurchasesForChipsMapper and PurchasesForChipsMapper. The constructor
 * and create only keep the five providers. get() resolves them and hands the results to
 * newInstance, which calls the loader constructor. Unlike MyPurchasesForChipsLoader, which takes
 * only MyPurchasesForChipsMapper, this loader depends on both mapper types.
 */
package ru.talbevia.chips.ui.fragment.purchasechip.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.chips.api.ChipsApiWorker;
import ru.talbevia.chips.api.mapper.MyPurchasesForChipsMapper;
import ru.talbevia.chips.api.mapper.PurchasesForChipsMapper;

public final class PurchaseForChipsLoader_Factory implements Factory<PurchaseForChipsLoader> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<ChipsApiWorker> chipsApiWorkerProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  /**
   * This mapper goes fourth to the loader constructor, and the PurchasesForChipsMapper below goes
   * fifth.
   */
  private final Provider<MyPurchasesForChipsMapper> mapperMyChipsProvider;

  private final Provider<PurchasesForChipsMapper> mapperChipsProvider;

  public PurchaseForChipsLoader_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ChipsApiWorker> chipsApiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<MyPurchasesForChipsMapper> mapperMyChipsProvider,
      Provider<PurchasesForChipsMapper> mapperChipsProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.chipsApiWorkerProvider = chipsApiWorkerProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.mapperMyChipsProvider = mapperMyChipsProvider;
    this.mapperChipsProvider = mapperChipsProvider;
  }

  @Override
  public PurchaseForChipsLoader get() {
    // Each call resolves all five providers in field order and returns a new loader; this class
    // caches nothing between calls.
    return newInstance(authInfoRepositoryProvider.get(), chipsApiWorkerProvider.get(), userErrorBuilderProvider.get(), mapperMyChipsProvider.get(), mapperChipsProvider.get());
  }

  public static PurchaseForChipsLoader_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ChipsApiWorker> chipsApiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<MyPurchasesForChipsMapper> mapperMyChipsProvider,
      Provider<PurchasesForChipsMapper> mapperChipsProvider) {
    return new PurchaseForChipsLoader_Factory(authInfoRepositoryProvider, chipsApiWorkerProvider, userErrorBuilderProvider, mapperMyChipsProvider, mapperChipsProvider);
  }

  public static PurchaseForChipsLoader newInstance(AuthInfoRepository authInfoRepository,
      ChipsApiWorker chipsApiWorker, SimpleApiUserErrorBuilder userErrorBuilder,
      MyPurchasesForChipsMapper mapperMyChips, PurchasesForChipsMapper mapperChips) {
    // The argument order must match the loader constructor. The two mapper parameters have
    // different types, so swapping them would not compile.
    return new PurchaseForChipsLoader(authInfoRepository, chipsApiWorker, userErrorBuilder, mapperMyChips, mapperChips);
  }
}
