/*
 * Receives work intents and, when one carries an activity recognition result, re-broadcasts that
 * result inside the process through LocalBroadcastManager under BROADCAST_ACTION with the result
 * in ACTIVITY_EXTRA. Intents without a result are ignored; the base class supplies the queue that
 * calls onHandleWork.
 */
package com.yandex.runtime.sensors.internal;

import android.content.Intent;
import android.support.v4.app.FixedJobIntentService;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;

public class ActivityService extends FixedJobIntentService {

    /**
     * Receivers must filter on this exact action and read this exact extra key; both are built
     * from the class's canonical name.
     */
    public static final String BROADCAST_ACTION =
            ActivityService.class.getCanonicalName() + ".BROADCAST_ACTION";

    public static final String ACTIVITY_EXTRA =
            ActivityService.class.getCanonicalName() + ".ACTIVITY_EXTRA";

    @Override
    protected void onHandleWork(Intent intent) {
        // Intents without a recognition result produce no broadcast.
        if (ActivityRecognitionResult.hasResult(intent)) {
            final ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            handle(result);
        }
    }

    private void handle(ActivityRecognitionResult result) {
        final Intent localBroadcastIntent = new Intent(BROADCAST_ACTION);
        localBroadcastIntent.putExtra(ACTIVITY_EXTRA, result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localBroadcastIntent);
    }
}
