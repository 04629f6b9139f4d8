/*
 * Builds dependency-injection definitions. Each instance carries an integer id, and invoke
 * switches on it to construct one object, pulling collaborators from the scope in the first
 * argument and caller-supplied values from the parameter holder in the second. Most ids produce
 * view models, repositories or use cases; id 21 instead runs a default action and returns a unit
 * value. Every call except id 21 constructs a new object, so whether results are shared depends on
 * how the caller registers the definition.
 */
package unnamed;

import android.content.Context;

import org.koin.core.error.DefinitionParameterException;

import ru.talbevia.pud.data.models.Coupon;
import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.PasswordUpdateFragmentNavigationType;
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneFragmentNavigationType;
import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType;

public final class ServiceDefinitionFactory implements BinaryFunction {
    /**
     * Selects the branch in invoke: values 0 through 28 each have their own case, and every other
     * value, negatives included, reaches the default.
     */
    public final int factoryId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the resolution scope wherever a dependency is needed, and obj2 is cast to
        // the injection parameters only in ids 3, 7, 8, 9, 14 and 20. Ids 0 and 2 read neither
        // argument.
        switch (this.factoryId) {
            case 0:
                // Needs no dependencies and always returns a fresh ScreenState built with the
                // constant 1.
                return new ScreenState(1);
            case 1: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                // Every lookup in this switch passes the requested type plus two nulls; an
                // unexpected registration surfaces as a ClassCastException at the cast.
                return new ScreenStateHolder((ScreenState) resolutionScope.resolve(TypeRegistry.factory.typeOf(ScreenState.class), null, null));
            }
            case 2:
                return new DefaultFactory();
            case 3: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Preferences and flags are resolved before the Boolean parameter is checked, so a
                // missing flag fails only after both lookups have run.
                UserPreferences userPreferences = (UserPreferences) resolutionScope.resolve(typeFactory.typeOf(UserPreferences.class), null, null);
                FeatureFlags featureFlags = (FeatureFlags) resolutionScope.resolve(typeFactory.typeOf(FeatureFlags.class), null, null);
                // The Boolean is looked up by type alone, with no index, unlike the indexed get
                // calls in ids 7, 8, 9, 14 and 20.
                Object value = parameters.getOrNull(typeFactory.typeOf(Boolean.class));
                if (value == null) {
                    // A missing flag is a hard failure whose message embeds the name
                    // TypeNames.fullName gives for Boolean.
                    String message = "No value found for type '" + TypeNames.fullName(typeFactory.typeOf(Boolean.class)) + "'";
                    // sneakyThrow never returns normally; the outer throw only lets the compiler
                    // see that this branch ends.
                    throw sneakyThrow(new DefinitionParameterException(message));
                }
                // Unboxing cannot meet null here because the null case threw above.
                boolean booleanValue = (Boolean) value;
                return new ScreenArgs(userPreferences, featureFlags, booleanValue);
            }
            case 4: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Appeals model built from two scope lookups, repository before preferences; no
                // caller parameters are read.
                return new ru.talbevia.pud.ui.fragment.appeals.AppealsViewModel((AppealsRepository) resolutionScope.resolve(typeFactory.typeOf(AppealsRepository.class), null, null), (UserPreferences) resolutionScope.resolve(typeFactory.typeOf(UserPreferences.class), null, null));
            }
            case 5: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Takes the submit action and the configuration repository from the scope.
                return new StatusViewModel((AppealSubmitAction) resolutionScope.resolve(typeFactory.typeOf(AppealSubmitAction.class), null, null), (ConfigRepository) resolutionScope.resolve(typeFactory.typeOf(ConfigRepository.class), null, null));
            }
            case 6: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Both use cases are requested by their fully qualified types; no caller
                // parameters are read.
                return new AuthViewModel((ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase.class), null, null), (ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase.class), null, null));
            }
            case 7: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // The caller must pass the navigation type as parameter 0; it is read before any
                // scope lookup and handed to the constructor last.
                PhoneFragmentNavigationType type = (PhoneFragmentNavigationType) ((InjectionParameters) obj2).get(0, typeFactory.typeOf(PhoneFragmentNavigationType.class));
                // Java evaluates these arguments left to right, so the seven collaborators are
                // resolved in the listed order and a failing lookup stops the ones after it.
                return new ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneViewModel((NavigationRouter) resolutionScope.resolve(typeFactory.typeOf(NavigationRouter.class), null, null), (PhoneFormatter) resolutionScope.resolve(typeFactory.typeOf(PhoneFormatter.class), null, null), (PhoneRepository) resolutionScope.resolve(typeFactory.typeOf(PhoneRepository.class), null, null), (CountryRepository) resolutionScope.resolve(typeFactory.typeOf(CountryRepository.class), null, null), (PhoneStorage) resolutionScope.resolve(typeFactory.typeOf(PhoneStorage.class), null, null), (ConfigRepository) resolutionScope.resolve(typeFactory.typeOf(ConfigRepository.class), null, null), (ErrorMapper) resolutionScope.resolve(typeFactory.typeOf(ErrorMapper.class), null, null), type);
            }
            case 8: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Same shape as id 7: navigation type from parameter 0, ten resolved
                // collaborators, and the type passed last.
                PhoneCodeFragmentNavigationType type = (PhoneCodeFragmentNavigationType) ((InjectionParameters) obj2).get(0, typeFactory.typeOf(PhoneCodeFragmentNavigationType.class));
                return new PhoneCodeViewModel((NavigationRouter) resolutionScope.resolve(typeFactory.typeOf(NavigationRouter.class), null, null), (PhoneFormatter) resolutionScope.resolve(typeFactory.typeOf(PhoneFormatter.class), null, null), (CodeRepository) resolutionScope.resolve(typeFactory.typeOf(CodeRepository.class), null, null), (PhoneRepository) resolutionScope.resolve(typeFactory.typeOf(PhoneRepository.class), null, null), (CodeTimer) resolutionScope.resolve(typeFactory.typeOf(CodeTimer.class), null, null), (CountryRepository) resolutionScope.resolve(typeFactory.typeOf(CountryRepository.class), null, null), (CodeSender) resolutionScope.resolve(typeFactory.typeOf(CodeSender.class), null, null), (PhoneStorage) resolutionScope.resolve(typeFactory.typeOf(PhoneStorage.class), null, null), (CodeValidator) resolutionScope.resolve(typeFactory.typeOf(CodeValidator.class), null, null), (AnalyticsTracker) resolutionScope.resolve(typeFactory.typeOf(AnalyticsTracker.class), null, null), type);
            }
            case 9: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Two Strings come from parameters 0 and 1 and are passed first, in that order;
                // because both have the same type, swapping them at the call site swaps the
                // constructor arguments without any error.
                return new ru.talbevia.pud.ui.fragment.registration.RegistrationFormScreenViewModel((String) parameters.get(0, typeFactory.typeOf(String.class)), (String) parameters.get(1, typeFactory.typeOf(String.class)), (ru.talbevia.pud.domain.usecase.auth.RegisterUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.auth.RegisterUseCase.class), null, null), (ProfileRepository) resolutionScope.resolve(typeFactory.typeOf(ProfileRepository.class), null, null), (UserRepository) resolutionScope.resolve(typeFactory.typeOf(UserRepository.class), null, null), (DocumentRepository) resolutionScope.resolve(typeFactory.typeOf(DocumentRepository.class), null, null), (ErrorHandler) resolutionScope.resolve(typeFactory.typeOf(ErrorHandler.class), null, null), (ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase.class), null, null));
            }
            case 10: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Unlike ids 7 and 8, the navigation type here comes from the scope rather than
                // the caller's parameters, so it has to be available as its own definition.
                return new PasswordUpdateViewModel((PasswordUpdateFragmentNavigationType) resolutionScope.resolve(typeFactory.typeOf(PasswordUpdateFragmentNavigationType.class), null, null), (ErrorHandler) resolutionScope.resolve(typeFactory.typeOf(ErrorHandler.class), null, null), (ru.talbevia.pud.domain.usecase.auth.UpdatePasswordUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.auth.UpdatePasswordUseCase.class), null, null), (PasswordRepository) resolutionScope.resolve(typeFactory.typeOf(PasswordRepository.class), null, null), (ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase.class), null, null));
            }
            case 11: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Seven collaborators, all from the scope, passed in the order they are resolved.
                return new ru.talbevia.pud.ui.fragment.card.CardViewModel((ErrorHandler) resolutionScope.resolve(typeFactory.typeOf(ErrorHandler.class), null, null), (CardStorage) resolutionScope.resolve(typeFactory.typeOf(CardStorage.class), null, null), (UserPreferences) resolutionScope.resolve(typeFactory.typeOf(UserPreferences.class), null, null), (ConfigRepository) resolutionScope.resolve(typeFactory.typeOf(ConfigRepository.class), null, null), (ru.talbevia.pud.domain.usecase.card.GetCardDataUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.card.GetCardDataUseCase.class), null, null), (ru.talbevia.pud.domain.usecase.card.AddRealCardUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.card.AddRealCardUseCase.class), null, null), (CardService) resolutionScope.resolve(typeFactory.typeOf(CardService.class), null, null));
            }
            case 12: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Ids 12, 13 and 16 share one constructor shape: preferences, a repository, then
                // the error handler.
                return new ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel((UserPreferences) resolutionScope.resolve(typeFactory.typeOf(UserPreferences.class), null, null), (CouponsRepository) resolutionScope.resolve(typeFactory.typeOf(CouponsRepository.class), null, null), (ErrorHandler) resolutionScope.resolve(typeFactory.typeOf(ErrorHandler.class), null, null));
            }
            case 13: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                return new ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel((UserPreferences) resolutionScope.resolve(typeFactory.typeOf(UserPreferences.class), null, null), (MyCouponsRepository) resolutionScope.resolve(typeFactory.typeOf(MyCouponsRepository.class), null, null), (ErrorHandler) resolutionScope.resolve(typeFactory.typeOf(ErrorHandler.class), null, null));
            }
            case 14: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // The Coupon is parameter 0 and is passed last, after the four resolved
                // collaborators.
                Coupon coupon = (Coupon) ((InjectionParameters) obj2).get(0, typeFactory.typeOf(Coupon.class));
                // The CouponsProvider requested here is the type that id 22 builds.
                return new ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailViewModel((ru.talbevia.pud.domain.usecase.coupons.PurchaseCouponUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.coupons.PurchaseCouponUseCase.class), null, null), (UserPreferences) resolutionScope.resolve(typeFactory.typeOf(UserPreferences.class), null, null), (CouponsProvider) resolutionScope.resolve(typeFactory.typeOf(CouponsProvider.class), null, null), (ru.talbevia.pud.domain.usecase.card.LoadCardsUseCase) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.domain.usecase.card.LoadCardsUseCase.class), null, null), coupon);
            }
            case 15: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Repository before preferences, as in id 4.
                return new ru.talbevia.pud.ui.fragment.notifications.NotificationsViewModel((NotificationsRepository) resolutionScope.resolve(typeFactory.typeOf(NotificationsRepository.class), null, null), (UserPreferences) resolutionScope.resolve(typeFactory.typeOf(UserPreferences.class), null, null));
            }
            case 16: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                return new ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel((UserPreferences) resolutionScope.resolve(typeFactory.typeOf(UserPreferences.class), null, null), (ChequesRepository) resolutionScope.resolve(typeFactory.typeOf(ChequesRepository.class), null, null), (ErrorHandler) resolutionScope.resolve(typeFactory.typeOf(ErrorHandler.class), null, null));
            }
            case 17:
                // Ids 17 and 18 are identical: each call makes a new manager from the resolved
                // Android Context.
                return new ru.talbevia.rustore_updates.data.RustoreCheckUpdateManager((Context) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(Context.class), null, null));
            case 18:
                return new ru.talbevia.rustore_updates.data.RustoreCheckUpdateManager((Context) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(Context.class), null, null));
            case 19: {
                Object companion = ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl.Companion;
                Context context = (Context) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(Context.class), null, null);
                // The settings store is obtained through the first entry of the delegated-property
                // table, keyed on the resolved Context; the repository receives only the store,
                // not the Context.
                UpdateSettingsStore updateSettingsStore = (UpdateSettingsStore) UpdateStoreDelegates.dataStore.getValue(UpdateStoreDelegates.delegatedProperties[0], context);
                return new ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl(updateSettingsStore);
            }
            case 20: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Parameter 1 is unboxed with booleanValue, so it must be a Boolean. The
                // repository is requested by its concrete implementation type.
                return new UpdateCheckViewModel((String) parameters.get(0, typeFactory.typeOf(String.class)), ((Boolean) parameters.get(1, typeFactory.typeOf(Boolean.class))).booleanValue(), (UpdateConfig) resolutionScope.resolve(typeFactory.typeOf(UpdateConfig.class), null, null), (ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl.class), null, null));
            }
            case 21:
                // Runs the shared default action on the scope argument and ignores obj2, returning
                // the unit singleton instead of a built object.
                DefaultActions.defaultAction.invoke(obj);
                return UnitValue.INSTANCE;
            case 22:
                // Ids 22, 23, 25, 26 and 27 each wrap the resolved CardRepository in a different
                // type; id 24 takes the data source instead.
                return new CouponsProvider((ru.talbevia.pud.data.repository.CardRepository) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(ru.talbevia.pud.data.repository.CardRepository.class), null, null));
            case 23:
                return new SettingsRepository((ru.talbevia.pud.data.repository.CardRepository) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(ru.talbevia.pud.data.repository.CardRepository.class), null, null));
            case 24:
                // The UserPreferences consumed by ids 3, 4, 11, 12, 13, 14, 15 and 16 is built
                // here from the data source.
                return new UserPreferences((AppDataSource) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(AppDataSource.class), null, null));
            case 25:
                return new ProfileRepository((ru.talbevia.pud.data.repository.CardRepository) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(ru.talbevia.pud.data.repository.CardRepository.class), null, null));
            case 26:
                return new UserRepository((ru.talbevia.pud.data.repository.CardRepository) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(ru.talbevia.pud.data.repository.CardRepository.class), null, null));
            case 27:
                return new DocumentRepository((ru.talbevia.pud.data.repository.CardRepository) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(ru.talbevia.pud.data.repository.CardRepository.class), null, null));
            case 28: {
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                TypeFactory typeFactory = TypeRegistry.factory;
                // Needs both the card repository and the data source, resolved in that order.
                return new ru.talbevia.pud.domain.usecase.card.AddRealCardUseCase((ru.talbevia.pud.data.repository.CardRepository) resolutionScope.resolve(typeFactory.typeOf(ru.talbevia.pud.data.repository.CardRepository.class), null, null), (AppDataSource) resolutionScope.resolve(typeFactory.typeOf(AppDataSource.class), null, null));
            }
            default:
                // Reached by every id outside 0 to 28, so an out-of-range id still yields a
                // CardService rather than an error.
                return new CardService((ru.talbevia.pud.data.repository.CardRepository) ((ResolutionScope) obj).resolve(TypeRegistry.factory.typeOf(ru.talbevia.pud.data.repository.CardRepository.class), null, null));
        }
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is rethrown unchanged
        // whatever its type.
        throw (T) throwable;
    }

    /**
     * The id is fixed at construction, so a given instance builds the same kind of object on every
     * call.
     */
    public ServiceDefinitionFactory(int i) {
        this.factoryId = i;
    }
}
