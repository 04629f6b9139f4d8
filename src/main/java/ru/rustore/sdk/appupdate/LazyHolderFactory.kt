package ru.rustore.sdk.appupdate

import unnamed.LazyHolder
import unnamed.NoArgFunction
import unnamed.StateContainer

class LazyHolderFactory(
    val holder: LazyHolder,
) : NoArgFunction<StateContainer> {

    override fun invoke(): StateContainer {
        // The state holder is read before the store, and both go into one new container.
        return StateContainer(holder.stateHolder.value, holder.store.value)
    }
}
