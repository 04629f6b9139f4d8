/*
 * Koin definition factory. index selects which object invoke builds, and each branch resolves its
 * constructor dependencies from the ResolutionScope by class, with no qualifier and no parameters.
 * The ParametersHolder is only null-checked and never read. Indexes 0 to 28 have their own
 * branches, while 29 and any other value fall to the default, which builds LoadShopsUseCase. Every
 * call builds a new outer object; whether the resolved dependencies are shared depends on how they
 * were registered.
 */
package unnamed;

import ru.talbevia.pud.data.repository.AppealRepositoryImpl;
import ru.talbevia.pud.data.repository.BonusOperationsRepositoryImpl;
import ru.talbevia.pud.data.repository.CardRepositoryImpl;
import ru.talbevia.pud.data.repository.ChequesRepositoryImpl;
import ru.talbevia.pud.data.repository.ContactRepositoryImpl;
import ru.talbevia.pud.data.repository.NotificationsRepositoryImpl;
import ru.talbevia.pud.data.repository.PromotionRepository;
import ru.talbevia.pud.data.repository.ShopsRepository;
import ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase;
import ru.talbevia.pud.domain.usecase.auth.LogoutUseCase;
import ru.talbevia.pud.domain.usecase.auth.UpdateDataUseCase;
import ru.talbevia.pud.domain.usecase.contact.DeleteAccountUseCase;
import ru.talbevia.pud.domain.usecase.contact.GetExtendedAttributesUseCase;
import ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase;
import ru.talbevia.pud.domain.usecase.contact.UpdateAllowReceiveChequeByEmailUseCase;
import ru.talbevia.pud.domain.usecase.contact.UpdateContactUseCase;
import ru.talbevia.pud.domain.usecase.contact.UpdateExtendedAttributeUseCase;
import ru.talbevia.pud.domain.usecase.coupons.PurchaseCouponUseCase;
import ru.talbevia.pud.domain.usecase.shops.LoadShopsUseCase;

public final class UseCaseFactory implements BinaryFunction {

  public UseCaseFactory(int i) {
    this.index = i;
  }

  /**
   * Fixed at construction, so one instance always builds the same kind of object.
   */
  public final int index;

