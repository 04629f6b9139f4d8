package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The fragment's view binding, made by bind from its current view and made again for a new view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val current = thisRef.requireView()
            binding?.takeIf { view === current }?.let { return it }
            return bind(current).also { view = current; binding = it }
        }
    }
