/* Stand-in for the RuStore SDK (not served by the registry): the SDK type this build runs as. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import kotlin.Pair;
import ru.rustore.sdk.core.config.SdkType;

public final class SdkEnvironment {
    private SdkEnvironment() {
    }

    public static Pair<String, SdkType> resolve(String override) {
        return new Pair<>("sdkType", SdkType.KOTLIN);
    }
}
