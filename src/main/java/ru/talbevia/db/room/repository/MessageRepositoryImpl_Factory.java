/*
 * Creates MessageRepositoryImpl objects for Dagger from a MessageMapper and an AppDatabase, the
 * latter stored as dataBaseProvider. The two providers are captured once by create() or the
 * constructor. Each later get() resolves them and builds a new repository through newInstance.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.MessageMapper;

public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<AppDatabase> dataBaseProvider;

  public MessageRepositoryImpl_Factory(Provider<MessageMapper> messageMapperProvider,
      Provider<AppDatabase> dataBaseProvider) {
    this.messageMapperProvider = messageMapperProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    // No instance is stored, so repeated calls construct separate repositories.
    return newInstance(messageMapperProvider.get(), dataBaseProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(Provider<MessageMapper> messageMapperProvider,
      Provider<AppDatabase> dataBaseProvider) {
    return new MessageRepositoryImpl_Factory(messageMapperProvider, dataBaseProvider);
  }

  public static MessageRepositoryImpl newInstance(MessageMapper messageMapper, AppDatabase dataBase) {
    return new MessageRepositoryImpl(messageMapper, dataBase);
  }
}
