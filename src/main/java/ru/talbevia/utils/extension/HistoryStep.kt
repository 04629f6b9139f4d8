/*
 * Slides a pair window: the old second becomes first and o becomes second.
 */
package ru.talbevia.utils.extension

private fun historyStep(wz: Pair<Any?, Any?>?, o: Any?) = wz?.second to o
