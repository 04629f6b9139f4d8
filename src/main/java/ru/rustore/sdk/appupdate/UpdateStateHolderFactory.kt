/*
 * Creates an UpdateStateHolder from three new ValueHolders, so each call starts with independent,
 * empty state.
 */
package ru.rustore.sdk.appupdate


internal class UpdateStateHolderFactory(dependencies: UpdateDependencies) :
    () -> UpdateStateHolder {

    override fun invoke(): UpdateStateHolder =
        UpdateStateHolder(
            ValueHolder(),
            ValueHolder(),
            ValueHolder()
        )

}
