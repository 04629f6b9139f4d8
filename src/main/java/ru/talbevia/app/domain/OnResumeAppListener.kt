/*
 * Tracks whether the main screen is resumed: init starts the tracking, and add registers a
 * callback that receives that state.
 */
package ru.talbevia.app.domain

interface OnResumeAppListener {

    fun init()

    fun add(onResumedCallback: ((Boolean) -> Unit))

}
