package unnamed

import ru.talbevia.pud.api.models.Appeal
import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.AppealRepositoryImpl

public class AppealSubmitAction(
    val repository: AppealRepositoryImpl
) : UseCase<AppealRequest, Appeal?>(){

    /**
     * Passes the request's user and appeal to the repository. A null from it is returned
     * unchanged.
     */
    override suspend fun execute(appealRequest: AppealRequest): Appeal? {
        val user: User = appealRequest.user
        val appeal: Appeal = appealRequest.appeal
        return repository.createAppeal(user, appeal)
    }
}
