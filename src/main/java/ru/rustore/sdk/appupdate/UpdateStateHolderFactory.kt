package ru.rustore.sdk.appupdate

import unnamed.UpdateDependencies
import unnamed.UpdateStateHolder
import unnamed.ValueHolder

internal class UpdateStateHolderFactory(dependencies: UpdateDependencies) :
    () -> UpdateStateHolder {

    /**
     * Each call gives three new holders, so no state is shared between results.
     */
    override fun invoke(): UpdateStateHolder =
        UpdateStateHolder(
            ValueHolder(),
            ValueHolder(),
            ValueHolder()
        )

}
