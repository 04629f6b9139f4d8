/*
 * Holds one case's details along with two expansion flags.
 */
package ru.talbevia.app.model

import java.util.Date

data class ModelCase(
    var id: String? = null,
    var dateCreated: Date? = null,
    var title: String? = null,
    var description: String? = null,
    var status: CaseStatus? = CaseStatus.UNKNOWN,
    var type: CaseType? = CaseType.UNKNOWN,
    var messageResponse: String? = null,
    var isExpandedMessage: Boolean = false,
    var isExpandedResponse: Boolean = false
)
