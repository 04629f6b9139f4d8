/*
 * Builds MessageSignNewUpdater objects for Dagger from a message repository provider and a
 * database transaction provider. The providers are kept as given and only read inside get, so each
 * get builds a new updater from whatever the providers return at that moment. newInstance is also
 * usable directly when both values are already at hand.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.MessageRepository;

public final class MessageSignNewUpdater_Factory implements Factory<MessageSignNewUpdater> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  public MessageSignNewUpdater_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public MessageSignNewUpdater get() {
    // The repository is read before the transaction, the same order newInstance and the
    // constructor take.
    return newInstance(messageRepositoryProvider.get(), dbTransactionProvider.get());
  }

  public static MessageSignNewUpdater_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new MessageSignNewUpdater_Factory(messageRepositoryProvider, dbTransactionProvider);
  }

  /**
   * No checks run here, so any null passed in reaches the updater's constructor unchanged.
   */
  public static MessageSignNewUpdater newInstance(MessageRepository messageRepository,
      DbTransaction dbTransaction) {
    return new MessageSignNewUpdater(messageRepository, dbTransaction);
  }
}
