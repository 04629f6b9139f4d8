package ru.talbevia.db.model

import java.util.Date
import ru.talbevia.db.model.base.ModelWithId

/**
 * A product that can be bought with bonuses. The price is kept as the text the server sends.
 */
class ProductForBonuses(
    override var id: String = "",
    var name: String? = "",
    var description: String? = "",
    var imageUrl: String? = "",
    var price: String? = "",
    var actualEnd: Date? = null,
) : ModelWithId<String>
