/*
 * Builds use case and repository objects from a dependency scope, with the variant fixed at
 * construction picking which type is made. Each call checks that both the scope and the parameters
 * object are non-null, resolves the needed dependencies from the scope by class, and passes them
 * to the constructor in order.
 */
package unnamed;

import ru.talbevia.pud.data.repository.CampaignPushRepository;
import ru.talbevia.pud.data.repository.CaptchaRepository;
import ru.talbevia.pud.data.repository.CardRepositoryImpl;
import ru.talbevia.pud.data.repository.ContactRepositoryImpl;
import ru.talbevia.pud.data.repository.ShopsRepository;
import ru.talbevia.pud.domain.usecase.auth.RegisterUseCase;
import ru.talbevia.pud.domain.usecase.auth.UpdateDataUseCase;
import ru.talbevia.pud.domain.usecase.auth.UpdatePasswordUseCase;
import ru.talbevia.pud.domain.usecase.card.GetCardDataUseCase;
import ru.talbevia.pud.domain.usecase.card.LoadCardsUseCase;
import ru.talbevia.pud.domain.usecase.profile.GetProfileDataUseCase;
import ru.talbevia.pud.domain.usecase.push.SyncCampaignPushTokenUseCase;
import ru.talbevia.pud.domain.usecase.shops.LoadFacilitiesUseCase;
import ru.talbevia.pud.push.campaign.MobileServiceTokenProvider;
import ru.talbevia.pud.push.campaign.UnauthorizedPolicy;

/**
 * The first argument must be a DependencyScope and the second an InjectionParameters; otherwise
 * the casts throw ClassCastException.
 */
public final class UseCaseFactory2 implements BinaryFunction {
    public final int variant;

    /**
     * The variant is final and read on every invoke, so one instance always builds the same type.
     */
    public UseCaseFactory2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        int variant = this.variant;
        // The casts run before the switch, so a wrong argument type fails the same way for every
        // variant.
        DependencyScope scope = (DependencyScope) scopeArg;
        InjectionParameters params = (InjectionParameters) paramsArg;
        switch (variant) {
            case 0:
                // getClass on each argument is a null check that throws NullPointerException
                // before any resolution takes place.
                scope.getClass();
                params.getClass();
                // resolve gets the class and two null arguments; the AppDataSource is resolved
                // before the UpdateDataUseCase because Java evaluates arguments left to right.
                return new RegisterUseCase(
                        (AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null),
                        (UpdateDataUseCase) scope.resolve(ClassReflection.factory.classOf(UpdateDataUseCase.class), null, null)
                );
            case 1:
                scope.getClass();
                params.getClass();
                // Needs both the shops repository and the config repository from the scope.
                return new LoadFacilitiesUseCase(
                        (ShopsRepository) scope.resolve(ClassReflection.factory.classOf(ShopsRepository.class), null, null),
                        (ConfigRepository) scope.resolve(ClassReflection.factory.classOf(ConfigRepository.class), null, null)
                );
            case 2: {
                scope.getClass();
                params.getClass();
                // Resolves the shops repository from the scope, then builds a ShopsUseCase with
                // its no-argument constructor.
                ShopsRepository shopsRepository = (ShopsRepository) scope.resolve(ClassReflection.factory.classOf(ShopsRepository.class), null, null);
                return new ShopsUseCase();
            }
            case 3: {
                scope.getClass();
                params.getClass();
                // Same steps as variant 2, but returns a ShopsFilterUseCase.
                ShopsRepository shopsRepository = (ShopsRepository) scope.resolve(ClassReflection.factory.classOf(ShopsRepository.class), null, null);
                return new ShopsFilterUseCase();
            }
            case 4:
                scope.getClass();
                params.getClass();
                // Combines the card repository and the contact repository, resolved in that order.
                return new GetCardDataUseCase(
                        (CardRepositoryImpl) scope.resolve(ClassReflection.factory.classOf(CardRepositoryImpl.class), null, null),
                        (ContactRepositoryImpl) scope.resolve(ClassReflection.factory.classOf(ContactRepositoryImpl.class), null, null)
                );
            case 5:
                scope.getClass();
                params.getClass();
                // Variants 5, 8 through 12, 14 and 15 each wrap a single AppDataSource resolved
                // from the scope.
                return new PasswordRepository((AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null));
            case 6:
                scope.getClass();
                params.getClass();
                // Profile data needs only the contact repository.
                return new GetProfileDataUseCase((ContactRepositoryImpl) scope.resolve(ClassReflection.factory.classOf(ContactRepositoryImpl.class), null, null));
            case 7:
                scope.getClass();
                params.getClass();
                // Five dependencies are resolved in order, data source, push repository, token
                // provider, analytics and preferences, and the unauthorized policy is fixed to
                // DELETE_LAST rather than taken from the parameters.
                return new SyncCampaignPushTokenUseCase(
                        (AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null),
                        (CampaignPushRepository) scope.resolve(ClassReflection.factory.classOf(CampaignPushRepository.class), null, null),
                        (MobileServiceTokenProvider) scope.resolve(ClassReflection.factory.classOf(MobileServiceTokenProvider.class), null, null),
                        (PushAnalytics) scope.resolve(ClassReflection.factory.classOf(PushAnalytics.class), null, null),
                        (PushPreferences) scope.resolve(ClassReflection.factory.classOf(PushPreferences.class), null, null), UnauthorizedPolicy.DELETE_LAST
                );
            case 8:
                scope.getClass();
                params.getClass();
                return new PhoneFormatter((AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null));
            case 9:
                scope.getClass();
                params.getClass();
                return new CodeRepository((AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null));
            case 10:
                scope.getClass();
                params.getClass();
                return new UpdatePasswordUseCase((AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null));
            case 11:
                scope.getClass();
                params.getClass();
                return new PhoneRepository((AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null));
            case 12:
                scope.getClass();
                params.getClass();
                return new CountryRepository((AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null));
            case 13: {
                scope.getClass();
                params.getClass();
                // Resolves the AppDataSource, then builds an AppDataUseCase with its no-argument
                // constructor.
                AppDataSource appDataSource = (AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null);
                return new AppDataUseCase();
            }
            case 14:
                scope.getClass();
                params.getClass();
                return new PhoneStorage((AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null));
            case 15:
                scope.getClass();
                params.getClass();
                return new CodeValidator((AppDataSource) scope.resolve(ClassReflection.factory.classOf(AppDataSource.class), null, null));
            case 16:
                scope.getClass();
                params.getClass();
                // Only variant 16 reads the captcha repository.
                return new CaptchaUseCase((CaptchaRepository) scope.resolve(ClassReflection.factory.classOf(CaptchaRepository.class), null, null));
            default:
                scope.getClass();
                params.getClass();
                // Reached for 17 and for any value not listed, including negative ones.
                return new LoadCardsUseCase((CardRepositoryImpl) scope.resolve(ClassReflection.factory.classOf(CardRepositoryImpl.class), null, null));
        }
    }
}
