/*
 * Builds ChequeInfoPresenter objects for Dagger's dependency graph from seven providers, one for
 * each presenter constructor argument. Nothing is resolved when the factory is made. Each get()
 * pulls one value from every provider and hands the seven results to newInstance, which calls the
 * presenter constructor. The static create is a named wrapper around the constructor. The loader
 * dependency is itself a Factory-built type: a ChequeInfoLoader_Factory can serve as
 * loaderProvider, because Dagger's Factory extends Provider.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.app.ui.fragment.main.card.interactor.RatingUploader;
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.interactor.ChequeInfoLoader;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.shops.api.ApiWorker;
import ru.talbevia.shops.db.repository.ShopsRepository;

public final class ChequeInfoPresenter_Factory implements Factory<ChequeInfoPresenter> {
    private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

    private final Provider<ShopsRepository> shopRepositoryProvider;

    private final Provider<DbTransaction> dbTransactionProvider;

    /**
     * The shops-package ApiWorker, a separate type from the AppApiWorker held below; the presenter
     * takes both.
     */
    private final Provider<ApiWorker> apiWorkerProvider;

    /**
     * Supplies the interactor that the presenter receives; each get() here asks it for a value
     * once.
     */
    private final Provider<ChequeInfoLoader> loaderProvider;

    private final Provider<RatingUploader> ratingUploaderProvider;

    private final Provider<AppApiWorker> appApiWorkerProvider;

    /**
     * Keeps references only; dependency creation is deferred to get(), so building the factory has
     * no side effects on repositories or API workers.
     */
    public ChequeInfoPresenter_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
            Provider<ShopsRepository> shopRepositoryProvider,
            Provider<DbTransaction> dbTransactionProvider, Provider<ApiWorker> apiWorkerProvider,
            Provider<ChequeInfoLoader> loaderProvider,
            Provider<RatingUploader> ratingUploaderProvider,
            Provider<AppApiWorker> appApiWorkerProvider) {
        this.authInfoRepositoryProvider = authInfoRepositoryProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.dbTransactionProvider = dbTransactionProvider;
        this.apiWorkerProvider = apiWorkerProvider;
        this.loaderProvider = loaderProvider;
        this.ratingUploaderProvider = ratingUploaderProvider;
        this.appApiWorkerProvider = appApiWorkerProvider;
    }

    @Override
    public ChequeInfoPresenter get() {
        // Provider values are fetched in the exact order of the presenter constructor's
        // parameters. Because ApiWorker and AppApiWorker are distinct types, a swap between them
        // fails at compile time rather than at run time. Each call yields a new presenter
        // instance.
        return newInstance(authInfoRepositoryProvider.get(), shopRepositoryProvider.get(), dbTransactionProvider.get(), apiWorkerProvider.get(), loaderProvider.get(), ratingUploaderProvider.get(), appApiWorkerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same seven providers in the same order.
     */
    public static ChequeInfoPresenter_Factory create(Provider<AuthInfoRepository> authInfoRepositoryProvider,
                                                                     Provider<ShopsRepository> shopRepositoryProvider,
                                                                     Provider<DbTransaction> dbTransactionProvider,
                                                                     Provider<ApiWorker> apiWorkerProvider,
                                                                     Provider<ChequeInfoLoader> loaderProvider,
                                                                     Provider<RatingUploader> ratingUploaderProvider,
                                                                     Provider<AppApiWorker> appApiWorkerProvider) {
        return new ChequeInfoPresenter_Factory(authInfoRepositoryProvider, shopRepositoryProvider, dbTransactionProvider, apiWorkerProvider, loaderProvider, ratingUploaderProvider, appApiWorkerProvider);
    }

    /**
     * Single place where the presenter constructor is invoked; get() delegates here, and callers
     * with ready dependencies may call it directly.
     */
    public static ChequeInfoPresenter newInstance(AuthInfoRepository authInfoRepository, ShopsRepository shopRepository, DbTransaction dbTransaction, ApiWorker apiWorker, ChequeInfoLoader loader, RatingUploader ratingUploader, AppApiWorker appApiWorker) {
        return new ChequeInfoPresenter(authInfoRepository, shopRepository, dbTransaction, apiWorker, loader, ratingUploader, appApiWorker);
    }
}
