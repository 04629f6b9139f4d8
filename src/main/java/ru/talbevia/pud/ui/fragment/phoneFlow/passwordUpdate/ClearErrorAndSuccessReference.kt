/*
 * Wraps a PasswordUpdateViewModel as a no-argument callable that sets both errorMessage and
 * successMessage to null. After a call, neither message is left showing.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PasswordUpdateViewModel

internal class ClearErrorAndSuccessReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, PasswordUpdateViewModel::class.java, "clearErrorAndSuccess", "clearErrorAndSuccess()V", 0
), Function0<Any?> {
    override fun invoke() {
        (this.receiver as PasswordUpdateViewModel).let { viewModel ->
            viewModel.errorMessage.value = null
            viewModel.successMessage.value = null
        }
    }
}
