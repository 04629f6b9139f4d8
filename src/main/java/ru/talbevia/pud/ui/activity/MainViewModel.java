/*
 * View model for the main activity. Its constructor writes the device's Android ID into the
 * navigation router's preference and starts loading the last declined version in the background.
 * handleIntent then takes the push mark and app link from an incoming intent and launches the
 * click-statistics coroutine. Both coroutine blocks receive this instance.
 */
package ru.talbevia.pud.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import ru.talbevia.pud.core.BaseViewModelKt;
import ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl;

import unnamed.AppLogger;
import unnamed.ArrayUtil;
import unnamed.ConfigRepository;
import unnamed.NavigationRouter;
import unnamed.PreferencesStorage;
import unnamed.RegistrationClient;
import unnamed.ViewModel;

public final class MainViewModel extends ViewModel {
   public final UpdateAppRepositoryImpl updateManager;
   public final PreferencesStorage preferences;
   public String lastDeclineVersion;
   public String pushMark;
   public String applink;

   public MainViewModel(RegistrationClient mobileService, Context context, ConfigRepository configRepository, NavigationRouter navigationRouter, PreferencesStorage preferences, UpdateAppRepositoryImpl updateManager) {
      this.preferences = preferences;
      this.updateManager = updateManager;
      String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      // Throws NullPointerException when no Android ID is returned, before anything is written to
      // the router's preference.
      androidId.getClass();
      navigationRouter.preferenceDelegate.setValue(NavigationRouter.delegatedProperties[2], androidId);
      this.pushMark = "";
      this.applink = "";
      BaseViewModelKt.launchSafe$default(this, new MainViewModel$loadLastDeclineVersion$1(this, null), null, null, null, 14);
   }

   public final void handleIntent(Intent intent) {
      if (intent != null) {
         intent.getBooleanExtra("OPEN_FROM_PUSH_NOTIFICATION", false);
         String mark = intent.getStringExtra("mark");
         // A missing extra becomes "", so pushMark is never null.
         this.pushMark = mark == null ? "" : mark;
         intent.getStringExtra("message_id_guid");
         String link = intent.getStringExtra("applink");
         this.applink = link != null ? link : "";
         AppLogger.INSTANCE.tag("Statistics");
         ArrayUtil.emptyArray();
      }

      // With a null intent the previous pushMark and applink are kept, and the statistics
      // coroutine below still launches.
      AppLogger.INSTANCE.tag("Statistics");
      ArrayUtil.emptyArray();
      BaseViewModelKt.launchSafe$default(this, new MainViewModel$sendClickStatistics$1(this, null), null, null, null, 14);
   }
}
