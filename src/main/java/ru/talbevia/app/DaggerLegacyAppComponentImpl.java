/*
 * Wires the object graph for the app's legacy screens. A builder collects modules and
 * already-built parent components. The root component turns these into cached and uncached
 * providers. Nested components for the main screen, the main activity and each fragment or view
 * model are then created from the root on demand. Shared objects such as the database,
 * repositories, API workers and preferences live in the root, and child components reach them by
 * reading the root's fields directly. A child can therefore only be created after the root
 * constructor has finished. Objects owned by other feature components are fetched lazily through
 * small delegating providers, which throw when the parent returns null.
 */
package ru.talbevia.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import retrofit2.Retrofit;

import ru.talbevia.api.ApiComponent;
import ru.talbevia.api.domain.UnauthorizedErrorHandler;
import ru.talbevia.api.helper.ApiRetrofitBuilder;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder_Factory;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.app.api.push.PushApiWorker;
import ru.talbevia.app.domain.OnResumeAppListener;
import ru.talbevia.app.domain.OnResumeAppListenerImpl;
import ru.talbevia.app.domain.OnResumeAppListenerImpl_Factory;
import ru.talbevia.app.domain.UnauthorizedErrorHandlerImpl;
import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.app.domain.mainprefs.AppPrefs_Factory;
import ru.talbevia.app.domain.synchronize.CouponSynchronizer;
import ru.talbevia.app.domain.synchronize.DataSynchronizer;
import ru.talbevia.app.domain.synchronize.MessageSynchronizer;
import ru.talbevia.app.helper.AppMetricaManager;
import ru.talbevia.app.ui.activity.main.AuthInfoLoader;
import ru.talbevia.app.ui.activity.main.MainActivity;
import ru.talbevia.app.ui.activity.main.MainActivity_MembersInjector;
import ru.talbevia.app.ui.activity.main.MainComponent;
import ru.talbevia.app.ui.activity.main.MainPresenter;
import ru.talbevia.app.ui.activity.main.MainScreenComponent;
import ru.talbevia.app.ui.activity.main.MainViewState;
import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.activity.main.Navigator_Factory;
import ru.talbevia.app.ui.activity.main.interactor.FirebaseInteractor;
import ru.talbevia.app.ui.fragment.main.bones.BonesComponent;
import ru.talbevia.app.ui.fragment.main.bones.BonesModule;
import ru.talbevia.app.ui.fragment.main.bones.BonesModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.bones.BonesViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.bonusprogram.BonusProgramComponent;
import ru.talbevia.app.ui.fragment.main.bonusprogram.BonusProgramFragment;
import ru.talbevia.app.ui.fragment.main.bonusprogram.BonusProgramPresenter;
import ru.talbevia.app.ui.fragment.main.bonusprogram.BonusProgramViewState;
import ru.talbevia.app.ui.fragment.main.card.bindcard.BindCardComponent;
import ru.talbevia.app.ui.fragment.main.card.bindcard.BindCardFragment;
import ru.talbevia.app.ui.fragment.main.card.bindcard.BindCardPresenter;
import ru.talbevia.app.ui.fragment.main.card.bindcard.BindCardViewState;
import ru.talbevia.app.ui.fragment.main.card.bindpincode.PinCodeComponent;
import ru.talbevia.app.ui.fragment.main.card.bindpincode.PinCodeModule;
import ru.talbevia.app.ui.fragment.main.card.bindpincode.PinCodeModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.card.bindpincode.PinCodeViewModel;
import ru.talbevia.app.ui.fragment.main.card.bindpincode.PinCodeViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.card.filter.CardFilter;
import ru.talbevia.app.ui.fragment.main.card.filter.CardFilter_Factory;
import ru.talbevia.app.ui.fragment.main.card.interactor.ActiveBalanceDBLoader;
import ru.talbevia.app.ui.fragment.main.card.interactor.ActiveBalanceDBLoader_Factory;
import ru.talbevia.app.ui.fragment.main.card.interactor.BonusesRefreshManager;
import ru.talbevia.app.ui.fragment.main.card.interactor.BonusesRefreshManager_Factory;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardExtendedAttributeLoader;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader_Factory;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardsMerger;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardsMerger_Factory;
import ru.talbevia.app.ui.fragment.main.card.interactor.DatabaseCardLoader;
import ru.talbevia.app.ui.fragment.main.card.interactor.DatabaseCardLoader_Factory;
import ru.talbevia.app.ui.fragment.main.card.interactor.RatingUploader;
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardComponent;
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardFragment;
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardFragment_MembersInjector;
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardPresenter;
import ru.talbevia.app.ui.fragment.main.card.mycard.MyCardViewState;
import ru.talbevia.app.ui.fragment.main.cases.cases.Cases;
import ru.talbevia.app.ui.fragment.main.cases.cases.CasesComponent;
import ru.talbevia.app.ui.fragment.main.cases.cases.CasesPresenter;
import ru.talbevia.app.ui.fragment.main.cases.createcase.CreateCase;
import ru.talbevia.app.ui.fragment.main.cases.createcase.CreateCaseComponent;
import ru.talbevia.app.ui.fragment.main.cases.createcase.CreateCasePresenter;
import ru.talbevia.app.ui.fragment.main.coupon.CouponComponent;
import ru.talbevia.app.ui.fragment.main.coupon.CouponModule;
import ru.talbevia.app.ui.fragment.main.coupon.CouponModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.coupon.CouponViewModel;
import ru.talbevia.app.ui.fragment.main.coupon.CouponViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.coupon.model.CouponParams;
import ru.talbevia.app.ui.fragment.main.coupons.CouponsComponent;
import ru.talbevia.app.ui.fragment.main.coupons.CouponsModule;
import ru.talbevia.app.ui.fragment.main.coupons.CouponsModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.coupons.CouponsViewModel;
import ru.talbevia.app.ui.fragment.main.coupons.CouponsViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.coupons.interactor.CouponSignNewUpdater;
import ru.talbevia.app.ui.fragment.main.coupons.interactor.CouponSignNewUpdater_Factory;
import ru.talbevia.app.ui.fragment.main.coupons.interactor.CouponsLoader;
import ru.talbevia.app.ui.fragment.main.coupons.interactor.CouponsLoader_Factory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.CategoriesComponent;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.CategoriesModule;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.CategoriesModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.CategoriesViewModel;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.CategoriesViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.interactor.CategoriesLoader;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.interactor.CategoriesLoader_Factory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.CategoryDetailComponent;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.CategoryDetailModule;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.CategoryDetailModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.CategoryDetailViewModel;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.CategoryDetailViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.interactor.CategoryDetailLoader;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.interactor.CategoryDetailLoader_Factory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.FavoritesComponent;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.FavoritesModule;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.FavoritesModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.FavoritesViewModel;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.FavoritesViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.interactor.FavoritesLoader;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.interactor.FavoritesLoader_Factory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.SelectionComponent;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.SelectionModule;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.SelectionModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.SelectionViewModel;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.SelectionViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.interactor.SelectionWorker;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.interactor.SelectionWorker_Factory;
import ru.talbevia.app.ui.fragment.main.loyalty.LoyaltyComponent;
import ru.talbevia.app.ui.fragment.main.loyalty.LoyaltyFragment;
import ru.talbevia.app.ui.fragment.main.messages.messages.MessagePresenter;
import ru.talbevia.app.ui.fragment.main.messages.messages.Messages;
import ru.talbevia.app.ui.fragment.main.messages.messages.MessagesComponent;
import ru.talbevia.app.ui.fragment.main.messages.messages.Messages_MembersInjector;
import ru.talbevia.app.ui.fragment.main.messages.messages.adapter.MessageAdapter;
import ru.talbevia.app.ui.fragment.main.messages.messages.interactor.MessageLoader;
import ru.talbevia.app.ui.fragment.main.messages.messages.interactor.MessageSignNewUpdater;
import ru.talbevia.app.ui.fragment.main.news.news.PromotionComponent;
import ru.talbevia.app.ui.fragment.main.news.news.PromotionModule;
import ru.talbevia.app.ui.fragment.main.news.news.PromotionModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.news.news.PromotionViewModel;
import ru.talbevia.app.ui.fragment.main.news.news.PromotionViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.news.news.interactor.PromotionLoader;
import ru.talbevia.app.ui.fragment.main.news.news.interactor.PromotionLoader_Factory;
import ru.talbevia.app.ui.fragment.main.news.news.interactor.SelectedShopWorker;
import ru.talbevia.app.ui.fragment.main.news.news.interactor.SelectedShopWorker_Factory;
import ru.talbevia.app.ui.fragment.main.news.news.model.NewsParams;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.ProductsForBonusesDetailComponent;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.ProductsForBonusesDetailModule;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.ProductsForBonusesDetailModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.ProductsForBonusesDetailViewModel;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.ProductsForBonusesDetailViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.interactor.ProductsForBonusesDetailLoader;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.interactor.ProductsForBonusesDetailLoader_Factory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.ProductsForBonusesComponent;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.ProductsForBonusesModule;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.ProductsForBonusesModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.ProductsForBonusesViewModel;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.ProductsForBonusesViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.interactor.ProductsForBonusesLoader;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.interactor.ProductsForBonusesLoader_Factory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.ProductsForBonusesPurchaseComponent;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.ProductsForBonusesPurchaseModule;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.ProductsForBonusesPurchaseModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.ProductsForBonusesPurchaseViewModel;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.ProductsForBonusesPurchaseViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.interacor.ProductsForBonusesPurchaseWorker;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.interacor.ProductsForBonusesPurchaseWorker_Factory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon.ProductsForBonusesPurchasedCouponComponent;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon.ProductsForBonusesPurchasedCouponModule;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon.ProductsForBonusesPurchasedCouponModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon.ProductsForBonusesPurchasedCouponViewModel;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon.ProductsForBonusesPurchasedCouponViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponComponent;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponFragment;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponFragment_MembersInjector;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponModule;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponViewModel;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.ShopsWithSelectedCouponViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.interactor.ShopsWithSelectedCouponLoader;
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.interactor.ShopsWithSelectedCouponLoader_Factory;
import ru.talbevia.app.ui.fragment.main.promodetail.PromoDetailComponent;
import ru.talbevia.app.ui.fragment.main.promodetail.PromoDetailFragment;
import ru.talbevia.app.ui.fragment.main.promodetail.PromoDetailFragment_MembersInjector;
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.BonusListComponent;
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.BonusListFragment;
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.BonusListFragment_MembersInjector;
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.BonusListPresenter;
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.BonusListViewState;
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.adapter.BonusAdapter;
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.interactor.BonusLoader;
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.ChequeHistoryComponent;
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.ChequeHistoryFragment;
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.ChequeHistoryFragment_MembersInjector;
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.ChequeHistoryPresenter;
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.adapter.ChequeHistoryAdapter;
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.iteractor.ChequeHistoryLoader;
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeInfoComponent;
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeInfoFragment;
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeInfoPresenter;
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.interactor.ChequeInfoLoader;
import ru.talbevia.app.ui.fragment.main.purchases.purchasehistory.PurchaseHistoryComponent;
import ru.talbevia.app.ui.fragment.main.purchases.purchasehistory.PurchaseHistoryFragment;
import ru.talbevia.app.ui.fragment.main.purchases.purchasehistory.PurchaseHistoryPresenter;
import ru.talbevia.app.ui.fragment.main.purchases.purchasehistory.PurchaseHistoryViewState;
import ru.talbevia.app.ui.fragment.main.rewardcollection.RewardCollectionComponent;
import ru.talbevia.app.ui.fragment.main.rewardcollection.RewardCollectionModule;
import ru.talbevia.app.ui.fragment.main.rewardcollection.RewardCollectionModule_ViewModulFactoryFactory;
import ru.talbevia.app.ui.fragment.main.rewardcollection.RewardCollectionViewModel;
import ru.talbevia.app.ui.fragment.main.rewardcollection.RewardCollectionViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.rewardcollection.interactor.RewardCollectionLoader;
import ru.talbevia.app.ui.fragment.main.rewardcollection.interactor.RewardCollectionLoader_Factory;
import ru.talbevia.app.ui.fragment.main.settings.SettingsComponent;
import ru.talbevia.app.ui.fragment.main.settings.SettingsModule;
import ru.talbevia.app.ui.fragment.main.settings.SettingsModule_ViewModelFactoryFactory;
import ru.talbevia.app.ui.fragment.main.settings.SettingsViewModel;
import ru.talbevia.app.ui.fragment.main.settings.SettingsViewModel_Factory;
import ru.talbevia.app.ui.fragment.main.settings.interactor.UserSettingsLoader;
import ru.talbevia.app.ui.fragment.main.settings.interactor.UserSettingsLoader_Factory;
import ru.talbevia.app.ui.fragment.main.settings.interactor.UserSettingsWorker;
import ru.talbevia.app.ui.fragment.main.settings.interactor.UserSettingsWorker_Factory;
import ru.talbevia.app.ui.view.navigationview.NavigationView;
import ru.talbevia.app.ui.view.navigationview.NavigationViewComponent;
import ru.talbevia.app.ui.view.navigationview.NavigationViewDelegate;
import ru.talbevia.app.ui.view.navigationview.NavigationViewDelegate_Factory;
import ru.talbevia.auth.AuthComponent;
import ru.talbevia.auth.AuthManager;
import ru.talbevia.auth.api.AuthApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.auth.helper.UserErrorBuilder;
import ru.talbevia.auth.helper.UserErrorBuilder_Factory;
import ru.talbevia.auth.interactor.CardBinder;
import ru.talbevia.auth.interactor.CardBinder_Factory;
import ru.talbevia.auth.interactor.VirtualCardBinder;
import ru.talbevia.baseapp.BaseApp;
import ru.talbevia.baseapp.BaseAppComponent;
import ru.talbevia.baseapp.BaseAppConfig;
import ru.talbevia.catalog.di.CatalogComponent;
import ru.talbevia.chips.ChipsComponent;
import ru.talbevia.chips.ui.fragment.ChipsNavigator;
import ru.talbevia.club.ClubComponent;
import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.LocalDbModule;
import ru.talbevia.db.LocalDbModule_AppDatabaseFactory;
import ru.talbevia.db.LocalDbModule_DbTransactionFactory;
import ru.talbevia.db.MapperModule;
import ru.talbevia.db.MapperModule_CardMapperFactory;
import ru.talbevia.db.MapperModule_CategoryMapperFactory;
import ru.talbevia.db.MapperModule_ChequeItemMapperFactory;
import ru.talbevia.db.MapperModule_ChequeMapperFactory;
import ru.talbevia.db.MapperModule_CouponMapperFactory;
import ru.talbevia.db.MapperModule_FavoriteProductMapperFactory;
import ru.talbevia.db.MapperModule_MessageMapperFactory;
import ru.talbevia.db.MapperModule_ProductsForBonusesMapperFactory;
import ru.talbevia.db.MapperModule_PromotionMapperFactory;
import ru.talbevia.db.MapperModule_RewardCollectionMapperFactory;
import ru.talbevia.db.MapperModule_SelectedShopsMapperFactory;
import ru.talbevia.db.MapperModule_UserSettingsMapperFactory;
import ru.talbevia.db.repository.CardRepository;
import ru.talbevia.db.repository.CouponRepository;
import ru.talbevia.db.repository.MasterClassRepository;
import ru.talbevia.db.repository.MessageRepository;
import ru.talbevia.db.repository.StockRepository;
import ru.talbevia.db.repository.UserSettingsRepository;
import ru.talbevia.db.room.mapper.CardMapper;
import ru.talbevia.db.room.mapper.CategoryMapper;
import ru.talbevia.db.room.mapper.ChequeItemMapper;
import ru.talbevia.db.room.mapper.ChequeMapper;
import ru.talbevia.db.room.mapper.CouponMapper;
import ru.talbevia.db.room.mapper.FavoriteProductMapper;
import ru.talbevia.db.room.mapper.MessageMapper;
import ru.talbevia.db.room.mapper.ProductsForBonusesMapper;
import ru.talbevia.db.room.mapper.PromotionMapper;
import ru.talbevia.db.room.mapper.RewardCollectionMapper;
import ru.talbevia.db.room.mapper.SelectedShopMapper;
import ru.talbevia.db.room.mapper.UserSettingsMapper;
import ru.talbevia.db.room.repository.BonusRepositoryImpl;
import ru.talbevia.db.room.repository.CardRepositoryImpl;
import ru.talbevia.db.room.repository.CardRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.CategoryRepositoryImpl;
import ru.talbevia.db.room.repository.CategoryRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.ChequeItemRepositoryImpl;
import ru.talbevia.db.room.repository.ChequeRepositoryImpl;
import ru.talbevia.db.room.repository.ChequeRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.CouponRepositoryImpl;
import ru.talbevia.db.room.repository.CouponRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.FavoriteProductRepositoryImpl;
import ru.talbevia.db.room.repository.FavoriteProductRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.MasterClassRepositoryImpl;
import ru.talbevia.db.room.repository.MasterClassRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.MessageRepositoryImpl;
import ru.talbevia.db.room.repository.MessageRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.ProductsForBonusesRepositoryImpl;
import ru.talbevia.db.room.repository.ProductsForBonusesRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.RewardCollectionRepositoryImpl;
import ru.talbevia.db.room.repository.RewardCollectionRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.RewardQuestRepositoryImpl;
import ru.talbevia.db.room.repository.RewardQuestRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.SelectedShopRepositoryImpl;
import ru.talbevia.db.room.repository.SelectedShopRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.StockRepositoryImpl;
import ru.talbevia.db.room.repository.StockRepositoryImpl_Factory;
import ru.talbevia.db.room.repository.UserSettingsRepositoryImpl;
import ru.talbevia.db.room.repository.UserSettingsRepositoryImpl_Factory;
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator_Factory;
import ru.talbevia.legacy.share.exceptions.ResultStatusConverter;
import ru.talbevia.legacy.share.exceptions.ResultStatusStringifire;
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.profile.ProfileComponent;
import ru.talbevia.profile.db.repository.ProfileRepository;
import ru.talbevia.profile.interactor.ProfileLoader;
import ru.talbevia.profile.ui.navigation.ProfileNavigator;
import ru.talbevia.recipes.RecipesComponent;
import ru.talbevia.shops.ShopsComponent;
import ru.talbevia.shops.db.repository.ShopsRepository;
import ru.talbevia.shops.helper.location.LocationProvider;
import ru.talbevia.shops.helper.location.LocationProviderImpl;
import ru.talbevia.shops.helper.location.LocationProviderImpl_Factory;
import ru.talbevia.shops.helper.location.LocationProviderModule;
import ru.talbevia.shops.helper.location.LocationProviderModule_LocationProviderFactory;
import ru.talbevia.shops.ui.delegate.AccessLocationDelegate;
import ru.talbevia.shops.ui.delegate.LocationSettingsDelegate;
import ru.talbevia.shops.ui.delegate.RtPermissionsDelegate;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;
import ru.talbevia.ui.UiComponent;
import ru.talbevia.ui.activity.base.ActivityModule;
import ru.talbevia.ui.activity.base.ActivityModule_AppCompatActivityFactory;
import ru.talbevia.ui.android.ResourceManagerImpl;
import ru.talbevia.ui.android.ResourceManagerImpl_Factory;
import ru.talbevia.ui.base.FragmentModule;
import ru.talbevia.ui.base.FragmentModule_ProvidesFragmentFactory;
import ru.talbevia.ui.mvp.core.MvpProcessor;
import ru.talbevia.ui.share.EmptyDataSplashDelegate;
import ru.talbevia.utils.android.MyCardPrefs;
import ru.talbevia.utils.android.MyCardPrefs_Factory;