  @Override
  public final Object invoke(Object scopeObj, Object paramsObj) {
    int i = index;
    ResolutionScope scope = (ResolutionScope)scopeObj;
    ParametersHolder params = (ParametersHolder)paramsObj;
    switch (i) {
      case 0: {
        // The getClass calls reject a null scope or params with NullPointerException before any
        // lookup, and every case repeats them.
        scope.getClass();
        params.getClass();
        // Each scope.get throws if nothing is registered for the requested class, so that type
        // must be registered before this definition is resolved.
        return new AppealsRepository((AppealRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(AppealRepositoryImpl.class), null, null));
      }
      
      case 1: {
        scope.getClass();
        params.getClass();
        // Same repository class as index 0, wrapped for a different consumer.
        return new AppealSubmitAction((AppealRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(AppealRepositoryImpl.class), null, null));
      }
      
      case 2: {
        scope.getClass();
        params.getClass();
        // AppDataSource backs indexes 2, 6, 8, 13, 20, 24 and 27.
        return new AuthorizationUseCase((AppDataSource) scope.get(KoinPlatform.factory.kotlinClass(AppDataSource.class), null, null));
      }
      
      case 3: {
        scope.getClass();
        params.getClass();
        // ContactRepositoryImpl is the class resolved most often here. Indexes 3, 4, 15, 16, 19,
        // 22, 23 and 25 take it as their only dependency.
        return new FetchContactUseCase((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 4: {
        scope.getClass();
        params.getClass();
        // Indexes 3 and 4 wrap the same repository class in different use cases.
        return new ContactDataUseCase((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 5: {
        scope.getClass();
        params.getClass();
        scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null);
        return new UpdateExtendedAttributeUseCase();
      }
      
      case 6: {
        scope.getClass();
        params.getClass();
        return new ConfigRepository((AppDataSource) scope.get(KoinPlatform.factory.kotlinClass(AppDataSource.class), null, null));
      }
      
      case 7: {
        scope.getClass();
        params.getClass();
        // CouponsApi feeds indexes 7, 8 and 9.
        return new CouponsRepository((CouponsApi) scope.get(KoinPlatform.factory.kotlinClass(CouponsApi.class), null, null));
      }
      
      case 8: {
        scope.getClass();
        params.getClass();
        // Resolves two dependencies in argument order: CouponsApi first, then AppDataSource.
        return new PurchaseCouponUseCase((CouponsApi) scope.get(KoinPlatform.factory.kotlinClass(CouponsApi.class), null, null), (AppDataSource) scope.get(KoinPlatform.factory.kotlinClass(AppDataSource.class), null, null));
      }
      
      case 9: {
        scope.getClass();
        params.getClass();
        return new MyCouponsRepository((CouponsApi) scope.get(KoinPlatform.factory.kotlinClass(CouponsApi.class), null, null));
      }
      
      case 10: {
        scope.getClass();
        params.getClass();
        return new NotificationsRepository((NotificationsRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(NotificationsRepositoryImpl.class), null, null));
      }
      
      case 11: {
        scope.getClass();
        params.getClass();
        // ChequesRepositoryImpl serves both this index and 14.
        return new ChequesRepository((ChequesRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ChequesRepositoryImpl.class), null, null));
      }
      
      case 12: {
        scope.getClass();
        params.getClass();
        return new BonusOperationsUseCase((BonusOperationsRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(BonusOperationsRepositoryImpl.class), null, null));
      }
      
      case 13: {
        scope.getClass();
        params.getClass();
        return new CodeTimer((AppDataSource) scope.get(KoinPlatform.factory.kotlinClass(AppDataSource.class), null, null));
      }
      
      case 14: {
        scope.getClass();
        params.getClass();
        return new ChequesUseCase((ChequesRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ChequesRepositoryImpl.class), null, null));
      }
      
      case 15: {
        scope.getClass();
        params.getClass();
        return new ru.talbevia.pud.domain.usecase.contact.GetContactUseCase((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 16: {
        scope.getClass();
        params.getClass();
        return new ContactAttributesUseCase((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 17: {
        scope.getClass();
        params.getClass();
        scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null);
        return new UpdateAllowReceiveChequeByEmailUseCase();
      }
      
      case 18: {
        scope.getClass();
        params.getClass();
        // CardRepositoryImpl is used here and by the logout branch, index 20.
        return new UpdateDataUseCase((CardRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(CardRepositoryImpl.class), null, null));
      }
      
      case 19: {
        scope.getClass();
        params.getClass();
        return new ErrorMapper((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 20: {
        scope.getClass();
        params.getClass();
        // Needs four registrations: AppDataSource, CardRepositoryImpl, ContactRepositoryImpl and
        // CampaignPushManager. Any missing one makes this branch throw.
        return new LogoutUseCase((AppDataSource) scope.get(KoinPlatform.factory.kotlinClass(AppDataSource.class), null, null), (CardRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(CardRepositoryImpl.class), null, null), (ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null), (CampaignPushManager) scope.get(KoinPlatform.factory.kotlinClass(CampaignPushManager.class), null, null));
      }
      
      case 21: {
        scope.getClass();
        params.getClass();
        // Gets LogoutUseCase from the scope rather than building it inline, so it goes through
        // whatever definition is registered for LogoutUseCase.
        return new DeleteAccountUseCase((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null), (LogoutUseCase) scope.get(KoinPlatform.factory.kotlinClass(LogoutUseCase.class), null, null));
      }
      
      case 22: {
        scope.getClass();
        params.getClass();
        return new UpdateContactUseCase((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 23: {
        scope.getClass();
        params.getClass();
        return new AnalyticsTracker((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 24: {
        scope.getClass();
        params.getClass();
        // Like CodeTimer at index 13, this takes only AppDataSource.
        return new CodeSender((AppDataSource) scope.get(KoinPlatform.factory.kotlinClass(AppDataSource.class), null, null));
      }
      
      case 25: {
        scope.getClass();
        params.getClass();
        return new GetExtendedAttributesUseCase((ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 26: {
        scope.getClass();
        params.getClass();
        scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null);
        return new PlaceholderBase();
      }
      
      case 27: {
        scope.getClass();
        params.getClass();
        // Resolves AppDataSource first, then ContactRepositoryImpl.
        return new SyncAppVersionUseCase((AppDataSource) scope.get(KoinPlatform.factory.kotlinClass(AppDataSource.class), null, null), (ContactRepositoryImpl) scope.get(KoinPlatform.factory.kotlinClass(ContactRepositoryImpl.class), null, null));
      }
      
      case 28: {
        scope.getClass();
        params.getClass();
        // PromotionRepository is used only by this branch.
        return new PromotionsUseCase((PromotionRepository) scope.get(KoinPlatform.factory.kotlinClass(PromotionRepository.class), null, null));
      }
      
      default: {
        scope.getClass();
        params.getClass();
        // Default covers index 29 and any other value. It needs ShopsRepository and
        // ConfigRepository, a type index 6 can build, so this definition may rely on that one.
        return new LoadShopsUseCase((ShopsRepository) scope.get(KoinPlatform.factory.kotlinClass(ShopsRepository.class), null, null), (ConfigRepository) scope.get(KoinPlatform.factory.kotlinClass(ConfigRepository.class), null, null));
      }
    }
  }
}
