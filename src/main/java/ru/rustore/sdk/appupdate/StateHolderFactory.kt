package ru.rustore.sdk.appupdate

import unnamed.NoArgFunction
import unnamed.StateHolder

object StateHolderFactory : NoArgFunction<StateHolder> {
    /**
     * Each call returns a new StateHolder, so no state is shared between callers.
     */
    override fun invoke(): StateHolder = StateHolder()
}
