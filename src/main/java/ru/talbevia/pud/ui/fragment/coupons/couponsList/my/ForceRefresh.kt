/*
 * Wraps MyCouponsViewModel.forceRefresh as a no-argument function reference, so invoking it calls
 * forceRefresh on the bound view model.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponsList.my

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ForceRefresh(t: MyCouponsViewModel) : FunctionReferenceImpl(0, t, MyCouponsViewModel::class.java, "forceRefresh", "forceRefresh()V", 0),
    Function0<Any?> {
    fun invokeForceRefresh() {
        (this.receiver as MyCouponsViewModel).forceRefresh()
    }

    override fun invoke() {
        invokeForceRefresh()
    }

}
