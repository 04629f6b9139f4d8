/*
 * Produces a map describing this SDK: a fixed name string, a fixed version string, and the SDK
 * type resolved from SdkEnvironment with a null argument.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.config.SdkType

class SdkInfoProvider(
    val owner: AppUpdateComponent,
) : () -> Any? {

    override fun invoke(): Any? {
        val sdkConfig = owner.config.sdkConfig
        // The second element of the resolved pair must be an SdkType, otherwise this cast throws.
        val sdkType = (SdkEnvironment.resolve(null).second as SdkType).value
        return mapOf(
            Pair("sdkName", "ru.rustore.sdk:appupdate"),
            Pair("sdkType", sdkType),
            Pair("sdkVersion", "10.5.1"),
        )
    }
}
