package unnamed

/**
 * The state of the later version's list screens (cheques, bonus operations): loading, the list
 * loaded, a failed load (the screen offers a retry) or a message in place of the list.
 */
sealed class ListUiState

object Loading : ListUiState()

object Loaded : ListUiState()

/** The load failed with cause. */
class Error(val cause: Throwable) : ListUiState()

/** message (or only the screen's icon) in place of the list. */
open class Message(@JvmField val message: String?) : ListUiState()

/** No one is signed in, so there is no list to show. */
object Empty : Message(null)
