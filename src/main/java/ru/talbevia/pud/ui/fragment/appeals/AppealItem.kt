package ru.talbevia.pud.ui.fragment.appeals

import ru.talbevia.pud.data.models.appeals.AppealStatusType

/** One row of the appeals list: the appeal's text, its creation date as shown and its status. */
data class AppealItem(
    val description: String,
    val date: String,
    val status: AppealStatusType,
)
