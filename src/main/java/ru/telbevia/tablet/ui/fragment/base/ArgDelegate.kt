/*
 * Read-only property delegate that runs the given extractor against the owning fragment on every
 * read, with no caching.
 */
package ru.telbevia.tablet.ui.fragment.base

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgDelegate<out T>(private val extractFunc: Fragment.() -> T) : ReadOnlyProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = extractFunc(thisRef)
}
