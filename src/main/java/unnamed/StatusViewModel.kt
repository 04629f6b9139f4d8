package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.talbevia.pud.core.SingleLiveEvent
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.data.models.appeals.AppealType

/**
 * The new-appeal screen's view model (also named NewAppealViewModel): the appeal type picked in
 * the type sheet, the sending state and the one-off event of a created appeal.
 */
class StatusViewModel(
    val createAppealUseCase: AppealSubmitAction,
    val getUserUseCase: ConfigRepository,
) : FragmentUiState() {

    /** The appeal type picked in the type sheet; a new appeal starts as a question. */
    var appSettings: AppealType = AppealType.QUESTION

    val loadingState = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loadingState

    val appealCreatedEvent = SingleLiveEvent<Unit>()
    val appealCreationState: LiveData<Unit> = appealCreatedEvent

    /**
     * Sends the appeal; loading shows while it runs, and a failure's message goes to the screen's
     * error snackbar.
     */
    fun createAppeal(title: String, message: String) {
        launchSafe(
            { ru.talbevia.pud.ui.fragment.appeals.newappeal.createAppeal(this, title, message) },
            onError = { errorEvent.value = this.message },
            start = { loadingState.value = true },
            final = { loadingState.value = false },
        )
    }
}
