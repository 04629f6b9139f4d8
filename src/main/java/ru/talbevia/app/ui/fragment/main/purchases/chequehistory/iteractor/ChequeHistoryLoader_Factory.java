/*
 * Builds ChequeHistoryLoader objects for Dagger's dependency graph. It keeps one javax.inject
 * Provider for each of the loader's four constructor dependencies. Each get() asks every provider
 * for a value and passes the four results to the loader's constructor through newInstance. The
 * static create wraps a set of providers in a new factory, and newInstance lets code that already
 * holds the dependencies build a loader without providers.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory.iteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.repository.ChequeRepository;

public final class ChequeHistoryLoader_Factory implements Factory<ChequeHistoryLoader> {
    private final Provider<AppApiWorker> appApiWorkerProvider;

    private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

    private final Provider<ChequeRepository> chequeRepositoryProvider;

    private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

    /**
     * Only stores the providers; none is asked for a value here, so no dependency is created until
     * get() runs.
     */
    public ChequeHistoryLoader_Factory(Provider<AppApiWorker> appApiWorkerProvider,
            Provider<AuthInfoRepository> authInfoRepositoryProvider,
            Provider<ChequeRepository> chequeRepositoryProvider,
            Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
        this.appApiWorkerProvider = appApiWorkerProvider;
        this.authInfoRepositoryProvider = authInfoRepositoryProvider;
        this.chequeRepositoryProvider = chequeRepositoryProvider;
        this.userErrorBuilderProvider = userErrorBuilderProvider;
    }

    @Override
    public ChequeHistoryLoader get() {
        // Each call builds a new ChequeHistoryLoader, since nothing is cached here; whether its
        // dependencies are shared or fresh depends only on the providers given. The provider
        // results are passed in the loader constructor's parameter order: API worker, auth-info
        // repository, cheque repository, error builder.
        return newInstance(appApiWorkerProvider.get(), authInfoRepositoryProvider.get(), chequeRepositoryProvider.get(), userErrorBuilderProvider.get());
    }

    /**
     * Static entry point that pairs with the constructor; it does no work beyond wrapping the four
     * providers.
     */
    public static ChequeHistoryLoader_Factory create(Provider<AppApiWorker> appApiWorkerProvider,
                                                                     Provider<AuthInfoRepository> authInfoRepositoryProvider,
                                                                     Provider<ChequeRepository> chequeRepositoryProvider,
                                                                     Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
        return new ChequeHistoryLoader_Factory(appApiWorkerProvider, authInfoRepositoryProvider, chequeRepositoryProvider, userErrorBuilderProvider);
    }

    /**
     * Direct construction path, also used by get(), so the constructor call lives in one place.
     */
    public static ChequeHistoryLoader newInstance(AppApiWorker appApiWorker, AuthInfoRepository authInfoRepository, ChequeRepository chequeRepository, SimpleApiUserErrorBuilder userErrorBuilder) {
        return new ChequeHistoryLoader(appApiWorker, authInfoRepository, chequeRepository, userErrorBuilder);
    }
}
