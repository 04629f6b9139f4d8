/*
 * Holds one comment's text, rating, bounds, author, creation date and an isExpanded flag;
 * commentId and isExpanded are the only non-null fields.
 */
package ru.talbevia.shops.model

import java.util.Date

class CommentModel(var comment: String? = "",

                   var rating: Int? = 0,

                   var lowerBound: Int? = 0,

                   var upperBound: Int? = 0,

                   var commentId: String = "",

                   var fullName: String? = "",

                   var dateCreated: Date? = null,

                   var isExpanded: Boolean = false)
