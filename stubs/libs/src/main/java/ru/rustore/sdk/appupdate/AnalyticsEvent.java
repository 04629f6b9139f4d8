/* Stand-in for the RuStore SDK (not served by the registry): one analytics event with its parameters. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import java.util.Map;

public final class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params;
    public final long installedVersionCode;
    public final String installedVersionName;

    public AnalyticsEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
        Object code = params.get("installedVersionCode");
        this.installedVersionCode = code instanceof Number ? ((Number) code).longValue() : 0L;
        Object versionName = params.get("installedVersionName");
        this.installedVersionName = versionName != null ? versionName.toString() : null;
    }
}
