/*
 * Creates a PackageInfoSource backed by a PackageInfoProvider over the dependencies' context.
 */
package ru.rustore.sdk.appupdate


internal class PackageInfoSourceFactory(private val dependencies: UpdateDependencies) :
    () -> PackageInfoSource {

    override fun invoke(): PackageInfoSource =
        PackageInfoSource(
            PackageInfoProvider(dependencies.context)
        )

}
