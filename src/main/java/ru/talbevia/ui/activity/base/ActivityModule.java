/*
 * Dagger module that exposes one BaseActivity, passed in at construction, under three types:
 * Activity, AppCompatActivity and BaseActivity. Injection points asking for any of them receive
 * the same object.
 */
package ru.talbevia.ui.activity.base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
  private final BaseActivity activity;


  public ActivityModule(BaseActivity activity) {
    this.activity = activity;
  }



  @Provides
  Activity activity() {
    return activity;
  }

  @Provides
  AppCompatActivity appCompatActivity() {
    return activity;
  }

  @Provides
  BaseActivity baseActivity() {
    return activity;
  }



}
