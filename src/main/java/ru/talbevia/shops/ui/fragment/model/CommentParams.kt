/*
 * Holds the identifier of the shop whose comments a screen works with.
 */
package ru.talbevia.shops.ui.fragment.model

class CommentParams(val shopId: String)
