/*
 * Builds ChequeInfoLoader objects for Dagger's dependency graph. It holds a javax.inject Provider
 * for each of the loader's four dependencies: the app API worker, the auth-info repository, the
 * cheque-item repository and the user error builder. Each get() resolves all four providers and
 * passes the values to newInstance, which calls the loader constructor. The static create wraps
 * providers in a new factory. The factory is itself a Provider, so it can be handed to
 * ChequeInfoPresenter_Factory as that presenter's loader source.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.repository.ChequeItemRepository;

public final class ChequeInfoLoader_Factory implements Factory<ChequeInfoLoader> {
    private final Provider<AppApiWorker> appApiWorkerProvider;

    private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

    /**
     * Unlike ChequeHistoryLoader_Factory, which supplies a ChequeRepository, this factory supplies
     * a ChequeItemRepository; the other three dependencies are the same types.
     */
    private final Provider<ChequeItemRepository> chequeItemRepositoryProvider;

    private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

    /**
     * Stores the providers only; nothing is created or fetched until get() is called.
     */
    public ChequeInfoLoader_Factory(Provider<AppApiWorker> appApiWorkerProvider,
                                                    Provider<AuthInfoRepository> authInfoRepositoryProvider,
                                                    Provider<ChequeItemRepository> chequeItemRepositoryProvider,
                                                    Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
        this.appApiWorkerProvider = appApiWorkerProvider;
        this.authInfoRepositoryProvider = authInfoRepositoryProvider;
        this.chequeItemRepositoryProvider = chequeItemRepositoryProvider;
        this.userErrorBuilderProvider = userErrorBuilderProvider;
    }

    @Override
    public ChequeInfoLoader get() {
        // Builds a new loader on each call, with provider values fetched in the constructor's
        // parameter order; this factory keeps no instance between calls.
        return newInstance(appApiWorkerProvider.get(), authInfoRepositoryProvider.get(), chequeItemRepositoryProvider.get(), userErrorBuilderProvider.get());
    }

    /**
     * Static helper equal to calling the constructor with the same four providers.
     */
    public static ChequeInfoLoader_Factory create(Provider<AppApiWorker> appApiWorkerProvider,
                                                                  Provider<AuthInfoRepository> authInfoRepositoryProvider,
                                                                  Provider<ChequeItemRepository> chequeItemRepositoryProvider,
                                                                  Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
        return new ChequeInfoLoader_Factory(appApiWorkerProvider, authInfoRepositoryProvider, chequeItemRepositoryProvider, userErrorBuilderProvider);
    }

    /**
     * Direct construction path that get() reuses; it can also be called with dependencies that are
     * already built.
     */
    public static ChequeInfoLoader newInstance(AppApiWorker appApiWorker, AuthInfoRepository authInfoRepository, ChequeItemRepository chequeItemRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
        return new ChequeInfoLoader(appApiWorker, authInfoRepository, chequeItemRepository, userErrorBuilder);
    }
}
