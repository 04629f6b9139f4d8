/*
 * Creates an UpdateRepository from the dependencies' context and from the values of their
 * component, state holder and package info source.
 */
package ru.rustore.sdk.appupdate


internal class UpdateRepositoriesProvider(private val dependencies: UpdateDependencies) :
    () -> UpdateRepository {

    override fun invoke(): UpdateRepository =
        UpdateRepository(
            dependencies.component.value,
            dependencies.stateHolder.value,
            dependencies.packageInfoSource.value,
            dependencies.context
        )

}
