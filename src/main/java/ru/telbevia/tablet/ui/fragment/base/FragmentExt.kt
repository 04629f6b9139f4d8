/*
 * Helpers that build a fragment's argument Bundle fluently and read its entries back through typed
 * delegates evaluated on each access.
 */
package ru.telbevia.tablet.ui.fragment.base

import android.os.Bundle
import androidx.fragment.app.Fragment

fun <T: Fragment> T.withArgs(receiver: Bundle.() -> Unit): T {
    val bundle = Bundle()
    receiver.invoke(bundle)
    // This replaces any existing arguments rather than merging into them.
    arguments = bundle
    return this
}

inline fun <reified T> Fragment.arg(key: String): ArgDelegate<T> {
    // Because T is reified, the cast is checked on each read. A value of another type throws, and
    // the null from a missing key or absent arguments throws unless T is nullable.
    return ArgDelegate<T> { arguments?.get(key) as T }
}
