/*
 * A plain class for one reward collection with nullable text fields and a nullable integer
 * rewardType that defaults to 0.
 */
package ru.talbevia.db.model

import ru.talbevia.db.model.base.ModelWithId

class RewardCollection(
    override var id: String = "",
    var name: String? = "",
    var description: String? = "",
    var iconUrl: String? = "",
    var rewardType: Int? = 0,
) : ModelWithId<String>
