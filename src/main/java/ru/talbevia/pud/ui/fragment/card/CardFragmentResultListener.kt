package ru.talbevia.pud.ui.fragment.card

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import unnamed.Analytics
import unnamed.ArrayUtil
import unnamed.ResultListener

class CardFragmentResultListener(
    private val cardFragment: CardFragment,
) : ResultListener {

    /**
     * Analytics and cache clearing run for every result. A missing "register" key counts as false
     * and skips onRegisterResult.
     */
    override fun onFragmentResult(bundle: Bundle, requestKey: String) {
        val register = bundle.getBoolean("register", false)
        Analytics.track("CARDS")
        ArrayUtil.clearCache()
        if (register) cardFragment.lifecycleScope.launch {
            onRegisterResult(cardFragment)
        }
    }
}
