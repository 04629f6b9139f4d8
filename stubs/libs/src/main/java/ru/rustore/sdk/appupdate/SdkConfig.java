/* Stand-in for the RuStore SDK (not served by the registry): the SDK's configuration. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

public final class SdkConfig {
    public final Object sdkConfig;

    public SdkConfig(Object sdkConfig) {
        this.sdkConfig = sdkConfig;
    }
}
