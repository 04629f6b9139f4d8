package unnamed

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The activity's view binding, inflated by inflate from the activity's layout inflater on first use. */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val activity: Activity,
    private val inflate: (LayoutInflater) -> T,
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: inflate(activity.layoutInflater).also { binding = it }
}
