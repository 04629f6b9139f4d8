/*
 * Wraps a PasswordUpdateViewModel as a no-argument callable that simply forwards each invocation
 * to the model's navigateUp method.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PasswordUpdateViewModel

internal class NavigateUpReference(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, PasswordUpdateViewModel::class.java, "navigateUp", "navigateUp()V", 0
), Function0<Any?> {
    override fun invoke() {
        (this.receiver as PasswordUpdateViewModel).navigateUp()
    }
}
