/*
 * Session and contact identity operations the profile feature expects its host to provide.
 */
package ru.talbevia.profile

interface ProfileDependencies {

    fun sessionId(): String

    fun deleteAuthInfo()

    fun contactId(): String

    fun setAuthInfo(sessionId: String, userId: String)

    fun contactIdWithQuotes(): String
}
