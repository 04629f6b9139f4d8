/*
 * Gives a no-argument callable over a PasswordUpdateViewModel. Each invocation clears the
 * newPassword field by setting its value to an empty string.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PasswordUpdateViewModel

internal class ClearNewPasswordForm8Reference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, PasswordUpdateViewModel::class.java, "clearNewPassword", "clearNewPassword()V", 0
), Function0<Any?> {
    override fun invoke() {
        (this.receiver as PasswordUpdateViewModel).newPassword.value = ""
    }
}
