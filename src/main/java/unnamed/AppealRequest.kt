package unnamed

import ru.talbevia.pud.api.models.Appeal
import ru.talbevia.pud.data.models.User

/** A new appeal to send for the signed-in user (AppealSubmitAction's input). */
data class AppealRequest(val user: User, val appeal: Appeal)
