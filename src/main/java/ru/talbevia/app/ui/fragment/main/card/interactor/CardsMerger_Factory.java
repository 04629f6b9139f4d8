/*
 * Builds CardsMerger for Dagger from providers of AppApiWorker, CardRepository,
 * SimpleApiUserErrorBuilder and AuthInfoRepository. Nothing is resolved at construction; get
 * queries each provider and delegates to newInstance. BonusProgramPresenter_Factory and
 * PinCodeViewModel_Factory each take a CardsMerger provider, so mergers built here reach both.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.repository.CardRepository;

public final class CardsMerger_Factory implements Factory<CardsMerger> {
  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  /**
   * Unlike the card loaders, which take the auth repository second, this factory receives it last,
   * following the CardsMerger constructor.
   */
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public CardsMerger_Factory(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public CardsMerger get() {
    // The providers are called in the order the CardsMerger constructor expects, which differs
    // from the CardLoader factory. For example, cardRepository comes second here but fourth there,
    // so copying argument lists between these factories would not compile.
    return newInstance(appApiWorkerProvider.get(), cardRepositoryProvider.get(), userErrorBuilderProvider.get(), authInfoRepositoryProvider.get());
  }

  public static CardsMerger_Factory create(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new CardsMerger_Factory(appApiWorkerProvider, cardRepositoryProvider, userErrorBuilderProvider, authInfoRepositoryProvider);
  }

  /**
   * Both get and direct callers construct the merger through this method, so it is the one place
   * that must track the CardsMerger constructor signature.
   */
  public static CardsMerger newInstance(AppApiWorker appApiWorker, CardRepository cardRepository,
      SimpleApiUserErrorBuilder userErrorBuilder, AuthInfoRepository authInfoRepository) {
    return new CardsMerger(appApiWorker, cardRepository, userErrorBuilder, authInfoRepository);
  }
}
