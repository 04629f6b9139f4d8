/* Stand-in for the RuStore SDK (not served by the registry): how the SDK is used. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.core.config;

public enum SdkType {
    KOTLIN("kotlin"),
    JAVA("java");

    public final String value;

    SdkType(String value) {
        this.value = value;
    }
}
