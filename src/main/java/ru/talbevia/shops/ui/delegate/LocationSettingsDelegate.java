/*
 * Checks whether the device's location settings meet a balanced-power location request. When Play
 * services report that the user can fix them, it opens the system resolution dialog. It expects
 * the activity to forward onCreate, onPause, onSaveInstanceState and onActivityResult. Example: a
 * failed check opens the dialog and sets requestInProgress. The following pause sets
 * pausedForRequest, and onActivityResult clears requestInProgress. The next check then only clears
 * pausedForRequest, and the check after that runs again.
 */
package ru.talbevia.shops.ui.delegate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/** Работа с настройками геолокации: запрос на включение GPS, геопозиции сети итп */
public class LocationSettingsDelegate {

    /**
     * Request code for startResolutionForResult; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int RC_LOCATION_SETTINGS = 105;
    private static final String SS_LOCATION_SETTINGS_DELEGATE_BUNDLE =
            "SS_LOCATION_SETTINGS_DELEGATE_BUNDLE";
    private static final String SS_REQUEST_IN_PROGRESS = "SS_REQUEST_IN_PROGRESS";

    private final AppCompatActivity activity;

    private boolean pausedForRequest;
    /**
     * True from a successful dialog launch until the matching result arrives. It is restored after
     * the activity is recreated, so a pending dialog is not opened a second time.
     */
    private boolean requestInProgress;

    @Inject
    public LocationSettingsDelegate(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        Bundle locationSettingsBundle =
                savedInstanceState.getBundle(SS_LOCATION_SETTINGS_DELEGATE_BUNDLE);
        if (locationSettingsBundle != null) {
            requestInProgress = locationSettingsBundle.getBoolean(SS_REQUEST_IN_PROGRESS);
        }
    }

    public void onPause() {
        // Set on every pause and kept only until the next check, which it causes to be skipped
        // once.
        pausedForRequest = requestInProgress; // отслеживаем возврат на экран после запроса на включение GPS
    }

    public void onSaveInstanceState(Bundle outState) {
        Bundle locationSettingsBundle = new Bundle();
        locationSettingsBundle.putBoolean(SS_REQUEST_IN_PROGRESS, requestInProgress);
        outState.putBundle(SS_LOCATION_SETTINGS_DELEGATE_BUNDLE, locationSettingsBundle);
    }

    /** Проверка настроек геолокации, при необходимости запрос на включение GPS */
    public void checkAccessLocationEnabled() {
        if (pausedForRequest) {
            pausedForRequest = false;
            return;
        }
        if (requestInProgress) {
            return;
        }

        // The 30 s interval and 10 s fastest interval describe the request whose settings are
        // checked. This method checks settings only and starts no location updates.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(TimeUnit.SECONDS.toMillis(30));
        locationRequest.setFastestInterval(TimeUnit.SECONDS.toMillis(10));
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        // Success is ignored. The failure listener is bound to the activity, so the Tasks API
        // removes it when the activity stops.
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder)
                .addOnFailureListener(
                        activity,
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Only RESOLUTION_REQUIRED is acted on; any other status changes
                                // no flags and shows nothing.
                                int statusCode = ((ApiException) e).getStatusCode();
                                switch (statusCode) {
                                    case CommonStatusCodes.RESOLUTION_REQUIRED: {
                                        try {
                                            ResolvableApiException rae = (ResolvableApiException) e;
                                            rae.startResolutionForResult(activity, RC_LOCATION_SETTINGS);
                                            // Set only after the launch succeeds. If sending the
                                            // intent fails, the error is logged and a later check
                                            // may try again.
                                            requestInProgress = true;
                                        } catch (IntentSender.SendIntentException sie) {
                                            Log.e("start resolution activity error", String.valueOf(sie), sie);
                                        }
                                        break;
                                    }
                                }
                            }
                        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_LOCATION_SETTINGS) {
            // Cleared for every result code with the matching request code; the outcome is only
            // logged.
            requestInProgress = false;
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("LocationSettingsDelegate", "location request, result = canceled");
            } else if (resultCode == Activity.RESULT_OK) {
                Log.d("LocationSettingsDelegate", "location request, result = ok");
            }
        }
    }
}
