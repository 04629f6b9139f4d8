/*
 * Builds MessageLoader objects for Dagger from four providers: an error builder, a message
 * repository, a database transaction and an API worker. The providers are stored once and read
 * only inside get, so what each one returns is resolved on every get call rather than when the
 * factory is built. newInstance is the one constructor path, used both by get and by callers that
 * already hold the four values. create and the public constructor are the same thing.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.MessageRepository;

public final class MessageLoader_Factory implements Factory<MessageLoader> {
  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  public MessageLoader_Factory(
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
  }

  @Override
  public MessageLoader get() {
    // Each provider is asked in constructor order; whether a provider hands back a new object or a
    // shared one depends on how it is scoped in the component.
    return newInstance(
        userErrorBuilderProvider.get(),
        messageRepositoryProvider.get(),
        dbTransactionProvider.get(),
        appApiWorkerProvider.get());
  }

  /**
   * create adds nothing to the constructor; it exists so the component can build the factory
   * through a static call.
   */
  public static MessageLoader_Factory create(
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    return new MessageLoader_Factory(userErrorBuilderProvider, messageRepositoryProvider, dbTransactionProvider, appApiWorkerProvider);
  }

  /**
   * The argument order must match MessageLoader's constructor exactly; reordering either side
   * changes which dependency lands in which slot.
   */
  public static MessageLoader newInstance(SimpleApiUserErrorBuilder userErrorBuilder,
      MessageRepository messageRepository, DbTransaction dbTransaction,
      AppApiWorker appApiWorker) {
    return new MessageLoader(userErrorBuilder, messageRepository, dbTransaction, appApiWorker);
  }
}
