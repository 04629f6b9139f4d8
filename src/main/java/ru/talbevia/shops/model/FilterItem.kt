/*
 * Pairs a String id with a display name as a ModelWithId.
 */
package ru.talbevia.shops.model

import ru.talbevia.db.model.base.ModelWithId

class FilterItem(
    override var id: String = "",
    var name: String = ""
) : ModelWithId<String> {
    /**
     * Lowercases with the default locale, so the result can differ between locales.
     */
    fun nameToLowerCase() = name.lowercase(java.util.Locale.getDefault())
}
