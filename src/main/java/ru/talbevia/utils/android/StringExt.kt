/*
 * String helpers: wrap as Editable, or quote plainly or with URL-encoded apostrophes.
 */
package ru.talbevia.utils.android

import android.text.Editable

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun String.withQuotes(): String = "'$this'"


fun String.withPercent(): String = "%27$this%27"
