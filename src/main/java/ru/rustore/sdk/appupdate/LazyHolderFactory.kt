/*
 * Builds a StateContainer from the current values of the holder's stateHolder and store each time
 * it is invoked.
 */
package ru.rustore.sdk.appupdate


class LazyHolderFactory(
    val holder: LazyHolder,
) : () -> StateContainer {

    override fun invoke(): StateContainer {
        return StateContainer(holder.stateHolder.value, holder.store.value)
    }
}
