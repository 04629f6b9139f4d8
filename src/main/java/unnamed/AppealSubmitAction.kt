package unnamed

import ru.talbevia.pud.api.models.Appeal
import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.AppealRepositoryImpl

public class AppealSubmitAction(
    val repository: AppealRepositoryImpl
) : UseCase<AppealRequest, String>(){

    /**
     * Passes the request's user and appeal to the repository and returns its answer (the new
     * appeal's id; empty when none was created).
     */
    override suspend fun execute(appealRequest: AppealRequest): String {
        val user: User = appealRequest.user
        val appeal: Appeal = appealRequest.appeal
        return repository.createAppeal(user, appeal)
    }
}
