package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import kotlinx.coroutines.Job
import ru.talbevia.pud.core.BaseViewModel
import ru.talbevia.pud.core.launchSafe

/**
 * The later version's screen view model: the events its base fragments observe for as long as
 * the view lives (a navigation to perform, an error text to show, the end of the screen's work).
 */
open class FragmentUiState : BaseViewModel() {
    val uiState = MutableLiveData<NavDirections?>()
    val errorEvent = MutableLiveData<String?>()
    val doneEvent = MutableLiveData<Boolean?>()

    fun safeLaunch(body: suspend () -> Unit): Job = launchSafe(body)
}