/**
 * These suppressions cover the raw javax.inject.Provider casts further down. Those casts pass a
 * provider whose generic type is a concrete repository class to factories that declare a different
 * provider type. Java generics do not convert one parameterized Provider to another, so the call
 * goes through the raw type. Without the suppressions that cast would raise unchecked and rawtypes
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLegacyAppComponentImpl {
  // Private, so builder() is the only entry point. The outer class only holds the builder and the
  // nested component classes and is never instantiated.
  private DaggerLegacyAppComponentImpl() {
  }

  // Each call returns a new Builder with every field null, so all required inputs must be set
  // again for every graph that is built.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one root component. Every setter rejects null at once through
  // Preconditions.checkNotNull with a NullPointerException. A missing input therefore fails either
  // at the setter, when null is passed explicitly, or in build(), when the setter was never
  // called.
  public static final class Builder {
    /**
     * Required. build() throws IllegalStateException if it was never set. The root keeps it to
     * create the push worker and the app API worker, and to wrap the unauthorized error handler
     * and the resume listener on demand.
     */
    private AppModule appModule;

    /**
     * Optional. build() creates a default LocalDbModule when none was set, so callers can pass
     * their own to change how the database and the transaction helper are made.
     */
    private LocalDbModule localDbModule;

    /**
     * Optional in the same way as the database module. A default MapperModule is created in
     * build() when this is still null.
     */
    private MapperModule mapperModule;

    /**
     * The eleven parent components that follow are all required by build(). The root asks them for
     * context, the app instance, API objects, auth, profile, shops and navigators lazily, on each
     * request, rather than copying values at build time.
     */
    private BaseAppComponent baseAppComponent;

    private UiComponent uiComponent;

    private ApiComponent apiComponent;

    private AuthComponent authComponent;

    private ShopsComponent shopsComponent;

    private ProfileComponent profileComponent;

    private RecipesComponent recipesComponent;

    /**
     * Fully qualified because a different type also named MainScreenComponent is imported from the
     * app's own main activity package. The imported type is what the root's mainScreenComponent()
     * returns. This field is the external parent that supplies the fragment and activity
     * navigators.
     */
    private ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponent;

    private ClubComponent clubComponent;

    private CatalogComponent catalogComponent;

    private ChipsComponent chipsComponent;

    private Builder() {
    }

    /**
     * Each setter stores its argument and returns this for chaining. Calling a setter twice keeps
     * the last value, and passing null throws instead of clearing the field.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder localDbModule(LocalDbModule localDbModule) {
      this.localDbModule = Preconditions.checkNotNull(localDbModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }

    public Builder uiComponent(UiComponent uiComponent) {
      this.uiComponent = Preconditions.checkNotNull(uiComponent);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public Builder authComponent(AuthComponent authComponent) {
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }

    public Builder shopsComponent(ShopsComponent shopsComponent) {
      this.shopsComponent = Preconditions.checkNotNull(shopsComponent);
      return this;
    }

    public Builder profileComponent(ProfileComponent profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    public Builder recipesComponent(RecipesComponent recipesComponent) {
      this.recipesComponent = Preconditions.checkNotNull(recipesComponent);
      return this;
    }

    public Builder mainScreenComponent(
        ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponent) {
      this.mainScreenComponent = Preconditions.checkNotNull(mainScreenComponent);
      return this;
    }

    public Builder clubComponent(ClubComponent clubComponent) {
      this.clubComponent = Preconditions.checkNotNull(clubComponent);
      return this;
    }

    public Builder catalogComponent(CatalogComponent catalogComponent) {
      this.catalogComponent = Preconditions.checkNotNull(catalogComponent);
      return this;
    }

    public Builder chipsComponent(ChipsComponent chipsComponent) {
      this.chipsComponent = Preconditions.checkNotNull(chipsComponent);
      return this;
    }

    /**
     * Checks the inputs in declaration order and throws IllegalStateException naming the first
     * missing class. For example, a builder with only appModule set fails on BaseAppComponent,
     * because both optional modules are filled in before that check. Twelve of the fourteen inputs
     * are mandatory. The builder can be reused, but each build() creates a separate root with its
     * own cached database, repositories and workers.
     */
    public LegacyAppComponentImpl build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaulting here rather than at the field declaration lets an explicitly passed module win
      // over the default.
      if (localDbModule == null) {
        this.localDbModule = new LocalDbModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      // These checks run after the defaults are filled in, so a missing component is reported only
      // after the two optional modules have been resolved.
      Preconditions.checkBuilderRequirement(baseAppComponent, BaseAppComponent.class);
      Preconditions.checkBuilderRequirement(uiComponent, UiComponent.class);
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      Preconditions.checkBuilderRequirement(shopsComponent, ShopsComponent.class);
      Preconditions.checkBuilderRequirement(profileComponent, ProfileComponent.class);
      Preconditions.checkBuilderRequirement(recipesComponent, RecipesComponent.class);
      Preconditions.checkBuilderRequirement(mainScreenComponent, ru.talbevia.mainscreen.activity.main.MainScreenComponent.class);
      Preconditions.checkBuilderRequirement(clubComponent, ClubComponent.class);
      Preconditions.checkBuilderRequirement(catalogComponent, CatalogComponent.class);
      Preconditions.checkBuilderRequirement(chipsComponent, ChipsComponent.class);
      // The constructor keeps the inputs that are needed later as fields and hands all fourteen to
      // the two initialize methods, which turn them into providers.
      return new LegacyAppComponentImplImpl(appModule, localDbModule, mapperModule, baseAppComponent, uiComponent, apiComponent, authComponent, shopsComponent, profileComponent, recipesComponent, mainScreenComponent, clubComponent, catalogComponent, chipsComponent);
    }
  }

  // Root component. Objects meant to exist once per root are held behind DoubleCheck or
  // SingleCheck providers. Other bindings are rebuilt per request, either by private factory
  // methods or by plain _Factory providers. The private fields are readable by the sibling nested
  // classes because they share one outer class, and that is how child components share this root's
  // singletons.
  private static final class LegacyAppComponentImplImpl implements LegacyAppComponentImpl {
    /**
     * Self-reference handed to child components so they can read this root's provider fields and
     * call its helper methods.
     */
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl = this;

    /**
     * Not cached: each get() builds a new UserSettingsRepositoryImpl from the cached mapper and
     * database. Only the settings screen's loader and worker use this provider, while
     * userSettingRepository() builds its own instance directly.
     */
    private Provider<UserSettingsRepositoryImpl> userSettingsRepositoryImplProvider;

    /**
     * Not cached either, so the products-for-bonuses list, detail and purchase screens get a new
     * repository on every get(), all backed by the same cached database.
     */
    private Provider<ProductsForBonusesRepositoryImpl> productsForBonusesRepositoryImplProvider;

    /**
     * Calls BaseAppComponent.context() on every get() and caches nothing. It is the input for the
     * database, both preference classes, the resource manager and every error builder provider
     * below.
     */
    private Provider<Context> contextProvider;

    private final BaseAppComponent baseAppComponent;

    /**
     * Delegates to BaseAppComponent.baseApp() on each get(). It feeds the resume listener and the
     * location provider, both of which are cached, so in practice it is read once for each of
     * them.
     */
    private Provider<BaseApp> baseAppProvider;

    /**
     * SingleCheck caches the mapper once per root without locking. If two threads request it at
     * the same moment on first use, more than one mapper may be created before one is kept.
     */
    private Provider<CardMapper> cardMapperProvider;

    /**
     * DoubleCheck makes the database a per-root singleton, created under a lock on the first
     * get(). Every repository provider is built on top of this one, so all repositories of a root
     * share a single AppDatabase.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Per-root singleton. cardRepository(), the card loaders, the cards merger, the database card
     * loader and the active balance loader all receive this same instance.
     */
    private Provider<CardRepositoryImpl> cardRepositoryImplProvider;

    /**
     * Shared by the stock and master class repositories, which both map promotion data through
     * this one cached mapper.
     */
    private Provider<PromotionMapper> promotionMapperProvider;

    /**
     * Cached once per root and returned by stockRepository(). The promotion loader also receives
     * it, through a raw cast.
     */
    private Provider<StockRepositoryImpl> stockRepositoryImplProvider;

    private Provider<MasterClassRepositoryImpl> masterClassRepositoryImplProvider;

    private Provider<MessageMapper> messageMapperProvider;

    /**
     * Per-root message repository, shared by messageRepository(), the message synchronizer, the
     * message loader and the sign-new updater.
     */
    private Provider<MessageRepositoryImpl> messageRepositoryImplProvider;

    private Provider<CouponMapper> couponMapperProvider;

    /**
     * Per-root coupon repository. Coupon synchronization, the coupon list, the bonus purchase
     * workers and the bonuses refresh manager all operate on this one instance.
     */
    private Provider<CouponRepositoryImpl> couponRepositoryImplProvider;

    private Provider<UserSettingsMapper> userSettingsMapperProvider;

    /**
     * Cached listener. onResumeAppListener() passes it through AppModule on every call, so the
     * module method runs each time but always wraps the same listener object.
     */
    private Provider<OnResumeAppListenerImpl> onResumeAppListenerImplProvider;

    /**
     * Kept as a field because unauthorizedErrorHandler() and onResumeAppListener() call module
     * methods on demand, not during construction.
     */
    private final AppModule appModule;

    /**
     * Per-root preferences built from the context. The coupon, message and data synchronizers all
     * read them.
     */
    private Provider<AppPrefs> appPrefsProvider;

    private Provider<ProductsForBonusesMapper> productsForBonusesMapperProvider;

    private Provider<SelectedShopMapper> selectedShopsMapperProvider;

    /**
     * Per-root repository for selected shops. The selected shop worker built directly and the one
     * built through the activity component's provider both use this same instance.
     */
    private Provider<SelectedShopRepositoryImpl> selectedShopRepositoryImplProvider;

    /**
     * Per-root transaction helper over the shared database. Loaders, synchronizers and workers
     * receive the same instance, so their writes go through one object.
     */
    private Provider<DbTransaction> dbTransactionProvider;

    private Provider<ChequeMapper> chequeMapperProvider;

    /**
     * Per-root cheque repository used by the cheque history loader.
     */
    private Provider<ChequeRepositoryImpl> chequeRepositoryImplProvider;

    /**
     * Per-root card preferences. Both the card presenter and the card fragment's field injection
     * read this provider, so they see the same MyCardPrefs object.
     */
    private Provider<MyCardPrefs> myCardPrefsProvider;

    /**
     * The mapper is cached, but there is no provider for the cheque item repository.
     * chequeItemRepositoryImpl() builds a new repository around this mapper on each call.
     */
    private Provider<ChequeItemMapper> chequeItemMapperProvider;

    /**
     * The auth, profile and shops components are held directly because helper methods here and in
     * child components call them on each request instead of going through a provider.
     */
    private final AuthComponent authComponent;

    private final ProfileComponent profileComponent;

    private final ShopsComponent shopsComponent;

    private Provider<FavoriteProductMapper> favoriteProductMapperProvider;

    /**
     * Not cached, so each favourites loader built by the favourites screen receives its own
     * repository over the shared database.
     */
    private Provider<FavoriteProductRepositoryImpl> favoriteProductRepositoryImplProvider;

    private Provider<CategoryMapper> categoryMapperProvider;

    /**
     * Not cached, so the categories loader and the category detail loader never share a repository
     * instance, even within one screen.
     */
    private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    private Provider<RewardCollectionMapper> rewardCollectionMapperProvider;

    private Provider<RewardCollectionRepositoryImpl> rewardCollectionRepositoryImplProvider;

    /**
     * Built with the reward collection mapper, not with a separate quest mapper, so changes to
     * that mapper affect both reward repositories.
     */
    private Provider<RewardQuestRepositoryImpl> rewardQuestRepositoryImplProvider;

    /**
     * Lazy delegate into AuthComponent.authApiWorker(). Only the pin code screen's card binder
     * factory uses it. Other binders call the component method directly when they are constructed.
     */
    private Provider<AuthApiWorker> authApiWorkerProvider;

    /**
     * Not cached: each get() builds a new ResourceManagerImpl from the context.
     */
    private Provider<ResourceManagerImpl> resourceManagerImplProvider;

    /**
     * Delegates to AuthComponent.authInfoRepository() on each get(). Whether that returns one
     * shared object is decided by AuthComponent, not here.
     */
    private Provider<AuthInfoRepository> authInfoRepositoryProvider;

    /**
     * The external main screen component, source of the activity and fragment navigators. It is a
     * different type from the nested MainScreenComponentImpl.
     */
    private final ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponent;

    /**
     * Per-root location provider built from the app instance, so every shops-with-coupon screen
     * created from this root shares one.
     */
    private Provider<LocationProviderImpl> locationProviderImplProvider;

    /**
     * Builds a new repository on each call; only the mapper and the database underneath are
     * shared. Two calls to userSettingRepository() therefore return two different objects backed
     * by the same AppDatabase.
     */
    private UserSettingsRepositoryImpl userSettingsRepositoryImpl() {
      return new UserSettingsRepositoryImpl(userSettingsMapperProvider.get(), appDatabaseProvider.get());
    }

    /**
     * Asks AuthComponent for its AuthManager on every call and throws NullPointerException if it
     * returns null. Nothing is cached, so each unauthorizedErrorHandler() call wraps a newly built
     * handler.
     */
    private UnauthorizedErrorHandlerImpl unauthorizedErrorHandlerImpl() {
      return new UnauthorizedErrorHandlerImpl(Preconditions.checkNotNullFromComponent(authComponent.authManager()));
    }

    /**
     * Not cached; each bonus list presenter gets a new repository over the shared database.
     */
    private BonusRepositoryImpl bonusRepositoryImpl() {
      return new BonusRepositoryImpl(appDatabaseProvider.get());
    }

    /**
     * Not cached; used only by the cheque info loader, which therefore gets a new repository for
     * each presenter.
     */
    private ChequeItemRepositoryImpl chequeItemRepositoryImpl() {
      return new ChequeItemRepositoryImpl(chequeItemMapperProvider.get(), appDatabaseProvider.get());
    }

    /**
     * The Retrofit builder, response converter and Retrofit providers below delegate to
     * ApiComponent on each get(). Only the workers built from them are cached.
     */
    private Provider<ApiRetrofitBuilder> apiRetrofitBuilderProvider;

    private Provider<ResponseConverter> responseConverterProvider;

    private Provider<Retrofit> apiRetrofitProvider;

    /**
     * Per-root singleton that almost every loader, presenter and synchronizer uses for network
     * calls. It is built from Retrofit, the response converter and the auth info repository the
     * first time any of them asks for it.
     */
    private Provider<AppApiWorker> appApiWorkerProvider;

    /**
     * Per-root singleton created by AppModule from the Retrofit builder and the converter.
     * pushApiWorker() returns it, and it is also handed to the main activity's FirebaseInteractor.
     */
    private Provider<PushApiWorker> pushApiWorkerProvider;

    /**
     * This provider yields the FragmentNavigator from the external main screen component. The
     * nested components' own navigatorProvider fields yield the app's Navigator instead, so keep
     * the two apart when wiring a new screen.
     */
    private Provider<FragmentNavigator> navigatorProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ProfileNavigator> profileNavigatorProvider;

    private Provider<ShopsNavigator> shopsNavigatorProvider;

    private Provider<ChipsNavigator> chipsNavigatorProvider;

    /**
     * Held for the navigation view component, which asks UiComponent for its MvpProcessor on each
     * call.
     */
    private final UiComponent uiComponent;

    /**
     * Stores the component references that later on-demand methods need, then runs initialize
     * before initialize2. The second method reads appDatabaseProvider, contextProvider and
     * baseAppProvider, which the first one sets. Swapping the two calls would pass null providers
     * into factories, and these would fail on first use.
     */
    private LegacyAppComponentImplImpl(AppModule appModuleParam, LocalDbModule localDbModuleParam,
        MapperModule mapperModuleParam, BaseAppComponent baseAppComponentParam,
        UiComponent uiComponentParam, ApiComponent apiComponentParam,
        AuthComponent authComponentParam, ShopsComponent shopsComponentParam,
        ProfileComponent profileComponentParam, RecipesComponent recipesComponentParam,
        ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponentParam,
        ClubComponent clubComponentParam, CatalogComponent catalogComponentParam,
        ChipsComponent chipsComponentParam) {
      this.baseAppComponent = baseAppComponentParam;
      this.authComponent = authComponentParam;
      this.profileComponent = profileComponentParam;
      this.shopsComponent = shopsComponentParam;
      this.appModule = appModuleParam;
      this.mainScreenComponent = mainScreenComponentParam;
      this.uiComponent = uiComponentParam;
      initialize(appModuleParam, localDbModuleParam, mapperModuleParam, baseAppComponentParam, uiComponentParam, apiComponentParam, authComponentParam, shopsComponentParam, profileComponentParam, recipesComponentParam, mainScreenComponentParam, clubComponentParam, catalogComponentParam, chipsComponentParam);
      initialize2(appModuleParam, localDbModuleParam, mapperModuleParam, baseAppComponentParam, uiComponentParam, apiComponentParam, authComponentParam, shopsComponentParam, profileComponentParam, recipesComponentParam, mainScreenComponentParam, clubComponentParam, catalogComponentParam, chipsComponentParam);

    }

    /**
     * Order matters inside this method. Each factory captures the provider object a field holds at
     * the moment of the call, so a field must be assigned before it is passed on. For example,
     * appDatabaseProvider is built from contextProvider and then passed to the card, stock, master
     * class, message and coupon repositories, in that order.
     */
    private void initialize(final AppModule appModuleParam, final LocalDbModule localDbModuleParam,
        final MapperModule mapperModuleParam, final BaseAppComponent baseAppComponentParam,
        final UiComponent uiComponentParam, final ApiComponent apiComponentParam,
        final AuthComponent authComponentParam, final ShopsComponent shopsComponentParam,
        final ProfileComponent profileComponentParam, final RecipesComponent recipesComponentParam,
        final ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponentParam,
        final ClubComponent clubComponentParam, final CatalogComponent catalogComponentParam,
        final ChipsComponent chipsComponentParam) {
      // These two delegating providers are created first because the push worker on the following
      // lines captures both of them.
      this.apiRetrofitBuilderProvider = new ApiRetrofitBuilderProvider(apiComponentParam);
      this.responseConverterProvider = new ResponseConverterProvider(apiComponentParam);
      // DoubleCheck makes the push worker a root singleton. AppModule's factory method runs only
      // on the first get(), not here.
      this.pushApiWorkerProvider = DoubleCheck.provider(AppModule_PushApiWorkerFactory.create(appModuleParam, apiRetrofitBuilderProvider, responseConverterProvider));
      this.apiRetrofitProvider = new ApiRetrofitProvider(apiComponentParam);
      this.authInfoRepositoryProvider = new AuthInfoRepositoryProvider(authComponentParam);
      // Also a root singleton. It captures the Retrofit, converter and auth info providers but
      // calls none of them until its own first get().
      this.appApiWorkerProvider = DoubleCheck.provider(AppModule_AppApiWorkerFactory.create(appModuleParam, apiRetrofitProvider, responseConverterProvider, authInfoRepositoryProvider));
      // Mappers use SingleCheck and repositories use DoubleCheck. A repository is guaranteed to be
      // created once per root, while a mapper requested by two threads at the same time may be
      // created twice.
      this.cardMapperProvider = SingleCheck.provider(MapperModule_CardMapperFactory.create(mapperModuleParam));
      this.contextProvider = new ContextProvider(baseAppComponentParam);
      // Only assembles the provider. The database itself is opened by the module the first time
      // any repository or the transaction helper requests it.
      this.appDatabaseProvider = DoubleCheck.provider(LocalDbModule_AppDatabaseFactory.create(localDbModuleParam, contextProvider));
      this.cardRepositoryImplProvider = DoubleCheck.provider(CardRepositoryImpl_Factory.create(cardMapperProvider, appDatabaseProvider));
      this.promotionMapperProvider = SingleCheck.provider(MapperModule_PromotionMapperFactory.create(mapperModuleParam));
      this.stockRepositoryImplProvider = DoubleCheck.provider(StockRepositoryImpl_Factory.create(promotionMapperProvider, appDatabaseProvider));
      // Shares the promotion mapper with the stock repository but has its own cached repository
      // instance.
      this.masterClassRepositoryImplProvider = DoubleCheck.provider(MasterClassRepositoryImpl_Factory.create(promotionMapperProvider, appDatabaseProvider));
      this.messageMapperProvider = SingleCheck.provider(MapperModule_MessageMapperFactory.create(mapperModuleParam));
      this.messageRepositoryImplProvider = DoubleCheck.provider(MessageRepositoryImpl_Factory.create(messageMapperProvider, appDatabaseProvider));
      this.couponMapperProvider = SingleCheck.provider(MapperModule_CouponMapperFactory.create(mapperModuleParam));
      this.couponRepositoryImplProvider = DoubleCheck.provider(CouponRepositoryImpl_Factory.create(couponMapperProvider, appDatabaseProvider));
      this.userSettingsMapperProvider = SingleCheck.provider(MapperModule_UserSettingsMapperFactory.create(mapperModuleParam));
      this.baseAppProvider = new BaseAppProvider(baseAppComponentParam);
      // The listener is built from BaseApp, which the provider fetches from BaseAppComponent when
      // the listener is first requested.
      this.onResumeAppListenerImplProvider = DoubleCheck.provider(OnResumeAppListenerImpl_Factory.create(baseAppProvider));
      this.appPrefsProvider = DoubleCheck.provider(AppPrefs_Factory.create(contextProvider));
      // The navigator adapters are plain delegates with no caching. Each get() asks the external
      // component again, so any caching happens inside those components.
      this.navigatorProvider = new NavigatorProvider(mainScreenComponentParam);
      this.activityNavigatorProvider = new ActivityNavigatorProvider(mainScreenComponentParam);
      this.profileNavigatorProvider = new ProfileNavigatorProvider(profileComponentParam);
      this.shopsNavigatorProvider = new ShopsNavigatorProvider(shopsComponentParam);
    }

    /**
     * Second half of construction. It relies on appDatabaseProvider, contextProvider and
     * baseAppProvider from initialize and on the same module parameters. It ends with every
     * provider field of the root assigned, which all child components rely on.
     */
    private void initialize2(final AppModule appModuleParam,
        final LocalDbModule localDbModuleParam, final MapperModule mapperModuleParam,
        final BaseAppComponent baseAppComponentParam, final UiComponent uiComponentParam,
        final ApiComponent apiComponentParam, final AuthComponent authComponentParam,
        final ShopsComponent shopsComponentParam, final ProfileComponent profileComponentParam,
        final RecipesComponent recipesComponentParam,
        final ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponentParam,
        final ClubComponent clubComponentParam, final CatalogComponent catalogComponentParam,
        final ChipsComponent chipsComponentParam) {
      // Completes the set of navigator delegates that the main screen's Navigator factory
      // captures.
      this.chipsNavigatorProvider = new ChipsNavigatorProvider(chipsComponentParam);
      this.selectedShopsMapperProvider = SingleCheck.provider(MapperModule_SelectedShopsMapperFactory.create(mapperModuleParam));
      this.selectedShopRepositoryImplProvider = DoubleCheck.provider(SelectedShopRepositoryImpl_Factory.create(selectedShopsMapperProvider, appDatabaseProvider));
      // Nothing is created here; the first get() asks the module for a transaction helper over the
      // cached database and keeps it.
      this.dbTransactionProvider = DoubleCheck.provider(LocalDbModule_DbTransactionFactory.create(localDbModuleParam, appDatabaseProvider));
      this.chequeMapperProvider = SingleCheck.provider(MapperModule_ChequeMapperFactory.create(mapperModuleParam));
      this.chequeRepositoryImplProvider = DoubleCheck.provider(ChequeRepositoryImpl_Factory.create(chequeMapperProvider, appDatabaseProvider));
      this.myCardPrefsProvider = DoubleCheck.provider(MyCardPrefs_Factory.create(contextProvider));
      this.chequeItemMapperProvider = SingleCheck.provider(MapperModule_ChequeItemMapperFactory.create(mapperModuleParam));
      this.authApiWorkerProvider = new AuthApiWorkerProvider(authComponentParam);
      // Not cached, so the pin code screen gets a new ResourceManagerImpl each time its view model
      // provider builds one.
      this.resourceManagerImplProvider = ResourceManagerImpl_Factory.create(contextProvider);
      // Provider form of userSettingsRepositoryImpl(), used through the settings screen's loader
      // and worker factories.
      this.userSettingsRepositoryImplProvider = UserSettingsRepositoryImpl_Factory.create(userSettingsMapperProvider, appDatabaseProvider);
      this.productsForBonusesMapperProvider = SingleCheck.provider(MapperModule_ProductsForBonusesMapperFactory.create(mapperModuleParam));
      // Not cached. The list, detail and purchase screens pass it through raw casts to their
      // loaders.
      this.productsForBonusesRepositoryImplProvider = ProductsForBonusesRepositoryImpl_Factory.create(productsForBonusesMapperProvider, appDatabaseProvider);
      // Cached per root, so a location provider built from the app instance is reused across every
      // shops-with-coupon component.
      this.locationProviderImplProvider = DoubleCheck.provider(LocationProviderImpl_Factory.create(baseAppProvider));
      this.favoriteProductMapperProvider = SingleCheck.provider(MapperModule_FavoriteProductMapperFactory.create(mapperModuleParam));
      // The favourite product and category repositories are not cached, so each loader gets its
      // own instance over the cached database.
      this.favoriteProductRepositoryImplProvider = FavoriteProductRepositoryImpl_Factory.create(favoriteProductMapperProvider, appDatabaseProvider);
      this.categoryMapperProvider = SingleCheck.provider(MapperModule_CategoryMapperFactory.create(mapperModuleParam));
      this.categoryRepositoryImplProvider = CategoryRepositoryImpl_Factory.create(categoryMapperProvider, appDatabaseProvider);
      this.rewardCollectionMapperProvider = SingleCheck.provider(MapperModule_RewardCollectionMapperFactory.create(mapperModuleParam));
      this.rewardCollectionRepositoryImplProvider = DoubleCheck.provider(RewardCollectionRepositoryImpl_Factory.create(rewardCollectionMapperProvider, appDatabaseProvider));
      // The quest repository also uses the reward collection mapper. Both reward repositories are
      // per-root singletons.
      this.rewardQuestRepositoryImplProvider = DoubleCheck.provider(RewardQuestRepositoryImpl_Factory.create(rewardCollectionMapperProvider, appDatabaseProvider));
    }

    /**
     * The provision methods below do one of two things. Some forward to a parent component and
     * throw NullPointerException through checkNotNullFromComponent when it returns null. Others
     * return the value of a cached provider of this root.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(baseAppComponent.context());
    }

    @Override
    public BaseApp baseApp() {
      return Preconditions.checkNotNullFromComponent(baseAppComponent.baseApp());
    }

    @Override
    public BaseAppConfig baseAppConfig() {
      return Preconditions.checkNotNullFromComponent(baseAppComponent.baseAppConfig());
    }

    /**
     * Each call goes back to AuthComponent; this root caches nothing for it.
     */
    @Override
    public AuthInfoRepository authInfoRepository() {
      return Preconditions.checkNotNullFromComponent(authComponent.authInfoRepository());
    }

    @Override
    public ProfileRepository profileRepository() {
      return Preconditions.checkNotNullFromComponent(profileComponent.profileRepository());
    }

    /**
     * Returns the cached worker, so repeated calls give the same object for the life of this root.
     */
    @Override
    public PushApiWorker pushApiWorker() {
      return pushApiWorkerProvider.get();
    }

    @Override
    public ShopsRepository shopsRepository() {
      return Preconditions.checkNotNullFromComponent(shopsComponent.shopsRepository());
    }

    @Override
    public AppApiWorker appApiWorker() {
      return appApiWorkerProvider.get();
    }

    /**
     * Exposed under the CardRepository interface. The object is the same cached CardRepositoryImpl
     * that child screens receive through cardRepositoryImplProvider.
     */
    @Override
    public CardRepository cardRepository() {
      return cardRepositoryImplProvider.get();
    }

    @Override
    public StockRepository stockRepository() {
      return stockRepositoryImplProvider.get();
    }

    @Override
    public MasterClassRepository masterClassRepository() {
      return masterClassRepositoryImplProvider.get();
    }

    @Override
    public MessageRepository messageRepository() {
      return messageRepositoryImplProvider.get();
    }

    @Override
    public CouponRepository couponRepository() {
      return couponRepositoryImplProvider.get();
    }

    @Override
    public AuthManager authManager() {
      return Preconditions.checkNotNullFromComponent(authComponent.authManager());
    }

    /**
     * Unlike the other repository methods, this one is not backed by a cache. Each call returns a
     * new UserSettingsRepositoryImpl.
     */
    @Override
    public UserSettingsRepository userSettingRepository() {
      return userSettingsRepositoryImpl();
    }

    /**
     * Builds a new UnauthorizedErrorHandlerImpl around AuthComponent's AuthManager and passes it
     * through AppModule, so two calls yield handlers that were constructed separately.
     */
    @Override
    public UnauthorizedErrorHandler unauthorizedErrorHandler() {
      return AppModule_UnauthorizedErrorHandlerFactory.unauthorizedErrorHandler(appModule, unauthorizedErrorHandlerImpl());
    }

    /**
     * The module method runs on every call, but the listener it receives always comes from the
     * cached provider.
     */
    @Override
    public OnResumeAppListener onResumeAppListener() {
      return AppModule_OnResumeAppListenerFactory.onResumeAppListener(appModule, onResumeAppListenerImplProvider.get());
    }

    @Override
    public AppPrefs appPrefs() {
      return appPrefsProvider.get();
    }

    /**
     * Returns a new MainScreenComponentImpl per call, and each one caches its own Navigator. An
     * activity and its fragments share one Navigator only when they are built from the same
     * MainScreenComponentImpl.
     */
    @Override
    public MainScreenComponent mainScreenComponent() {
      return new MainScreenComponentImpl(legacyAppComponentImplImpl);
    }

    /**
     * Also new per call. The returned component holds only a reference back to this root.
     */
    @Override
    public NavigationViewComponent navigationViewComponent() {
      return new NavigationViewComponentImpl(legacyAppComponentImplImpl);
    }

    /**
     * Each nested provider class adapts one parent-component method to the Provider interface.
     * They are static and hold only the parent reference. They call that method on every get() and
     * throw NullPointerException when it returns null.
     */
    private static final class ApiRetrofitBuilderProvider implements Provider<ApiRetrofitBuilder> {
      private final ApiComponent apiComponent;

      ApiRetrofitBuilderProvider(ApiComponent apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public ApiRetrofitBuilder get() {
        return Preconditions.checkNotNullFromComponent(apiComponent.apiRetrofitBuilder());
      }
    }

    private static final class ResponseConverterProvider implements Provider<ResponseConverter> {
      private final ApiComponent apiComponent;

      ResponseConverterProvider(ApiComponent apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public ResponseConverter get() {
        return Preconditions.checkNotNullFromComponent(apiComponent.responseConverter());
      }
    }

    /**
     * Delegates to ApiComponent.apiRetrofit() on each get(). Only the app API worker factory
     * captures it.
     */
    private static final class ApiRetrofitProvider implements Provider<Retrofit> {
      private final ApiComponent apiComponent;

      ApiRetrofitProvider(ApiComponent apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(apiComponent.apiRetrofit());
      }
    }

    /**
     * Used wherever a factory needs the auth info repository lazily: the app API worker, the
     * selected shop worker, settings, and the pin code binder and merger.
     */
    private static final class AuthInfoRepositoryProvider implements Provider<AuthInfoRepository> {
      private final AuthComponent authComponent;

      AuthInfoRepositoryProvider(AuthComponent authComponent) {
        this.authComponent = authComponent;
      }

      @Override
      public AuthInfoRepository get() {
        return Preconditions.checkNotNullFromComponent(authComponent.authInfoRepository());
      }
    }

    /**
     * Every error builder provider, both preference classes, the resource manager and the database
     * factory read the context through this adapter.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final BaseAppComponent baseAppComponent;

      ContextProvider(BaseAppComponent baseAppComponent) {
        this.baseAppComponent = baseAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseAppComponent.context());
      }
    }

    /**
     * The only lazy route into AuthComponent.authApiWorker(); the pin code screen's card binder
     * factory uses it.
     */
    private static final class AuthApiWorkerProvider implements Provider<AuthApiWorker> {
      private final AuthComponent authComponent;

      AuthApiWorkerProvider(AuthComponent authComponent) {
        this.authComponent = authComponent;
      }

      @Override
      public AuthApiWorker get() {
        return Preconditions.checkNotNullFromComponent(authComponent.authApiWorker());
      }
    }

    /**
     * Feeds the cached resume listener and location provider, so BaseApp is requested once for
     * each of them.
     */
    private static final class BaseAppProvider implements Provider<BaseApp> {
      private final BaseAppComponent baseAppComponent;

      BaseAppProvider(BaseAppComponent baseAppComponent) {
        this.baseAppComponent = baseAppComponent;
      }

      @Override
      public BaseApp get() {
        return Preconditions.checkNotNullFromComponent(baseAppComponent.baseApp());
      }
    }

    /**
     * Adapts MainScreenComponent.navigator(), which returns a FragmentNavigator. The Navigator
     * factory, the navigation view delegate and the favourite product navigator all consume it.
     */
    private static final class NavigatorProvider implements Provider<FragmentNavigator> {
      private final ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponent;

      NavigatorProvider(ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponent) {
        this.mainScreenComponent = mainScreenComponent;
      }

      @Override
      public FragmentNavigator get() {
        return Preconditions.checkNotNullFromComponent(mainScreenComponent.navigator());
      }
    }

    /**
     * Captured by the Navigator factory. MainActivity and the promo detail fragment call the
     * component method directly instead.
     */
    private static final class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
      private final ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponent;

      ActivityNavigatorProvider(ru.talbevia.mainscreen.activity.main.MainScreenComponent mainScreenComponent) {
        this.mainScreenComponent = mainScreenComponent;
      }

      @Override
      public ActivityNavigator get() {
        return Preconditions.checkNotNullFromComponent(mainScreenComponent.activityNavigator());
      }
    }

    private static final class ProfileNavigatorProvider implements Provider<ProfileNavigator> {
      private final ProfileComponent profileComponent;

      ProfileNavigatorProvider(ProfileComponent profileComponent) {
        this.profileComponent = profileComponent;
      }

      @Override
      public ProfileNavigator get() {
        return Preconditions.checkNotNullFromComponent(profileComponent.navigator());
      }
    }

    /**
     * Used by the Navigator factory and directly by the shops-with-selected-coupon view model.
     */
    private static final class ShopsNavigatorProvider implements Provider<ShopsNavigator> {
      private final ShopsComponent shopsComponent;

      ShopsNavigatorProvider(ShopsComponent shopsComponent) {
        this.shopsComponent = shopsComponent;
      }

      @Override
      public ShopsNavigator get() {
        return Preconditions.checkNotNullFromComponent(shopsComponent.navigator());
      }
    }

    private static final class ChipsNavigatorProvider implements Provider<ChipsNavigator> {
      private final ChipsComponent chipsComponent;

      ChipsNavigatorProvider(ChipsComponent chipsComponent) {
        this.chipsComponent = chipsComponent;
      }

      @Override
      public ChipsNavigator get() {
        return Preconditions.checkNotNullFromComponent(chipsComponent.navigator());
      }
    }
  }

  // Component shared by everything under the main screen. Its one cached object is the Navigator,
  // built from the fragment, activity, profile, shops and chips navigators plus a favourite
  // product navigator. Every MainComponentImpl made from this instance, and every screen under it,
  // receives that one Navigator.
  private static final class MainScreenComponentImpl implements MainScreenComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl = this;

    /**
     * Not cached; each get() builds a new FavoriteProductNavigator from the fragment navigator.
     */
    private Provider<FavoriteProductNavigator> favoriteProductNavigatorProvider;

    private Provider<Navigator> navigatorProvider;

    /**
     * initialize reads the root's navigator provider fields, which the root constructor has
     * already set, so this constructor needs a fully built root.
     */
    private MainScreenComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;

      initialize();

    }

    private void initialize() {
      this.favoriteProductNavigatorProvider = FavoriteProductNavigator_Factory.create(legacyAppComponentImplImpl.navigatorProvider);
      // DoubleCheck keeps one Navigator per main screen component. The root navigators it captures
      // are delegates, so the concrete navigators are fetched only when the Navigator is first
      // built.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(legacyAppComponentImplImpl.navigatorProvider, legacyAppComponentImplImpl.activityNavigatorProvider, legacyAppComponentImplImpl.profileNavigatorProvider, legacyAppComponentImplImpl.shopsNavigatorProvider, legacyAppComponentImplImpl.chipsNavigatorProvider, favoriteProductNavigatorProvider));
    }

    /**
     * Rejects a null ActivityModule with NullPointerException, then creates a new activity-level
     * component on each call. The module supplies the AppCompatActivity for that activity.
     */
    @Override
    public MainComponent mainComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new MainComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, activityModule);
    }
  }

  // Activity-level component for MainActivity. It caches the navigation view delegate per instance
  // and builds the main presenter with fresh synchronizers and loaders on each call. It is also
  // passed as a parent to every fragment component, so they can reach the activity module and the
  // selected shop worker provider.
  private static final class MainComponentImpl implements MainComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<SelectedShopWorker> selectedShopWorkerProvider;

    /**
     * Not cached: the activity is read from the ActivityModule on each get().
     */
    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<NavigationViewDelegate> navigationViewDelegateProvider;

    /**
     * Kept so the shops-with-coupon component can obtain the same activity for its permission and
     * location settings delegates.
     */
    private final ActivityModule activityModule;

    private MainComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, ActivityModule activityModuleParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam);
    }

    /**
     * Built per call from the app context, so each injection of MainActivity receives a new one.
     */
    private ResultStatusStringifire resultStatusStringifire() {
      return new ResultStatusStringifire(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    /**
     * Direct construction using the root's cached selected shop repository and the current auth
     * info repository. The data synchronizer gets its instance through this method, while the
     * promotion screen uses selectedShopWorkerProvider.
     */
    private SelectedShopWorker selectedShopWorker() {
      return new SelectedShopWorker(legacyAppComponentImplImpl.selectedShopRepositoryImplProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()));
    }

    /**
     * Apart from their repository, the coupon and message synchronizers take the same cached
     * collaborators: preferences, API worker and transaction helper. Both therefore write through
     * the one DbTransaction of the root.
     */
    private CouponSynchronizer couponSynchronizer() {
      return new CouponSynchronizer(legacyAppComponentImplImpl.couponRepositoryImplProvider.get(), legacyAppComponentImplImpl.appPrefsProvider.get(), legacyAppComponentImplImpl.appApiWorkerProvider.get(), legacyAppComponentImplImpl.dbTransactionProvider.get());
    }

    private MessageSynchronizer messageSynchronizer() {
      return new MessageSynchronizer(legacyAppComponentImplImpl.messageRepositoryImplProvider.get(), legacyAppComponentImplImpl.appPrefsProvider.get(), legacyAppComponentImplImpl.appApiWorkerProvider.get(), legacyAppComponentImplImpl.dbTransactionProvider.get());
    }

    /**
     * Builds a new selected shop worker and both synchronizers on every call, so mainPresenter()
     * gets a new DataSynchronizer each time. The repositories, preferences, API worker and
     * transaction helper underneath are still the root's shared instances.
     */
    private DataSynchronizer dataSynchronizer() {
      return new DataSynchronizer(legacyAppComponentImplImpl.appPrefsProvider.get(), selectedShopWorker(), couponSynchronizer(), messageSynchronizer());
    }

    private AppMetricaManager appMetricaManager() {
      return new AppMetricaManager(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.baseApp()));
    }

    private AuthInfoLoader authInfoLoader() {
      return new AuthInfoLoader(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()));
    }

    /**
     * Wires the cached push worker with auth info and context fetched again from the parent
     * components, each checked for null.
     */
    private FirebaseInteractor firebaseInteractor() {
      return new FirebaseInteractor(legacyAppComponentImplImpl.pushApiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    /**
     * The navigation view delegate is cached per activity component. It is built from the
     * activity, the external fragment navigator and the main screen's cached Navigator. The
     * selected shop worker provider is not cached, so each get() builds a new worker.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      this.appCompatActivityProvider = ActivityModule_AppCompatActivityFactory.create(activityModuleParam);
      this.navigationViewDelegateProvider = DoubleCheck.provider(NavigationViewDelegate_Factory.create(appCompatActivityProvider, legacyAppComponentImplImpl.navigatorProvider, mainScreenComponentImpl.navigatorProvider));
      // The raw cast bridges the generic mismatch between the root's repository provider field and
      // the provider type the factory declares.
      this.selectedShopWorkerProvider = SelectedShopWorker_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.selectedShopRepositoryImplProvider, legacyAppComponentImplImpl.authInfoRepositoryProvider);
    }

    /**
     * Field injection runs on every call. Re-injecting an activity sets new objects, except for
     * the cached Navigator and navigation view delegate.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Each call builds a new presenter with a new MainViewState and new synchronizer, metrics
     * manager, auth loader and push interactor. Only the root and main screen objects beneath them
     * are shared between presenters.
     */
    @Override
    public MainPresenter mainPresenter() {
      return new MainPresenter(new MainViewState(), dataSynchronizer(), appMetricaManager(), authInfoLoader(), firebaseInteractor());
    }

    /**
     * Returns a builder rather than a component because the promotion screen needs a NewsParams
     * value bound at build time.
     */
    @Override
    public PromotionComponent.Builder newsComponent() {
      return new PromotionComponentBuilder(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public CouponComponent.Builder couponComponent() {
      return new CouponComponentBuilder(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    /**
     * The screen methods below each return a new child component per call. Those taking a
     * FragmentModule reject null first with NullPointerException.
     */
    @Override
    public PurchaseHistoryComponent purchaseHistoryComponent() {
      return new PurchaseHistoryComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public ChequeHistoryComponent chequeHistoryComponent() {
      return new ChequeHistoryComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public BonusProgramComponent bonusProgramComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new BonusProgramComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, fragmentModule);
    }

    @Override
    public MyCardComponent myCardComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new MyCardComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, fragmentModule);
    }

    @Override
    public CreateCaseComponent createCaseComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new CreateCaseComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, fragmentModule);
    }

    @Override
    public LoyaltyComponent loyaltyProgramComponent() {
      return new LoyaltyComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public PromoDetailComponent goldTangerineComponent() {
      return new PromoDetailComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public ChequeInfoComponent chequeInfoComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new ChequeInfoComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, fragmentModule);
    }

    @Override
    public CouponsComponent couponsComponent() {
      return new CouponsComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public BindCardComponent bindCardComponent() {
      return new BindCardComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public PinCodeComponent pinCodeComponent() {
      return new PinCodeComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public CasesComponent casesComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new CasesComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, fragmentModule);
    }

    @Override
    public MessagesComponent messagesComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new MessagesComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, fragmentModule);
    }

    @Override
    public SettingsComponent settingsComponent() {
      return new SettingsComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public ProductsForBonusesComponent productsForBonusesComponent() {
      return new ProductsForBonusesComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public ProductsForBonusesDetailComponent productsForBonusesDetailComponent() {
      return new ProductsForBonusesDetailComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public ProductsForBonusesPurchaseComponent productsForBonusesPurchaseComponent() {
      return new ProductsForBonusesPurchaseComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public ProductsForBonusesPurchasedCouponComponent productsForBonusesPurchasedCouponComponent(
        ) {
      return new ProductsForBonusesPurchasedCouponComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public ShopsWithSelectedCouponComponent shopsWithSelectedCouponComponent(
        FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new ShopsWithSelectedCouponComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, fragmentModule);
    }

    @Override
    public FavoritesComponent favoritesComponent() {
      return new FavoritesComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public CategoriesComponent categoriesComponent() {
      return new CategoriesComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public CategoryDetailComponent categoryDetailComponent() {
      return new CategoryDetailComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public SelectionComponent selectionComponent() {
      return new SelectionComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public RewardCollectionComponent rewardCollectionComponent() {
      return new RewardCollectionComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    @Override
    public BonesComponent bonesComponent() {
      return new BonesComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl);
    }

    /**
     * Sets seven fields. The activity and fragment navigators come from the external main screen
     * component each time. The Navigator and the navigation view delegate are the cached ones. The
     * result status converter is constructed inline, and the auth manager is fetched from
     * AuthComponent.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectActivityNavigator(instance, Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.mainScreenComponent.activityNavigator()));
      MainActivity_MembersInjector.injectResultStatusStringifire(instance, resultStatusStringifire());
      MainActivity_MembersInjector.injectResultStatusConverter(instance, new ResultStatusConverter());
      // Reading the cached Navigator here means the activity holds the same Navigator as every
      // fragment component created from this main screen component.
      MainActivity_MembersInjector.injectNavigator(instance, mainScreenComponentImpl.navigatorProvider.get());
      MainActivity_MembersInjector.injectFragmentNavigator(instance, Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.mainScreenComponent.navigator()));
      MainActivity_MembersInjector.injectNavigationViewDelegate(instance, navigationViewDelegateProvider.get());
      MainActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authManager()));
      return instance;
    }
  }

  // Holds the parent references and injects only the activity navigator into the promo detail
  // fragment, fetching it again from the external component on each injection.
  private static final class PromoDetailComponentImpl implements PromoDetailComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final PromoDetailComponentImpl promoDetailComponentImpl = this;

    private PromoDetailComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    @Override
    public void inject(PromoDetailFragment promoDetailFragment) {
      injectPromoDetailFragment(promoDetailFragment);
    }

    private PromoDetailFragment injectPromoDetailFragment(PromoDetailFragment instance) {
      PromoDetailFragment_MembersInjector.injectActivityNavigator(instance, Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.mainScreenComponent.activityNavigator()));
      return instance;
    }
  }

  private static final class LoyaltyComponentImpl implements LoyaltyComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final LoyaltyComponentImpl loyaltyComponentImpl = this;

    private LoyaltyComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    /**
     * Sets no fields on LoyaltyFragment.
     */
    @Override
    public void inject(LoyaltyFragment loyaltyFragment) {
    }
  }

  // Message list component. Its FragmentModule is stored because the empty-data splash delegate
  // needs the fragment that the module supplies.
  private static final class MessagesComponentImpl implements MessagesComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final MessagesComponentImpl messagesComponentImpl = this;

    private final FragmentModule fragmentModule;

    private MessagesComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        FragmentModule fragmentModuleParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.fragmentModule = fragmentModuleParam;


    }

    /**
     * A new error builder per call, so each loader built below has its own.
     */
    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    /**
     * The loader combines a new error builder with the root's cached message repository,
     * transaction helper and API worker.
     */
    private MessageLoader messageLoader() {
      return new MessageLoader(simpleApiUserErrorBuilder(), legacyAppComponentImplImpl.messageRepositoryImplProvider.get(), legacyAppComponentImplImpl.dbTransactionProvider.get(), legacyAppComponentImplImpl.appApiWorkerProvider.get());
    }

    private MessageSignNewUpdater messageSignNewUpdater() {
      return new MessageSignNewUpdater(legacyAppComponentImplImpl.messageRepositoryImplProvider.get(), legacyAppComponentImplImpl.dbTransactionProvider.get());
    }

    private EmptyDataSplashDelegate emptyDataSplashDelegate() {
      return new EmptyDataSplashDelegate(FragmentModule_ProvidesFragmentFactory.providesFragment(fragmentModule));
    }

    /**
     * Each presenter() call builds a new loader and a new updater; only the collaborators beneath
     * them are shared.
     */
    @Override
    public MessagePresenter presenter() {
      return new MessagePresenter(messageLoader(), messageSignNewUpdater());
    }

    @Override
    public void inject(Messages messages) {
      injectMessages(messages);
    }

    /**
     * Sets the splash delegate, built from the fragment in FragmentModule, and a new
     * MessageAdapter on each injection.
     */
    private Messages injectMessages(Messages instance) {
      Messages_MembersInjector.injectEmptyDataSplashDelegate(instance, emptyDataSplashDelegate());
      Messages_MembersInjector.injectAdapter(instance, new MessageAdapter());
      return instance;
    }
  }

  // Builder for the promotion component. setParams must be given a non-null NewsParams before
  // build(); otherwise build() throws IllegalStateException naming NewsParams.
  private static final class PromotionComponentBuilder implements PromotionComponent.Builder {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private NewsParams setParams;

    private PromotionComponentBuilder(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
    }

    @Override
    public PromotionComponentBuilder setParams(NewsParams setParams) {
      this.setParams = Preconditions.checkNotNull(setParams);
      return this;
    }

    @Override
    public PromotionComponent build() {
      Preconditions.checkBuilderRequirement(setParams, NewsParams.class);
      // A new PromotionModule is created for every build instead of being supplied by the caller.
      return new PromotionComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, new PromotionModule(), setParams);
    }
  }

  // Promotion screen component. Its own providers are plain factories, so each get() on
  // promotionViewModelProvider builds a new view model, loader and error builder. These reuse the
  // root's repositories, API worker and transaction helper and the main screen's Navigator.
  private static final class PromotionComponentImpl implements PromotionComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final PromotionComponentImpl promotionComponentImpl = this;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<PromotionLoader> promotionLoaderProvider;

    private Provider<NewsParams> setParamsProvider;

    private Provider<PromotionViewModel> promotionViewModelProvider;

    private final PromotionModule promotionModule;

    private PromotionComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        PromotionModule promotionModuleParam, NewsParams setParamsParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.promotionModule = promotionModuleParam;
      initialize(promotionModuleParam, setParamsParam);

    }

    private void initialize(final PromotionModule promotionModuleParam,
        final NewsParams setParamsParam) {
      // InstanceFactory returns, on every get(), the same params object that was passed to the
      // builder.
      this.setParamsProvider = InstanceFactory.create(setParamsParam);
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      // The stock and master class repository providers go through raw casts for the same generic
      // mismatch; both are the root's cached instances.
      this.promotionLoaderProvider = PromotionLoader_Factory.create(legacyAppComponentImplImpl.dbTransactionProvider, (javax.inject.Provider) legacyAppComponentImplImpl.stockRepositoryImplProvider, (javax.inject.Provider) legacyAppComponentImplImpl.masterClassRepositoryImplProvider, simpleApiUserErrorBuilderProvider, legacyAppComponentImplImpl.appApiWorkerProvider);
      // Takes the selected shop worker provider from the activity component, so this component can
      // only be wired through a MainComponentImpl.
      this.promotionViewModelProvider = PromotionViewModel_Factory.create(mainComponentImpl.selectedShopWorkerProvider, setParamsProvider, promotionLoaderProvider, mainScreenComponentImpl.navigatorProvider);
    }

    /**
     * Passes the provider itself, not a built view model, so the module's factory decides when
     * get() is called.
     */
    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return PromotionModule_ViewModelFactoryFactory.viewModelFactory(promotionModule, promotionViewModelProvider);
    }
  }

  // Same contract as the promotion builder but with CouponParams: build() throws
  // IllegalStateException until setParams has received a non-null value.
  private static final class CouponComponentBuilder implements CouponComponent.Builder {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private CouponParams setParams;

    private CouponComponentBuilder(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
    }

    @Override
    public CouponComponentBuilder setParams(CouponParams setParams) {
      this.setParams = Preconditions.checkNotNull(setParams);
      return this;
    }

    @Override
    public CouponComponent build() {
      Preconditions.checkBuilderRequirement(setParams, CouponParams.class);
      return new CouponComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, new CouponModule(), setParams);
    }
  }

  // Coupon detail component. Its view model depends only on the bound CouponParams.
  private static final class CouponComponentImpl implements CouponComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final CouponComponentImpl couponComponentImpl = this;

    private Provider<CouponParams> setParamsProvider;

    private Provider<CouponViewModel> couponViewModelProvider;

    private final CouponModule couponModule;

    private CouponComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        CouponModule couponModuleParam, CouponParams setParamsParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.couponModule = couponModuleParam;
      initialize(couponModuleParam, setParamsParam);

    }

    private void initialize(final CouponModule couponModuleParam,
        final CouponParams setParamsParam) {
      this.setParamsProvider = InstanceFactory.create(setParamsParam);
      this.couponViewModelProvider = CouponViewModel_Factory.create(setParamsProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return CouponModule_ViewModelFactoryFactory.viewModelFactory(couponModule, couponViewModelProvider);
    }
  }

  // Coupon list component. The sign-new updater and the coupons loader both receive the root's one
  // CouponRepositoryImpl and DbTransaction, so they work on the same repository and transaction
  // helper.
  private static final class CouponsComponentImpl implements CouponsComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final CouponsComponentImpl couponsComponentImpl = this;

    private Provider<CouponSignNewUpdater> couponSignNewUpdaterProvider;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<CouponsLoader> couponsLoaderProvider;

    private Provider<CouponsViewModel> couponsViewModelProvider;

    private final CouponsModule couponsModule;

    private CouponsComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      // The module is created here rather than passed in, since this component has no builder.
      this.couponsModule = new CouponsModule();
      initialize();

    }

    private void initialize() {
      this.couponSignNewUpdaterProvider = CouponSignNewUpdater_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.couponRepositoryImplProvider, legacyAppComponentImplImpl.dbTransactionProvider);
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.couponsLoaderProvider = CouponsLoader_Factory.create(simpleApiUserErrorBuilderProvider, (javax.inject.Provider) legacyAppComponentImplImpl.couponRepositoryImplProvider, legacyAppComponentImplImpl.dbTransactionProvider, legacyAppComponentImplImpl.appApiWorkerProvider);
      this.couponsViewModelProvider = CouponsViewModel_Factory.create(mainScreenComponentImpl.navigatorProvider, couponSignNewUpdaterProvider, couponsLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return CouponsModule_ViewModelFactoryFactory.viewModelFactory(couponsModule, couponsViewModelProvider);
    }
  }

  // Cheque info component. presenter() builds a loader, a rating uploader and several auth and
  // shop lookups on every call. inject(ChequeInfoFragment) sets no fields.
  private static final class ChequeInfoComponentImpl implements ChequeInfoComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final ChequeInfoComponentImpl chequeInfoComponentImpl = this;

    private ChequeInfoComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        FragmentModule fragmentModuleParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    /**
     * The cheque item repository comes from the root's uncached helper, so each loader gets a new
     * one; the API worker is the shared one.
     */
    private ChequeInfoLoader chequeInfoLoader() {
      return new ChequeInfoLoader(legacyAppComponentImplImpl.appApiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), legacyAppComponentImplImpl.chequeItemRepositoryImpl(), simpleApiUserErrorBuilder());
    }

    private RatingUploader ratingUploader() {
      return new RatingUploader(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), legacyAppComponentImplImpl.appApiWorkerProvider.get());
    }

    @Override
    public ChequeInfoPresenter presenter() {
      // Seven arguments. Auth info, shops repository and shops API worker are fetched from the
      // parent components on each call, and any null result throws NullPointerException before the
      // presenter exists.
      return new ChequeInfoPresenter(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.shopsComponent.shopsRepository()), legacyAppComponentImplImpl.dbTransactionProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.shopsComponent.apiWorker()), chequeInfoLoader(), ratingUploader(), legacyAppComponentImplImpl.appApiWorkerProvider.get());
    }

    @Override
    public void inject(ChequeInfoFragment chequeInfoFragment) {
    }
  }

  // Cheque history component. The presenter's loader uses the cached cheque repository, and each
  // fragment injection sets a new adapter built from the context.
  private static final class ChequeHistoryComponentImpl implements ChequeHistoryComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final ChequeHistoryComponentImpl chequeHistoryComponentImpl = this;

    private ChequeHistoryComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    private ChequeHistoryLoader chequeHistoryLoader() {
      return new ChequeHistoryLoader(legacyAppComponentImplImpl.appApiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), legacyAppComponentImplImpl.chequeRepositoryImplProvider.get(), simpleApiUserErrorBuilder());
    }

    private ChequeHistoryAdapter chequeHistoryAdapter() {
      return new ChequeHistoryAdapter(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    @Override
    public ChequeHistoryPresenter presenter() {
      return new ChequeHistoryPresenter(chequeHistoryLoader());
    }

    @Override
    public void inject(ChequeHistoryFragment chequeHistoryFragment) {
      injectChequeHistoryFragment(chequeHistoryFragment);
    }

    private ChequeHistoryFragment injectChequeHistoryFragment(ChequeHistoryFragment instance) {
      ChequeHistoryFragment_MembersInjector.injectAdapter(instance, chequeHistoryAdapter());
      return instance;
    }
  }

  // Card screen component. myCardPresenter() assembles a new card loader, profile loader,
  // attribute loader and virtual card binder on every call. The fragment injection and the
  // presenter share the root's cached MyCardPrefs.
  private static final class MyCardComponentImpl implements MyCardComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final MyCardComponentImpl myCardComponentImpl = this;

    private MyCardComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        FragmentModule fragmentModuleParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    private CardLoader cardLoader() {
      // A new CardFilter is built inline for each loader; the card repository is the root's cached
      // one.
      return new CardLoader(legacyAppComponentImplImpl.appApiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), simpleApiUserErrorBuilder(), legacyAppComponentImplImpl.cardRepositoryImplProvider.get(), new CardFilter());
    }

    private UserErrorBuilder userErrorBuilder() {
      return new UserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    private ProfileLoader profileLoader() {
      // Takes the profile API worker, repository and mapper from ProfileComponent on each call;
      // any null result throws NullPointerException.
      return new ProfileLoader(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.profileComponent.profileApiWorker()), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.profileComponent.profileRepository()), userErrorBuilder(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.profileComponent.profileMapper()));
    }

    private CardExtendedAttributeLoader cardExtendedAttributeLoader() {
      return new CardExtendedAttributeLoader(legacyAppComponentImplImpl.appApiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), simpleApiUserErrorBuilder());
    }

    private VirtualCardBinder virtualCardBinder() {
      return new VirtualCardBinder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authApiWorker()), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), userErrorBuilder());
    }

    @Override
    public MyCardPresenter myCardPresenter() {
      // The profile navigator comes straight from ProfileComponent here, not from the main
      // screen's Navigator.
      return new MyCardPresenter(new MyCardViewState(), cardLoader(), profileLoader(), legacyAppComponentImplImpl.myCardPrefsProvider.get(), cardExtendedAttributeLoader(), virtualCardBinder(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.profileComponent.navigator()), simpleApiUserErrorBuilder());
    }

    @Override
    public void inject(MyCardFragment myCardFragment) {
      injectMyCardFragment(myCardFragment);
    }

    private MyCardFragment injectMyCardFragment(MyCardFragment instance) {
      MyCardFragment_MembersInjector.injectSharedPref(instance, legacyAppComponentImplImpl.myCardPrefsProvider.get());
      return instance;
    }
  }

  // Purchase history component. Its presenter gets only a new view state, and inject sets no
  // fields. It also creates the bonus list child, passing itself as an extra parent.
  private static final class PurchaseHistoryComponentImpl implements PurchaseHistoryComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final PurchaseHistoryComponentImpl purchaseHistoryComponentImpl = this;

    private PurchaseHistoryComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    @Override
    public PurchaseHistoryPresenter presenter() {
      return new PurchaseHistoryPresenter(new PurchaseHistoryViewState());
    }

    @Override
    public BonusListComponent bonusList() {
      return new BonusListComponentImpl(legacyAppComponentImplImpl, mainScreenComponentImpl, mainComponentImpl, purchaseHistoryComponentImpl);
    }

    @Override
    public void inject(PurchaseHistoryFragment purchaseHistoryFragment) {
    }
  }

  // Child of the purchase history component. Each presenter gets a new bonus repository from the
  // root's uncached helper, and each fragment injection gets a new BonusAdapter.
  private static final class BonusListComponentImpl implements BonusListComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final PurchaseHistoryComponentImpl purchaseHistoryComponentImpl;

    private final BonusListComponentImpl bonusListComponentImpl = this;

    private BonusListComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        PurchaseHistoryComponentImpl purchaseHistoryComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.purchaseHistoryComponentImpl = purchaseHistoryComponentImplParam;
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    private BonusLoader bonusLoader() {
      return new BonusLoader(legacyAppComponentImplImpl.appApiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), legacyAppComponentImplImpl.bonusRepositoryImpl(), simpleApiUserErrorBuilder());
    }

    private BonusAdapter bonusAdapter() {
      return new BonusAdapter(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    @Override
    public BonusListPresenter presenter() {
      // The auth info repository is requested twice per call, once for the presenter and once
      // inside bonusLoader(), and each request is checked for null.
      return new BonusListPresenter(new BonusListViewState(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), bonusLoader());
    }

    @Override
    public void inject(BonusListFragment bonusListFragment) {
      injectBonusListFragment(bonusListFragment);
    }

    private BonusListFragment injectBonusListFragment(BonusListFragment instance) {
      BonusListFragment_MembersInjector.injectAdapter(instance, bonusAdapter());
      return instance;
    }
  }

  // Create-case component. presenter() wires the auth info repository and the shared API worker,
  // and inject sets no fields.
  private static final class CreateCaseComponentImpl implements CreateCaseComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final CreateCaseComponentImpl createCaseComponentImpl = this;

    private CreateCaseComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        FragmentModule fragmentModuleParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    @Override
    public CreateCasePresenter presenter() {
      return new CreateCasePresenter(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), legacyAppComponentImplImpl.appApiWorkerProvider.get());
    }

    @Override
    public void inject(CreateCase createCase) {
    }
  }

  // Same wiring as the create-case component, here for the cases list presenter.
  private static final class CasesComponentImpl implements CasesComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final CasesComponentImpl casesComponentImpl = this;

    private CasesComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        FragmentModule fragmentModuleParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    @Override
    public CasesPresenter presenter() {
      return new CasesPresenter(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), legacyAppComponentImplImpl.appApiWorkerProvider.get());
    }

    @Override
    public void inject(Cases cases) {
    }
  }

  // Bind card component. The presenter receives the main screen's cached Navigator plus a new card
  // binder and card loader on each call.
  private static final class BindCardComponentImpl implements BindCardComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final BindCardComponentImpl bindCardComponentImpl = this;

    private BindCardComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    private UserErrorBuilder userErrorBuilder() {
      return new UserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    private CardBinder cardBinder() {
      // Calls AuthComponent for its API worker and auth info on each construction, and builds a
      // separate UserErrorBuilder for the binder.
      return new CardBinder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authApiWorker()), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), userErrorBuilder());
    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    private CardLoader cardLoader() {
      return new CardLoader(legacyAppComponentImplImpl.appApiWorkerProvider.get(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), simpleApiUserErrorBuilder(), legacyAppComponentImplImpl.cardRepositoryImplProvider.get(), new CardFilter());
    }

    @Override
    public BindCardPresenter presenter() {
      return new BindCardPresenter(new BindCardViewState(), mainScreenComponentImpl.navigatorProvider.get(), cardBinder(), cardLoader());
    }

    @Override
    public void inject(BindCardFragment fragment) {
    }
  }

  // Bonus program component. presenter() combines a cards merger and a virtual card binder, each
  // built anew with its own error builder.
  private static final class BonusProgramComponentImpl implements BonusProgramComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final BonusProgramComponentImpl bonusProgramComponentImpl = this;

    private BonusProgramComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        FragmentModule fragmentModuleParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;


    }

    private SimpleApiUserErrorBuilder simpleApiUserErrorBuilder() {
      return new SimpleApiUserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    private CardsMerger cardsMerger() {
      return new CardsMerger(legacyAppComponentImplImpl.appApiWorkerProvider.get(), legacyAppComponentImplImpl.cardRepositoryImplProvider.get(), simpleApiUserErrorBuilder(), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()));
    }

    private UserErrorBuilder userErrorBuilder() {
      return new UserErrorBuilder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.baseAppComponent.context()));
    }

    private VirtualCardBinder virtualCardBinder() {
      return new VirtualCardBinder(Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authApiWorker()), Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.authComponent.authInfoRepository()), userErrorBuilder());
    }

    @Override
    public BonusProgramPresenter presenter() {
      return new BonusProgramPresenter(new BonusProgramViewState(), cardsMerger(), virtualCardBinder());
    }

    @Override
    public void inject(BonusProgramFragment fragment) {
    }
  }

  // Settings component. Its loader and worker both use the uncached user settings repository
  // provider, so each gets its own repository instance over the shared database.
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<UserSettingsLoader> userSettingsLoaderProvider;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<UserSettingsWorker> userSettingsWorkerProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private final SettingsModule settingsModule;

    private SettingsComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.settingsModule = new SettingsModule();
      initialize();

    }

    private void initialize() {
      // The raw cast bridges the generic mismatch between the repository provider field and the
      // factory's parameter, as elsewhere.
      this.userSettingsLoaderProvider = UserSettingsLoader_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.userSettingsRepositoryImplProvider, legacyAppComponentImplImpl.appApiWorkerProvider, legacyAppComponentImplImpl.authInfoRepositoryProvider);
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.userSettingsWorkerProvider = UserSettingsWorker_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.userSettingsRepositoryImplProvider, legacyAppComponentImplImpl.appApiWorkerProvider, legacyAppComponentImplImpl.authInfoRepositoryProvider, simpleApiUserErrorBuilderProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(userSettingsLoaderProvider, userSettingsWorkerProvider, mainScreenComponentImpl.navigatorProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return SettingsModule_ViewModelFactoryFactory.viewModelFactory(settingsModule, settingsViewModelProvider);
    }
  }

  // Favourites component. Its loader combines a new error builder, the shared API worker and
  // transaction helper, and the uncached favourite product repository.
  private static final class FavoritesComponentImpl implements FavoritesComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final FavoritesComponentImpl favoritesComponentImpl = this;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<FavoritesLoader> favoritesLoaderProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private final FavoritesModule favoritesModule;

    private FavoritesComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.favoritesModule = new FavoritesModule();
      initialize();

    }

    private void initialize() {
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.favoritesLoaderProvider = FavoritesLoader_Factory.create(simpleApiUserErrorBuilderProvider, legacyAppComponentImplImpl.appApiWorkerProvider, (javax.inject.Provider) legacyAppComponentImplImpl.favoriteProductRepositoryImplProvider, legacyAppComponentImplImpl.dbTransactionProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(mainScreenComponentImpl.navigatorProvider, favoritesLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return FavoritesModule_ViewModelFactoryFactory.viewModelFactory(favoritesModule, favoritesViewModelProvider);
    }
  }

  // Categories component. Its loader and the category detail loader each receive their own
  // CategoryRepositoryImpl because that provider is not cached.
  private static final class CategoriesComponentImpl implements CategoriesComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final CategoriesComponentImpl categoriesComponentImpl = this;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<CategoriesLoader> categoriesLoaderProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private final CategoriesModule categoriesModule;

    private CategoriesComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.categoriesModule = new CategoriesModule();
      initialize();

    }

    private void initialize() {
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.categoriesLoaderProvider = CategoriesLoader_Factory.create(simpleApiUserErrorBuilderProvider, legacyAppComponentImplImpl.appApiWorkerProvider, (javax.inject.Provider) legacyAppComponentImplImpl.categoryRepositoryImplProvider, legacyAppComponentImplImpl.dbTransactionProvider);
      this.categoriesViewModelProvider = CategoriesViewModel_Factory.create(mainScreenComponentImpl.navigatorProvider, categoriesLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return CategoriesModule_ViewModelFactoryFactory.viewModelFactory(categoriesModule, categoriesViewModelProvider);
    }
  }

  // Category detail component. Its loader reads only the category repository, with no network or
  // transaction collaborators.
  private static final class CategoryDetailComponentImpl implements CategoryDetailComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final CategoryDetailComponentImpl categoryDetailComponentImpl = this;

    private Provider<CategoryDetailLoader> categoryDetailLoaderProvider;

    private Provider<CategoryDetailViewModel> categoryDetailViewModelProvider;

    private final CategoryDetailModule categoryDetailModule;

    private CategoryDetailComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.categoryDetailModule = new CategoryDetailModule();
      initialize();

    }

    private void initialize() {
      this.categoryDetailLoaderProvider = CategoryDetailLoader_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.categoryRepositoryImplProvider);
      this.categoryDetailViewModelProvider = CategoryDetailViewModel_Factory.create(mainScreenComponentImpl.navigatorProvider, categoryDetailLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return CategoryDetailModule_ViewModelFactoryFactory.viewModelFactory(categoryDetailModule, categoryDetailViewModelProvider);
    }
  }

  // Selection component. Its worker needs only an error builder and the shared API worker.
  private static final class SelectionComponentImpl implements SelectionComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final SelectionComponentImpl selectionComponentImpl = this;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<SelectionWorker> selectionWorkerProvider;

    private Provider<SelectionViewModel> selectionViewModelProvider;

    private final SelectionModule selectionModule;

    private SelectionComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.selectionModule = new SelectionModule();
      initialize();

    }

    private void initialize() {
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.selectionWorkerProvider = SelectionWorker_Factory.create(simpleApiUserErrorBuilderProvider, legacyAppComponentImplImpl.appApiWorkerProvider);
      this.selectionViewModelProvider = SelectionViewModel_Factory.create(mainScreenComponentImpl.navigatorProvider, selectionWorkerProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return SelectionModule_ViewModelFactoryFactory.viewModelFactory(selectionModule, selectionViewModelProvider);
    }
  }

  // Reward collection component. Both repositories its loader receives are root singletons, so the
  // loader sees the same instances as any other screen under this root.
  private static final class RewardCollectionComponentImpl implements RewardCollectionComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final RewardCollectionComponentImpl rewardCollectionComponentImpl = this;

    private Provider<RewardCollectionLoader> rewardCollectionLoaderProvider;

    private Provider<RewardCollectionViewModel> rewardCollectionViewModelProvider;

    private final RewardCollectionModule rewardCollectionModule;

    private RewardCollectionComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.rewardCollectionModule = new RewardCollectionModule();
      initialize();

    }

    private void initialize() {
      this.rewardCollectionLoaderProvider = RewardCollectionLoader_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.rewardCollectionRepositoryImplProvider, (javax.inject.Provider) legacyAppComponentImplImpl.rewardQuestRepositoryImplProvider);
      this.rewardCollectionViewModelProvider = RewardCollectionViewModel_Factory.create(rewardCollectionLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return RewardCollectionModule_ViewModulFactoryFactory.viewModulFactory(rewardCollectionModule, rewardCollectionViewModelProvider);
    }
  }

  // Bones component. It has no providers of its own, and a new BonesViewModel_Factory is created
  // each time viewModelFactory() is called.
  private static final class BonesComponentImpl implements BonesComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final BonesComponentImpl bonesComponentImpl = this;

    private final BonesModule bonesModule;

    private BonesComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.bonesModule = new BonesModule();

    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return BonesModule_ViewModelFactoryFactory.viewModelFactory(bonesModule, BonesViewModel_Factory.create());
    }
  }

  // Pin code component. initialize builds the user error builder provider before the card binder,
  // and the simple error builder before the cards merger, because each factory captures a provider
  // field's value at the moment of the call.
  private static final class PinCodeComponentImpl implements PinCodeComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final PinCodeComponentImpl pinCodeComponentImpl = this;

    private Provider<CardsMerger> cardsMergerProvider;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<CardBinder> cardBinderProvider;

    private Provider<UserErrorBuilder> userErrorBuilderProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private final PinCodeModule pinCodeModule;

    private PinCodeComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.pinCodeModule = new PinCodeModule();
      initialize();

    }

    private void initialize() {
      this.userErrorBuilderProvider = UserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.cardBinderProvider = CardBinder_Factory.create(legacyAppComponentImplImpl.authApiWorkerProvider, legacyAppComponentImplImpl.authInfoRepositoryProvider, userErrorBuilderProvider);
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.cardsMergerProvider = CardsMerger_Factory.create(legacyAppComponentImplImpl.appApiWorkerProvider, (javax.inject.Provider) legacyAppComponentImplImpl.cardRepositoryImplProvider, simpleApiUserErrorBuilderProvider, legacyAppComponentImplImpl.authInfoRepositoryProvider);
      // The view model receives uncached binder, merger and resource manager providers plus the
      // main screen's cached Navigator.
      this.pinCodeViewModelProvider = PinCodeViewModel_Factory.create(cardBinderProvider, cardsMergerProvider, (javax.inject.Provider) legacyAppComponentImplImpl.resourceManagerImplProvider, mainScreenComponentImpl.navigatorProvider, simpleApiUserErrorBuilderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return PinCodeModule_ViewModelFactoryFactory.viewModelFactory(pinCodeModule, pinCodeViewModelProvider);
    }
  }

  // Products-for-bonuses detail component. Its loader reads from a new products repository on each
  // get(). The purchase worker goes through the shared coupon repository and transaction helper.
  // The database card loader reads the shared card repository.
  private static final class ProductsForBonusesDetailComponentImpl implements ProductsForBonusesDetailComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final ProductsForBonusesDetailComponentImpl productsForBonusesDetailComponentImpl = this;

    private Provider<ProductsForBonusesDetailLoader> productsForBonusesDetailLoaderProvider;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<ProductsForBonusesPurchaseWorker> productsForBonusesPurchaseWorkerProvider;

    private Provider<DatabaseCardLoader> databaseCardLoaderProvider;

    private Provider<ProductsForBonusesDetailViewModel> productsForBonusesDetailViewModelProvider;

    private final ProductsForBonusesDetailModule productsForBonusesDetailModule;

    private ProductsForBonusesDetailComponentImpl(
        LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.productsForBonusesDetailModule = new ProductsForBonusesDetailModule();
      initialize();

    }

    private void initialize() {
      this.productsForBonusesDetailLoaderProvider = ProductsForBonusesDetailLoader_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.productsForBonusesRepositoryImplProvider);
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.productsForBonusesPurchaseWorkerProvider = ProductsForBonusesPurchaseWorker_Factory.create(legacyAppComponentImplImpl.appApiWorkerProvider, legacyAppComponentImplImpl.dbTransactionProvider, (javax.inject.Provider) legacyAppComponentImplImpl.couponRepositoryImplProvider, simpleApiUserErrorBuilderProvider);
      this.databaseCardLoaderProvider = DatabaseCardLoader_Factory.create(simpleApiUserErrorBuilderProvider, (javax.inject.Provider) legacyAppComponentImplImpl.cardRepositoryImplProvider);
      this.productsForBonusesDetailViewModelProvider = ProductsForBonusesDetailViewModel_Factory.create(productsForBonusesDetailLoaderProvider, mainScreenComponentImpl.navigatorProvider, productsForBonusesPurchaseWorkerProvider, databaseCardLoaderProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return ProductsForBonusesDetailModule_ViewModelFactoryFactory.viewModelFactory(productsForBonusesDetailModule, productsForBonusesDetailViewModelProvider);
    }
  }

  // Products-for-bonuses list component. Its view model combines a card loader with an inline
  // CardFilter factory, the list loader over the uncached products repository, and a refresh
  // manager over the shared coupon repository.
  private static final class ProductsForBonusesComponentImpl implements ProductsForBonusesComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final ProductsForBonusesComponentImpl productsForBonusesComponentImpl = this;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<CardLoader> cardLoaderProvider;

    private Provider<ProductsForBonusesLoader> productsForBonusesLoaderProvider;

    private Provider<BonusesRefreshManager> bonusesRefreshManagerProvider;

    private Provider<ProductsForBonusesViewModel> productsForBonusesViewModelProvider;

    private final ProductsForBonusesModule productsForBonusesModule;

    private ProductsForBonusesComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.productsForBonusesModule = new ProductsForBonusesModule();
      initialize();

    }

    private void initialize() {
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.cardLoaderProvider = CardLoader_Factory.create(legacyAppComponentImplImpl.appApiWorkerProvider, legacyAppComponentImplImpl.authInfoRepositoryProvider, simpleApiUserErrorBuilderProvider, (javax.inject.Provider) legacyAppComponentImplImpl.cardRepositoryImplProvider, CardFilter_Factory.create());
      this.productsForBonusesLoaderProvider = ProductsForBonusesLoader_Factory.create(legacyAppComponentImplImpl.appApiWorkerProvider, legacyAppComponentImplImpl.dbTransactionProvider, (javax.inject.Provider) legacyAppComponentImplImpl.productsForBonusesRepositoryImplProvider, simpleApiUserErrorBuilderProvider);
      this.bonusesRefreshManagerProvider = BonusesRefreshManager_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.couponRepositoryImplProvider);
      this.productsForBonusesViewModelProvider = ProductsForBonusesViewModel_Factory.create(mainScreenComponentImpl.navigatorProvider, cardLoaderProvider, productsForBonusesLoaderProvider, bonusesRefreshManagerProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return ProductsForBonusesModule_ViewModelFactoryFactory.viewModelFactory(productsForBonusesModule, productsForBonusesViewModelProvider);
    }
  }

  // Purchase component. It wires the same four collaborators as the detail component, but passes
  // them to its view model in a different order, so the two view model factories are not
  // interchangeable.
  private static final class ProductsForBonusesPurchaseComponentImpl implements ProductsForBonusesPurchaseComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final ProductsForBonusesPurchaseComponentImpl productsForBonusesPurchaseComponentImpl = this;

    private Provider<ProductsForBonusesDetailLoader> productsForBonusesDetailLoaderProvider;

    private Provider<DatabaseCardLoader> databaseCardLoaderProvider;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<ProductsForBonusesPurchaseWorker> productsForBonusesPurchaseWorkerProvider;

    private Provider<ProductsForBonusesPurchaseViewModel> productsForBonusesPurchaseViewModelProvider;

    private final ProductsForBonusesPurchaseModule productsForBonusesPurchaseModule;

    private ProductsForBonusesPurchaseComponentImpl(
        LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.productsForBonusesPurchaseModule = new ProductsForBonusesPurchaseModule();
      initialize();

    }

    private void initialize() {
      this.productsForBonusesDetailLoaderProvider = ProductsForBonusesDetailLoader_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.productsForBonusesRepositoryImplProvider);
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.productsForBonusesPurchaseWorkerProvider = ProductsForBonusesPurchaseWorker_Factory.create(legacyAppComponentImplImpl.appApiWorkerProvider, legacyAppComponentImplImpl.dbTransactionProvider, (javax.inject.Provider) legacyAppComponentImplImpl.couponRepositoryImplProvider, simpleApiUserErrorBuilderProvider);
      this.databaseCardLoaderProvider = DatabaseCardLoader_Factory.create(simpleApiUserErrorBuilderProvider, (javax.inject.Provider) legacyAppComponentImplImpl.cardRepositoryImplProvider);
      this.productsForBonusesPurchaseViewModelProvider = ProductsForBonusesPurchaseViewModel_Factory.create(productsForBonusesDetailLoaderProvider, productsForBonusesPurchaseWorkerProvider, databaseCardLoaderProvider, mainScreenComponentImpl.navigatorProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return ProductsForBonusesPurchaseModule_ViewModelFactoryFactory.viewModelFactory(productsForBonusesPurchaseModule, productsForBonusesPurchaseViewModelProvider);
    }
  }

  // Purchased coupon component. Its balance loader reads from the root's cached card repository.
  private static final class ProductsForBonusesPurchasedCouponComponentImpl implements ProductsForBonusesPurchasedCouponComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final ProductsForBonusesPurchasedCouponComponentImpl productsForBonusesPurchasedCouponComponentImpl = this;

    private Provider<ActiveBalanceDBLoader> activeBalanceDBLoaderProvider;

    private Provider<ProductsForBonusesPurchasedCouponViewModel> productsForBonusesPurchasedCouponViewModelProvider;

    private final ProductsForBonusesPurchasedCouponModule productsForBonusesPurchasedCouponModule;

    private ProductsForBonusesPurchasedCouponComponentImpl(
        LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.productsForBonusesPurchasedCouponModule = new ProductsForBonusesPurchasedCouponModule();
      initialize();

    }

    private void initialize() {
      this.activeBalanceDBLoaderProvider = ActiveBalanceDBLoader_Factory.create((javax.inject.Provider) legacyAppComponentImplImpl.cardRepositoryImplProvider);
      this.productsForBonusesPurchasedCouponViewModelProvider = ProductsForBonusesPurchasedCouponViewModel_Factory.create(activeBalanceDBLoaderProvider, mainScreenComponentImpl.navigatorProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return ProductsForBonusesPurchasedCouponModule_ViewModelFactoryFactory.viewModelFactory(productsForBonusesPurchasedCouponModule, productsForBonusesPurchasedCouponViewModelProvider);
    }
  }

  // Shops-with-selected-coupon component. The view model gets a location provider from the module
  // wrapped around the root's cached LocationProviderImpl, a loader and the shops navigator.
  // Fragment injection builds an access location delegate around the activity from the parent's
  // ActivityModule.
  private static final class ShopsWithSelectedCouponComponentImpl implements ShopsWithSelectedCouponComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final MainScreenComponentImpl mainScreenComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final ShopsWithSelectedCouponComponentImpl shopsWithSelectedCouponComponentImpl = this;

    private Provider<LocationProvider> locationProvider;

    private Provider<SimpleApiUserErrorBuilder> simpleApiUserErrorBuilderProvider;

    private Provider<ShopsWithSelectedCouponLoader> shopsWithSelectedCouponLoaderProvider;

    private Provider<ShopsWithSelectedCouponViewModel> shopsWithSelectedCouponViewModelProvider;

    private final ShopsWithSelectedCouponModule shopsWithSelectedCouponModule;

    private final LocationProviderModule locationProviderModule;

    private ShopsWithSelectedCouponComponentImpl(
        LegacyAppComponentImplImpl legacyAppComponentImplImplParam,
        MainScreenComponentImpl mainScreenComponentImplParam, MainComponentImpl mainComponentImplParam,
        FragmentModule fragmentModuleParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;
      this.mainScreenComponentImpl = mainScreenComponentImplParam;
      this.mainComponentImpl = mainComponentImplParam;
      this.shopsWithSelectedCouponModule = new ShopsWithSelectedCouponModule();
      this.locationProviderModule = new LocationProviderModule();
      initialize(fragmentModuleParam);

    }

    /**
     * Both delegates get the activity from the ActivityModule held by the parent
     * MainComponentImpl, so they act on the activity that owns this fragment's component.
     */
    private RtPermissionsDelegate rtPermissionsDelegate() {
      return new RtPermissionsDelegate(ActivityModule_AppCompatActivityFactory.appCompatActivity(mainComponentImpl.activityModule));
    }

    private LocationSettingsDelegate locationSettingsDelegate() {
      return new LocationSettingsDelegate(ActivityModule_AppCompatActivityFactory.appCompatActivity(mainComponentImpl.activityModule));
    }

    private AccessLocationDelegate accessLocationDelegate() {
      // Builds new permission and settings delegates on each injection around the root's shared
      // location provider.
      return new AccessLocationDelegate(legacyAppComponentImplImpl.locationProviderImplProvider.get(), rtPermissionsDelegate(), locationSettingsDelegate());
    }

    private void initialize(final FragmentModule fragmentModuleParam) {
      // The module adapts the cached LocationProviderImpl to LocationProvider. This wrapper is not
      // cached, so the module method runs on every get().
      this.locationProvider = LocationProviderModule_LocationProviderFactory.create(locationProviderModule, legacyAppComponentImplImpl.locationProviderImplProvider);
      this.simpleApiUserErrorBuilderProvider = SimpleApiUserErrorBuilder_Factory.create(legacyAppComponentImplImpl.contextProvider);
      this.shopsWithSelectedCouponLoaderProvider = ShopsWithSelectedCouponLoader_Factory.create(legacyAppComponentImplImpl.appApiWorkerProvider, simpleApiUserErrorBuilderProvider);
      this.shopsWithSelectedCouponViewModelProvider = ShopsWithSelectedCouponViewModel_Factory.create(locationProvider, shopsWithSelectedCouponLoaderProvider, legacyAppComponentImplImpl.shopsNavigatorProvider);
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return ShopsWithSelectedCouponModule_ViewModelFactoryFactory.viewModelFactory(shopsWithSelectedCouponModule, shopsWithSelectedCouponViewModelProvider);
    }

    @Override
    public void inject(ShopsWithSelectedCouponFragment shopsWithSelectedCouponFragment) {
      injectShopsWithSelectedCouponFragment(shopsWithSelectedCouponFragment);
    }

    private ShopsWithSelectedCouponFragment injectShopsWithSelectedCouponFragment(
        ShopsWithSelectedCouponFragment instance) {
      ShopsWithSelectedCouponFragment_MembersInjector.injectAccessLocationDelegate(instance, accessLocationDelegate());
      return instance;
    }
  }

  // Navigation view component. It hands out UiComponent's MvpProcessor on each call, checked for
  // null, and inject sets no fields on NavigationView.
  private static final class NavigationViewComponentImpl implements NavigationViewComponent {
    private final LegacyAppComponentImplImpl legacyAppComponentImplImpl;

    private final NavigationViewComponentImpl navigationViewComponentImpl = this;

    private NavigationViewComponentImpl(LegacyAppComponentImplImpl legacyAppComponentImplImplParam) {
      this.legacyAppComponentImplImpl = legacyAppComponentImplImplParam;


    }

    @Override
    public MvpProcessor mvpProcessor() {
      return Preconditions.checkNotNullFromComponent(legacyAppComponentImplImpl.uiComponent.mvpProcessor());
    }

    @Override
    public void inject(NavigationView navigationView) {
    }
  }
}
