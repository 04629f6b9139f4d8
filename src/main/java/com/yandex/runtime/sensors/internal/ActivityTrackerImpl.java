/*
 * Subscribes to Play services activity recognition and passes each batch of detected activities to
 * native code. The constructor builds and connects a GoogleApiClient; onConnected creates a
 * PendingIntent aimed at ActivityService, registers a local receiver for that service's broadcast,
 * and requests updates. Each result returns through that broadcast, is mapped to ActivityRecord
 * values, and goes to updateActivityRecords. stopped_ and connected_ coordinate stop() with the
 * asynchronous connect: a stop that comes before connection makes onConnected disconnect, while a
 * later stop tears everything down through doStop. Exceptions are logged rather than thrown, and
 * connection failures are reported through onError.
 */
package com.yandex.runtime.sensors.internal;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.yandex.runtime.logging.Logger;
import com.yandex.runtime.sensors.ActivityRecord;
import com.yandex.runtime.sensors.ActivityType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityTrackerImpl implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Read once, when the class is initialized, from the runtime's application context.
     */
    private final static Context context_ = com.yandex.runtime.Runtime.getApplicationContext();
    /**
     * Set by stop(), possibly before the connection completes; onConnected reads it to decide
     * whether to subscribe or disconnect.
     */
    private boolean stopped_ = false;
    /**
     * True only after onConnected has subscribed; stop() uses it to know whether there is anything
     * to remove.
     */
    private boolean connected_ = false;
    private GoogleApiClient client_;
    private BroadcastReceiver broadcastReceiver_;
    private PendingIntent pendingIntent_;

    ActivityTrackerImpl() {
        Logger.debug("ActivityTracker start");
        try {
            client_ = new GoogleApiClient.Builder(context_)
                    .addApi(ActivityRecognition.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            broadcastReceiver_ = new ActivityTrackerBroadcastReceiver();

            // Connecting is asynchronous; the result arrives later through onConnected or
            // onConnectionFailed.
            client_.connect();
        } catch (Exception ex) {
            // Construction failures are only logged, so the tracker may exist without a working
            // client.
            logException(ex, "constructor");
        }
    }

    public void stop() {
        Logger.debug("ActivityTracker stop");
        try {
            // Set before the connected check so that a connection completing later disconnects
            // instead of subscribing.
            stopped_ = true;
            if (!connected_) {
                // Nothing is registered yet; onConnected will see stopped_ and disconnect.
                return;
            }
            doStop();
            connected_ = false;
        } catch (Exception ex) {
            logException(ex, "stop");
        }
    }

    private void doStop() {
        // Updates are removed while the client is still connected, and only then is it
        // disconnected and the receiver dropped.
        ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(
                client_, pendingIntent_
        );
        client_.disconnect();
        LocalBroadcastManager.getInstance(context_).unregisterReceiver(broadcastReceiver_);
    }

    public static boolean isAvailable() {
        final GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        final int status = instance.isGooglePlayServicesAvailable(context_);
        // Both conditions are needed: Play services must report SUCCESS and the activity
        // recognition permission must be granted.
        return status == ConnectionResult.SUCCESS &&
                ContextCompat.checkSelfPermission(context_, "com.google.android.gms.permission.ACTIVITY_RECOGNITION") ==
                        PackageManager.PERMISSION_GRANTED
                ;
    }

    @Override
    public void onConnected(Bundle bundle) {
        Logger.debug("ActivityTracker connected");
        try {
            // stop() ran while connecting, so the new connection is closed without subscribing.
            if (stopped_) {
                client_.disconnect();
                return;
            }
            connected_ = true;

            // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on each call,
            // so removeActivityUpdates later matches the one used to subscribe.
            pendingIntent_ = PendingIntent.getService(
                    context_, 0, new Intent(context_, ActivityService.class),
                    PendingIntent.FLAG_UPDATE_CURRENT
            );

            // The receiver is registered before updates are requested so that the first result is
            // not broadcast with nobody listening.
            LocalBroadcastManager.getInstance(context_).registerReceiver(
                    broadcastReceiver_, new IntentFilter(ActivityService.BROADCAST_ACTION)
            );
            // subscribe on events
            ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(
                    client_, 10 * 1000, pendingIntent_
            );

        } catch (Exception ex) {
            logException(ex, "onConnected");
        }
    }

    @Override
    public void onConnectionSuspended(int reason) {
        // Any reason other than CAUSE_NETWORK_LOST is logged as a service disconnect.
        Logger.warn("ActivityTracker: onConnectionSuspended: "
                + (reason == CAUSE_NETWORK_LOST ? "CAUSE_NETWORK_LOST" : "CAUSE_SERVICE_DISCONNECTED")
        );
        try {
            // Suspension drops the receiver and the update request; connected_ and the client are
            // left as they are.
            LocalBroadcastManager.getInstance(context_).unregisterReceiver(broadcastReceiver_);
            ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(client_, pendingIntent_);
        } catch (Exception ex) {
            logException(ex, "onConnectionSuspended");
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        final String error = connectionResult.toString();
        onError("ActivityTracker: onConnectionFailed: " + error);
    }

    /**
     * Runs for each local broadcast from ActivityService and takes the result that the service put
     * under ACTIVITY_EXTRA.
     */
    private class ActivityTrackerBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final ActivityRecognitionResult result = intent.getParcelableExtra(ActivityService.ACTIVITY_EXTRA);
            handle(result);
        }
    }

    private void handle(ActivityRecognitionResult result) {
        final List<ActivityRecord> records = new ArrayList<>();
        // Every record in a batch shares the result's timestamp.
        final long time = result.getTime();
        for (final DetectedActivity detected : result.getProbableActivities()) {
            final ActivityType type;
            switch (detected.getType()) {
                case DetectedActivity.IN_VEHICLE:
                    type = ActivityType.IN_VEHICLE;
                    break;
                case DetectedActivity.ON_BICYCLE:
                    type = ActivityType.ON_BICYCLE;
                    break;
                case DetectedActivity.ON_FOOT:
                    type = ActivityType.ON_FOOT;
                    break;
                case DetectedActivity.RUNNING:
                    type = ActivityType.RUNNING;
                    break;
                case DetectedActivity.STILL:
                    type = ActivityType.STILL;
                    break;
                case DetectedActivity.TILTING:
                    type = ActivityType.TILTING;
                    break;
                case DetectedActivity.WALKING:
                    type = ActivityType.WALKING;
                    break;
                case DetectedActivity.UNKNOWN:
                    type = ActivityType.UNKNOWN;
                    break;
                // Unmapped type codes are logged and skipped, so one unknown code does not lose
                // the rest of the batch.
                default:
                    Logger.warn("Invalid activity type in ActivityRecognition detected");
                    continue;
            }
            // Confidence arrives as 0–100 and is scaled to 0–1; for example, 75 becomes 75 / 100 =
            // 0.75.
            records.add(new ActivityRecord(type, (float) detected.getConfidence() / 100, time));
        }
        // The list may be empty if every detected type was skipped; it is passed on anyway.
        updateActivityRecords(records);
    }

    /**
     * Builds one error line with the calling method's name, the message and the flattened stack
     * trace.
     */
    private void logException(Exception ex, String proc) {
        final String text = String.format(
                "ActivityTrackerImpl method %s throws exception. \nMessage: %s\nStack: %s",
                proc,
                ex.getMessage(),
                Arrays.toString(ex.getStackTrace()));
        Logger.error(text);
    }

    /**
     * Both callbacks are native; Java only hands them data.
     */
    static native void updateActivityRecords(List<ActivityRecord> list);
    static native void onError(String error);
}
