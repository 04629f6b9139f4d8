/* Stand-in for the RuStore SDK (not served by the registry): update infos by package. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import java.util.HashMap;
import java.util.Map;
import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class UpdateInfoCache {
    public final Map<String, AppUpdateInfo> entries = new HashMap<>();
}
