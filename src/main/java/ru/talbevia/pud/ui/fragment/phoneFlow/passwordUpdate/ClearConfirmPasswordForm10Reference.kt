/*
 * Wraps a PasswordUpdateViewModel as a no-argument callable. Invoking it writes an empty string to
 * the model's confirmPassword value, which clears that field.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PasswordUpdateViewModel

internal class ClearConfirmPasswordForm10Reference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, PasswordUpdateViewModel::class.java, "clearConfirmPassword", "clearConfirmPassword()V", 0
), Function0<Any?> {
    override fun invoke() {
        (this.receiver as PasswordUpdateViewModel).confirmPassword.value = ""
    }
}
