/*
 * Constructs CardLoader for Dagger from five providers: AppApiWorker, AuthInfoRepository,
 * SimpleApiUserErrorBuilder, CardRepository and CardFilter. The providers are stored on
 * construction and resolved only when get is called. With the CardFilter_Factory shown here, an
 * unscoped CardFilter binding gives every loader its own new filter. BindCardPresenter_Factory
 * takes a CardLoader provider, so presenters built there receive loaders produced this way.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.app.ui.fragment.main.card.filter.CardFilter;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.repository.CardRepository;

public final class CardLoader_Factory implements Factory<CardLoader> {
  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  /**
   * If bound to CardFilter_Factory, each get of this provider returns a new CardFilter, because
   * that factory's get builds one on every call.
   */
  private final Provider<CardFilter> cardFilterProvider;

  public CardLoader_Factory(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<CardFilter> cardFilterProvider) {
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.cardFilterProvider = cardFilterProvider;
  }

  @Override
  public CardLoader get() {
    // All five dependencies are fetched afresh on each call, in constructor order, and then handed
    // to newInstance. Nothing is memoised, so repeated calls create separate loaders.
    return newInstance(appApiWorkerProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get(), cardRepositoryProvider.get(), cardFilterProvider.get());
  }

  public static CardLoader_Factory create(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<CardFilter> cardFilterProvider) {
    return new CardLoader_Factory(appApiWorkerProvider, authInfoRepositoryProvider, userErrorBuilderProvider, cardRepositoryProvider, cardFilterProvider);
  }

  /**
   * The argument order mirrors the CardLoader constructor. Because each position has a distinct
   * type, a mismatch would fail to compile rather than pass a wrong object.
   */
  public static CardLoader newInstance(AppApiWorker appApiWorker,
      AuthInfoRepository authInfoRepository, SimpleApiUserErrorBuilder userErrorBuilder,
      CardRepository cardRepository, CardFilter cardFilter) {
    return new CardLoader(appApiWorker, authInfoRepository, userErrorBuilder, cardRepository, cardFilter);
  }
}
