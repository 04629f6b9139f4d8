/*
 * Describes one recipe: its text, icon, cooking time, video link, group reference and an optional
 * start and end date, as a mutable data class.
 */
package ru.talbevia.recipes.model

import java.util.Date

import ru.talbevia.db.model.base.ModelWithId

/**
 * Carries a numeric localId beside the string id; every parameter has a default, so Recipes()
 * builds an empty instance.
 */
data class Recipes(var localId: Long = 0,
                   override var id: String = "",
                   var active: Boolean? = false,
                   var name: String? = "",
                   var description: String? = "",
                   var startDate: Date? = null,
                   var endDate: Date? = null,
                   var icon: String? = "",
                   var recipesGroupId: String? = "",
                   var cookingTime: String? = "",
                   var youTubeUrl: String? = "") : ModelWithId<String>
