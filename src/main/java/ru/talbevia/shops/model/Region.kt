/*
 * Describes a region by id, name, external id, RegionType value, type name and description; only
 * externalId may be null.
 */
package ru.talbevia.shops.model

import ru.talbevia.db.model.base.ModelWithId

class Region(
    override var id: String = "",
    var name: String = "",
    var externalId: String? = "",
    var typeValue: RegionType = RegionType.UNKNOWN,
    var typeName: String = "",
    var description: String = ""
) : ModelWithId<String>
