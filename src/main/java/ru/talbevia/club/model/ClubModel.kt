/*
 * Holds one club's mutable data, keyed by a String id. Every field has a default, so an empty
 * ClubModel can be built and then filled in field by field.
 */
package ru.talbevia.club.model

import java.util.Date

import ru.talbevia.db.model.base.ModelWithId

class ClubModel (
    override var id: String = "",
    var name: String? = "",
    var externalId: String? = "",
    var listPurpose: Int? = 0,
    var listPurposeName: String? = "",
    var description: String? = "",
    var image: String? = "",
    var isListMember: Boolean? = false,
    var discount: String? = null,
    var dateDiscount: Date? = null,
    var settingId: String? = null
    ) : ModelWithId<String>
