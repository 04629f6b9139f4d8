/* Stand-in for the RuStore SDK (not served by the registry): reports the update flow's events. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UpdateRepository {
    public final Object component;
    public final Object stateHolder;
    public final Object packageInfoSource;
    public final Context context;
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();

    public UpdateRepository(Object component, Object stateHolder, Object packageInfoSource, Context context) {
        this.component = component;
        this.stateHolder = stateHolder;
        this.packageInfoSource = packageInfoSource;
        this.context = context;
    }

    public Map<String, Object> eventParams(int appUpdateType) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUpdateType", appUpdateType);
        return params;
    }

    public void reportInstallError(int appUpdateType, String errorCode) {
        errors.add(appUpdateType + ":" + errorCode);
    }
}
