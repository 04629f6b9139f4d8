/*
 * Two-argument function whose behavior is chosen by an integer kind fixed at construction; invoke
 * switches on that kind. Kinds 0 to 14 are small operations on the two arguments, such as keeping
 * one value, comparing, checking equality and formatting; most of them store their answer in
 * valueOf and return it after the switch. Kinds 15 to 28 and the default branch are dependency
 * factories. For these, the first argument is a ResolutionScope and the second is FactoryParams,
 * and each dependency is found by its class in ClassLookup.registry and resolved with no qualifier
 * and no extra parameters.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SheetValue;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import ru.talbevia.pud.data.models.User;
import ru.talbevia.pud.domain.usecase.auth.LogoutUseCase;
import ru.talbevia.pud.domain.usecase.contact.DeleteAccountUseCase;
import ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase;
import ru.talbevia.pud.domain.usecase.contact.UpdateContactUseCase;
import ru.talbevia.pud.domain.usecase.profile.GetProfileDataUseCase;
import ru.talbevia.pud.domain.usecase.shops.LoadShopsUseCase;
import ru.talbevia.pud.ui.activity.MainViewModel;
import ru.talbevia.pud.ui.activity.PushViewModel;
import ru.talbevia.pud.ui.fragment.profile.ProfileViewModel;
import ru.talbevia.pud.ui.fragment.promotions.PromotionsViewModel;
import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsViewModel;
import ru.talbevia.pud.ui.fragment.purchases.chequeDetail.ChequeDetailViewModel;
import ru.talbevia.pud.ui.fragment.shops.ShopsFragment;
import ru.talbevia.pud.ui.fragment.shops.ShopsViewModel;
import ru.talbevia.pud.ui.fragment.splash.SplashViewModel;
import ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl;

public final class FactoryFunction implements BinaryFunction {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases, and every other value,
     * negatives included, builds a FallbackFactory.
     */
    public final int kind;

    public FactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object valueOf;
        Object obj3 = obj;
        int i = this.kind;
        // Stays null: it is the result of kind 4 and the contact id used when the second user is
        // null in kind 8.
        Object obj4 = null;
        switch (i) {
            case 0:
                // Kinds 0 to 2 return the first argument unchanged; the casts still throw
                // ClassCastException if either argument has the wrong type.
                ValueHolder valueHolder = (ValueHolder) obj3;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                valueOf = valueHolder;
                break;
            case 1:
                ItemHolder itemHolder = (ItemHolder) obj3;
                ItemHolder itemHolder2 = (ItemHolder) obj2;
                valueOf = itemHolder;
                break;
            case 2:
                StateHolder stateHolder = (StateHolder) obj3;
                StateHolder stateHolder2 = (StateHolder) obj2;
                valueOf = stateHolder;
                break;
            case 3:
                Boolean bool = (Boolean) obj3;
                ((Boolean) obj2).getClass();
                valueOf = bool;
                break;
            case 4:
                // Accepts only two nulls; any non-null argument goes to FailureHelper.fail, and if
                // that call returns, the result is still null.
                if (obj3 != null || obj2 != null) {
                    FailureHelper.fail();
                }
                return obj4;
            case 5:
                // Returns the first non-null argument, preferring the first: (null, b) gives b,
                // (a, b) gives a, and (null, null) gives null.
                valueOf = obj3 == null ? obj2 : obj3;
                break;
            case 6:
                SemanticsNodeHolder semanticsNodeHolder = (SemanticsNodeHolder) obj3;
                SemanticsNodeHolder semanticsNodeHolder2 = (SemanticsNodeHolder) obj2;
                // Each node's value under LayoutTag.key is read from its semantics configuration,
                // and 0.0f is used when the key is absent, so a node without the key sorts as if
                // its value were 0.
                Object obj5 = Float.valueOf(0.0f);
                SemanticsConfigHolder semanticsConfigHolder = semanticsNodeHolder.node;
                SemanticsKey semanticsKey = LayoutTag.key;
                Object obj6 = semanticsConfigHolder.configuration.get(semanticsKey);
                if (obj6 != null) {
                    obj5 = obj6;
                }
                float floatValue = ((Number) obj5).floatValue();
                Object obj7 = semanticsNodeHolder2.node.configuration.get(semanticsKey);
                if (obj7 == null) {
                    obj7 = Float.valueOf(0.0f);
                }
                // Float.compare orders the two values, NaN and signed zero included; 1.5f against
                // a missing key compares 1.5 with 0.0 and gives a positive result.
                valueOf = Integer.valueOf(Float.compare(floatValue, ((Number) obj7).floatValue()));
                break;
            case 7:
                StateSaverScope stateSaverScope = (StateSaverScope) obj3;
                // The first argument is only cast; the result is the current value read from the
                // second argument's nested state, cast to SheetValue.
                return (SheetValue) ((androidx.compose.material3.k) obj2).c.g.getValue();
            case 8:
                User user = (User) obj3;
                User user2 = (User) obj2;
                // Two users match when their contact ids are equal according to
                // CollectionUtilsKt.areEqual; a null user counts as having a null contact id
                // instead of causing an exception.
                valueOf = Boolean.valueOf(CollectionUtilsKt.areEqual(user != null ? user.getContactId() : null, user2 != null ? user2.getContactId() : obj4));
                break;
            case 9:
                StateSaverScope stateSaverScope2 = (StateSaverScope) obj3;
                ScrollPositionState scrollPositionState = (ScrollPositionState) obj2;
                // Calls LayoutFactory.canScrollFrom with the current scroll value and whether the
                // orientation is Vertical; any other orientation passes false.
                return LayoutFactory.canScrollFrom(scrollPositionState.value.getFloatValue(), (Orientation) scrollPositionState.orientation.getValue() == Orientation.Vertical);
            case 10:
                // Kinds 10 to 12 delegate to ComparatorFactory, each with the second argument cast
                // to ContextElement.
                valueOf = ComparatorFactory.compareByKey(obj3, (ContextElement) obj2);
                break;
            case 11:
                valueOf = ComparatorFactory.compareByValue((OrderedEntry) obj3, (ContextElement) obj2);
                break;
            case 12:
                valueOf = ComparatorFactory.compareByIndex((IndexedEntry) obj3, (ContextElement) obj2);
                break;
            case 13:
                HttpTransaction httpTransaction = (HttpTransaction) obj3;
                // The flag is unboxed before the transaction is checked for null, so a null second
                // argument throws even when the transaction is null.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                if (httpTransaction != null) {
                    // Joins the method, one space and the path as formatted for the flag, e.g. GET
                    // and /api/items give "GET /api/items"; a null transaction gives an empty
                    // string.
                    StringBuilder sb = new StringBuilder();
                    sb.append(httpTransaction.getMethod());
                    sb.append(' ');
                    sb.append(httpTransaction.getFormattedPath(booleanValue));
                    return sb.toString();
                }
                return "";
            case 14:
                // Negated AND of two unboxed Booleans: true unless both are true, so (true, true)
                // gives false and (true, false) gives true; a null argument throws on unboxing.
                valueOf = Boolean.valueOf(!(((Boolean) obj3).booleanValue() && ((Boolean) obj2).booleanValue()));
                break;
            case 15:
                ResolutionScope resolutionScope = (ResolutionScope) obj3;
                FactoryParams factoryParams = (FactoryParams) obj2;
                // Every factory case null-checks the scope and the parameters through getClass
                // before building, so null arguments fail with NullPointerException.
                resolutionScope.getClass();
                factoryParams.getClass();
                return new SimpleComponent();
            case 16:
                ResolutionScope resolutionScope2 = (ResolutionScope) obj3;
                FactoryParams factoryParams2 = (FactoryParams) obj2;
                resolutionScope2.getClass();
                factoryParams2.getClass();
                ClassRegistry classRegistry = ClassLookup.registry;
                // Dependencies are resolved in constructor argument order, so a resolve that
                // throws stops construction before any later argument is looked up.
                return new BonusOperationsViewModel((UserPreferences) resolutionScope2.resolve(classRegistry.get(UserPreferences.class), null, null), (BonusRepository) resolutionScope2.resolve(classRegistry.get(BonusRepository.class), null, null), (ErrorHandler) resolutionScope2.resolve(classRegistry.get(ErrorHandler.class), null, null));
            case 17:
                ResolutionScope resolutionScope3 = (ResolutionScope) obj3;
                FactoryParams factoryParams3 = (FactoryParams) obj2;
                resolutionScope3.getClass();
                factoryParams3.getClass();
                ClassRegistry classRegistry2 = ClassLookup.registry;
                return new SplashViewModel((ConfigRepository) resolutionScope3.resolve(classRegistry2.get(ConfigRepository.class), null, null), (SyncAppVersionUseCase) resolutionScope3.resolve(classRegistry2.get(SyncAppVersionUseCase.class), null, null));
            case 18:
                ResolutionScope resolutionScope4 = (ResolutionScope) obj3;
                FactoryParams factoryParams4 = (FactoryParams) obj2;
                resolutionScope4.getClass();
                factoryParams4.getClass();
                ClassRegistry classRegistry3 = ClassLookup.registry;
                // Here the first constructor argument comes from the call-site parameters, as
                // element 0 of factoryParams typed as String, rather than from the scope.
                return new ChequeDetailViewModel((String) factoryParams4.get(0, classRegistry3.get(String.class)), (ConfigRepository) resolutionScope4.resolve(classRegistry3.get(ConfigRepository.class), null, null), (ChequeRepository) resolutionScope4.resolve(classRegistry3.get(ChequeRepository.class), null, null));
            case 19:
                ResolutionScope resolutionScope5 = (ResolutionScope) obj3;
                FactoryParams factoryParams5 = (FactoryParams) obj2;
                resolutionScope5.getClass();
                factoryParams5.getClass();
                ClassRegistry classRegistry4 = ClassLookup.registry;
                return new ProfileViewModel((LogoutUseCase) resolutionScope5.resolve(classRegistry4.get(LogoutUseCase.class), null, null), (UserPreferences) resolutionScope5.resolve(classRegistry4.get(UserPreferences.class), null, null), (ConfigRepository) resolutionScope5.resolve(classRegistry4.get(ConfigRepository.class), null, null), (DeleteAccountUseCase) resolutionScope5.resolve(classRegistry4.get(DeleteAccountUseCase.class), null, null), (ErrorHandler) resolutionScope5.resolve(classRegistry4.get(ErrorHandler.class), null, null), (GetProfileDataUseCase) resolutionScope5.resolve(classRegistry4.get(GetProfileDataUseCase.class), null, null));
            case 20:
                ResolutionScope resolutionScope6 = (ResolutionScope) obj3;
                FactoryParams factoryParams6 = (FactoryParams) obj2;
                resolutionScope6.getClass();
                factoryParams6.getClass();
                ClassRegistry classRegistry5 = ClassLookup.registry;
                return new PromotionsViewModel((UserPreferences) resolutionScope6.resolve(classRegistry5.get(UserPreferences.class), null, null), (PromotionsRepository) resolutionScope6.resolve(classRegistry5.get(PromotionsRepository.class), null, null));
            case 21:
                ResolutionScope resolutionScope7 = (ResolutionScope) obj3;
                FactoryParams factoryParams7 = (FactoryParams) obj2;
                resolutionScope7.getClass();
                factoryParams7.getClass();
                ClassRegistry classRegistry6 = ClassLookup.registry;
                return new EditProfileViewModel((UpdateContactUseCase) resolutionScope7.resolve(classRegistry6.get(UpdateContactUseCase.class), null, null), (ProfileRepository) resolutionScope7.resolve(classRegistry6.get(ProfileRepository.class), null, null), (UserPreferences) resolutionScope7.resolve(classRegistry6.get(UserPreferences.class), null, null), (Resources) resolutionScope7.resolve(classRegistry6.get(Resources.class), null, null));
            case 22:
                ResolutionScope resolutionScope8 = (ResolutionScope) obj3;
                FactoryParams factoryParams8 = (FactoryParams) obj2;
                resolutionScope8.getClass();
                factoryParams8.getClass();
                // Wraps a resolved ContactDataSource in ContactDataSourceWrapper instead of
                // building a view model.
                return new ContactDataSourceWrapper((ContactDataSource) resolutionScope8.resolve(ClassLookup.registry.get(ContactDataSource.class), null, null));
            case 23:
                ResolutionScope resolutionScope9 = (ResolutionScope) obj3;
                FactoryParams factoryParams9 = (FactoryParams) obj2;
                resolutionScope9.getClass();
                factoryParams9.getClass();
                ClassRegistry classRegistry7 = ClassLookup.registry;
                return new ShopsViewModel((NavigationRouter) resolutionScope9.resolve(classRegistry7.get(NavigationRouter.class), null, null), (LoadShopsUseCase) resolutionScope9.resolve(classRegistry7.get(LoadShopsUseCase.class), null, null), (PermissionHelper) resolutionScope9.resolve(classRegistry7.get(PermissionHelper.class), null, null));
            case 24:
                ResolutionScope resolutionScope10 = (ResolutionScope) obj3;
                FactoryParams factoryParams10 = (FactoryParams) obj2;
                resolutionScope10.getClass();
                factoryParams10.getClass();
                // LogoutHelper resolves the same LogoutUseCase type as ProfileViewModel; whether
                // both receive the same instance depends on how the scope resolves that type.
                return new LogoutHelper((LogoutUseCase) resolutionScope10.resolve(ClassLookup.registry.get(LogoutUseCase.class), null, null));
            case 25:
                ResolutionScope resolutionScope11 = (ResolutionScope) obj3;
                FactoryParams factoryParams11 = (FactoryParams) obj2;
                resolutionScope11.getClass();
                factoryParams11.getClass();
                ClassRegistry classRegistry8 = ClassLookup.registry;
                return new MainViewModel((UpdateManager) resolutionScope11.resolve(classRegistry8.get(UpdateManager.class), null, null), (Context) resolutionScope11.resolve(classRegistry8.get(Context.class), null, null), (ConfigRepository) resolutionScope11.resolve(classRegistry8.get(ConfigRepository.class), null, null), (NavigationRouter) resolutionScope11.resolve(classRegistry8.get(NavigationRouter.class), null, null), (PushMarkStorage) resolutionScope11.resolve(classRegistry8.get(PushMarkStorage.class), null, null), (UpdateAppRepositoryImpl) resolutionScope11.resolve(classRegistry8.get(UpdateAppRepositoryImpl.class), null, null));
            case 26:
                ResolutionScope resolutionScope12 = (ResolutionScope) obj3;
                FactoryParams factoryParams12 = (FactoryParams) obj2;
                resolutionScope12.getClass();
                factoryParams12.getClass();
                // Kinds 15, 26 and 27 and the default branch use neither argument beyond the null
                // checks, and they build their object with no dependencies.
                return new CoreProvider();
            case 27:
                ResolutionScope resolutionScope13 = (ResolutionScope) obj3;
                FactoryParams factoryParams13 = (FactoryParams) obj2;
                resolutionScope13.getClass();
                factoryParams13.getClass();
                return new PushViewModel();
            case 28:
                ResolutionScope resolutionScope14 = (ResolutionScope) obj3;
                FactoryParams factoryParams14 = (FactoryParams) obj2;
                resolutionScope14.getClass();
                factoryParams14.getClass();
                // A fragment is built here too, with its PermissionHelper resolved from the scope
                // in the same way as ShopsViewModel's.
                return new ShopsFragment((PermissionHelper) resolutionScope14.resolve(ClassLookup.registry.get(PermissionHelper.class), null, null));
            default:
                ResolutionScope resolutionScope15 = (ResolutionScope) obj3;
                FactoryParams factoryParams15 = (FactoryParams) obj2;
                resolutionScope15.getClass();
                factoryParams15.getClass();
                return new FallbackFactory();
        }
        // Only the value-producing kinds that break out of the switch reach this line; the factory
        // kinds and kinds 4, 7, 9 and 13 return directly.
        return valueOf;
    }
}
