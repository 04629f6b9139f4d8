/*
 * Describes a recipe group with a name, icon, active flag and optional start and end dates, keyed
 * by a string id.
 */
package ru.talbevia.recipes.model

import java.util.Date

import ru.talbevia.db.model.base.ModelWithId

/**
 * Both dates default to null.
 */
data class RecipesGroup(override var id: String = "",
                        var active: Boolean? = false,
                        var name: String? = "",
                        var startDate: Date? = null,
                        var endDate: Date? = null,
                        var icon: String? = "") : ModelWithId<String>
