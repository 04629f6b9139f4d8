/* Stand-in for the RuStore SDK (not served by the registry): where analytics events go; the store is not here, so it keeps them. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsSink {
    public final List<AnalyticsEvent> sent = new ArrayList<>();
}
