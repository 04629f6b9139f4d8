/*
 * Dagger factory that builds a LogoutListener from seven dependencies: app preferences, the auth
 * manager, and five repositories for cards, stock, coupons, messages and master classes. The
 * constructor and create() only store the providers, and nothing is resolved until get() is
 * called. get() then asks every provider for a value and hands all seven to newInstance, which
 * calls the LogoutListener constructor directly. newInstance can also be called on its own with
 * ready objects, bypassing the providers.
 */
package ru.talbevia.app.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.auth.AuthManager;
import ru.talbevia.db.repository.CardRepository;
import ru.talbevia.db.repository.CouponRepository;
import ru.talbevia.db.repository.MasterClassRepository;
import ru.talbevia.db.repository.MessageRepository;
import ru.talbevia.db.repository.StockRepository;

public final class LogoutListener_Factory implements Factory<LogoutListener> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MasterClassRepository> masterClassRepositoryProvider;

  public LogoutListener_Factory(Provider<AppPrefs> appPrefsProvider,
      Provider<AuthManager> authManagerProvider, Provider<CardRepository> cardRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MasterClassRepository> masterClassRepositoryProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.authManagerProvider = authManagerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.masterClassRepositoryProvider = masterClassRepositoryProvider;
  }

  @Override
  public LogoutListener get() {
    // Providers are read in the same order as the constructor parameters. Each get() call asks
    // them again, so every call builds a new LogoutListener from whatever each provider yields at
    // that moment.
    return newInstance(appPrefsProvider.get(), authManagerProvider.get(), cardRepositoryProvider.get(), stockRepositoryProvider.get(), couponRepositoryProvider.get(), messageRepositoryProvider.get(), masterClassRepositoryProvider.get());
  }

  public static LogoutListener_Factory create(Provider<AppPrefs> appPrefsProvider,
      Provider<AuthManager> authManagerProvider, Provider<CardRepository> cardRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MasterClassRepository> masterClassRepositoryProvider) {
    return new LogoutListener_Factory(appPrefsProvider, authManagerProvider, cardRepositoryProvider, stockRepositoryProvider, couponRepositoryProvider, messageRepositoryProvider, masterClassRepositoryProvider);
  }

  public static LogoutListener newInstance(AppPrefs appPrefs, AuthManager authManager,
      CardRepository cardRepository, StockRepository stockRepository,
      CouponRepository couponRepository, MessageRepository messageRepository,
      MasterClassRepository masterClassRepository) {
    // Arguments are passed by position, so any change to the LogoutListener constructor's
    // parameter list must be mirrored here, in create(), and in this class's constructor and
    // get().
    return new LogoutListener(appPrefs, authManager, cardRepository, stockRepository, couponRepository, messageRepository, masterClassRepository);
  }
}
