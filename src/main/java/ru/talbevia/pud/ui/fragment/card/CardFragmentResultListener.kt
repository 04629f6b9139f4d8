package ru.talbevia.pud.ui.fragment.card

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CardFragmentResultListener(
    private val cardFragment: CardFragment,
) : FragmentResultListener {

    /**
     * The log tag is set for every result. A missing "register" key counts as false and skips the
     * delayed refresh.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val register = bundle.getBoolean("register", false)
        Timber.tag("CARDS")
        if (register) cardFragment.lifecycleScope.launch {
            cardFragment.refreshAfterDelay()
        }
    }
}
