/*
 * Submits a new appeal for the current user and returns at once if there is none. The user and a
 * freshly dated Appeal, typed by the chosen app setting, form one request; once the use case
 * answers, loading is switched off and success is signalled.
 */
package ru.talbevia.pud.ui.fragment.appeals.newappeal

import java.util.Date

import ru.talbevia.pud.api.models.Appeal
import ru.talbevia.pud.data.models.User

import unnamed.AppealRequest
import unnamed.StatusViewModel

internal suspend fun createAppeal(
    viewModel: StatusViewModel,
    title: String,
    message: String
) {
    val contact = viewModel.getUserUseCase(Unit) as User? ?: return

    val appealRequest = AppealRequest(
        contact,
        Appeal(
            contactId = contact.contactId,
            dateCreated = Date(),
            title = title,
            description = message,
            type = viewModel.appSettings.serverCode
        )
    )

    val isSuccess = viewModel.createAppealUseCase(appealRequest) as String

    viewModel.loadingState.value = false

    // Any non-empty result counts as success; an empty string only ends loading.
    if (isSuccess.isNotEmpty()) {
        viewModel.appealCreatedEvent.value = Unit
    }
}
