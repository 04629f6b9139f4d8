/* Stand-in for the RuStore SDK (not served by the registry): the SDK's analytics and configuration. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class AppUpdateComponent {
    public final AnalyticsSink analytics = new AnalyticsSink();
    public final SdkConfig config;

    public AppUpdateComponent(SdkConfig config) {
        this.config = config;
    }
}
