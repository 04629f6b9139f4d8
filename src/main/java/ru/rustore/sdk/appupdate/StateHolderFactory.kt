/*
 * Supplies a new StateHolder each time it is invoked, never a shared instance.
 */
package ru.rustore.sdk.appupdate


object StateHolderFactory : () -> StateHolder {
    override fun invoke(): StateHolder = StateHolder()
}
