/*
 * Wraps a PasswordUpdateViewModel as a no-argument callable that empties oldPassword. The receiver
 * is cast on every call, so it must be that model.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PasswordUpdateViewModel

internal class ClearOldPasswordReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, PasswordUpdateViewModel::class.java, "clearOldPassword", "clearOldPassword()V", 0
), Function0<Any?> {
    override fun invoke() {
        (this.receiver as PasswordUpdateViewModel).oldPassword.value = ""
    }
}
