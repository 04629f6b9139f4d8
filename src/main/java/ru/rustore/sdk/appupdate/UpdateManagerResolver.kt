/*
 * Looks up the update manager component for the dependencies' context in the shared AppComponents
 * instance and returns its held value.
 */
package ru.rustore.sdk.appupdate


internal class UpdateManagerResolver(private val dependencies: UpdateDependencies) :
    () -> UpdateManagerComponent {

    override fun invoke(): UpdateManagerComponent =
        AppComponents.instance
            .forContext(dependencies.context)
            .updateManager
            .value

}
