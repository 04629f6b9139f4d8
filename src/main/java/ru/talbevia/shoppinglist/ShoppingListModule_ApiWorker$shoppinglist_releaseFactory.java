/*
 * Dagger factory for ShoppingListApiWorker. get takes a Retrofit and a ResponseConverter from
 * their providers and passes them to the module's provides method apiWorker$shoppinglist_release.
 * The Singleton scope metadata only describes the binding; this factory calls the module again on
 * every get.
 */
package ru.talbevia.shoppinglist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.shoppinglist.api.ShoppingListApiWorker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListModule_ApiWorker$shoppinglist_releaseFactory implements Factory<ShoppingListApiWorker> {
  private final ShoppingListModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  public ShoppingListModule_ApiWorker$shoppinglist_releaseFactory(ShoppingListModule module, Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
  }

  @Override
  public ShoppingListApiWorker get() {
    // Both providers are queried on each call, so their own scopes decide whether the Retrofit and
    // converter are shared or rebuilt.
    return apiWorker$shoppinglist_release(module, retrofitProvider.get(), responseConverterProvider.get());
  }

  public static ShoppingListModule_ApiWorker$shoppinglist_releaseFactory create(ShoppingListModule module, Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider) {
    return new ShoppingListModule_ApiWorker$shoppinglist_releaseFactory(module, retrofitProvider, responseConverterProvider);
  }

  public static ShoppingListApiWorker apiWorker$shoppinglist_release(ShoppingListModule instance, Retrofit retrofit, ResponseConverter responseConverter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.apiWorker$shoppinglist_release(retrofit, responseConverter));
  }
}
