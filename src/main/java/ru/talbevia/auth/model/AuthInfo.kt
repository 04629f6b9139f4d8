/*
 * Holds mutable session and user ids with single-quoted forms of each, plus a Long id.
 */
package ru.talbevia.auth.model

import ru.talbevia.db.model.base.ModelWithId

class AuthInfo : ModelWithId<Long> {

    var sessionId = ""
    var userId = ""

    val sessionIdWithQuotes: String
        get() = "'$sessionId'"

    val userIdWithQuotes: String
        get() = "'$userId'"

    override var id = 0L

    /**
     * Changes this instance and returns it, so calls can be chained.
     */
    fun changeSessionId(sessionId: String): AuthInfo {
        this.sessionId = sessionId
        return this
    }
}
