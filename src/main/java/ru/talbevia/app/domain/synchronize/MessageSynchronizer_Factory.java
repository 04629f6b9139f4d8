/*
 * Supplies MessageSynchronizer objects built from MessageRepository, AppPrefs, AppApiWorker and
 * DbTransaction, each fetched from a provider. Creating the factory only keeps references, so it
 * has no side effects. DataSynchronizer takes a MessageSynchronizer as a dependency, so this class
 * can sit beneath DataSynchronizer_Factory in the object graph.
 */
package ru.talbevia.app.domain.synchronize;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.MessageRepository;

public final class MessageSynchronizer_Factory implements Factory<MessageSynchronizer> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  public MessageSynchronizer_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public MessageSynchronizer get() {
    // Each call resolves all four providers anew and returns a distinct MessageSynchronizer; a
    // provider that throws ends the call before the constructor runs.
    return newInstance(
        messageRepositoryProvider.get(),
        appPrefsProvider.get(),
        appApiWorkerProvider.get(),
        dbTransactionProvider.get());
  }

  public static MessageSynchronizer_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new MessageSynchronizer_Factory(
        messageRepositoryProvider,
        appPrefsProvider,
        appApiWorkerProvider,
        dbTransactionProvider);
  }

  /**
   * Public and static so that code holding concrete dependencies can build the synchronizer
   * directly.
   */
  public static MessageSynchronizer newInstance(
      MessageRepository messageRepository,
      AppPrefs appPrefs,
      AppApiWorker appApiWorker,
      DbTransaction dbTransaction) {
    return new MessageSynchronizer(messageRepository, appPrefs, appApiWorker, dbTransaction);
  }
}
