/*
 * Extends the shared API error builder with a ready-made UserError for an empty list name.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor

import android.content.Context
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.ui.R
import ru.talbevia.utils.model.UserError

class UserErrorBuilder @Inject constructor(
    context: Context
) : SimpleApiUserErrorBuilder(context) {

    val emptyNameMsg: UserError = object : UserError {
        // Read through a getter, so the string resource is resolved on every access.
        override val message: String get() = context.getString(R.string.fragment_create_shopping_list_name_hint)
    }

}
