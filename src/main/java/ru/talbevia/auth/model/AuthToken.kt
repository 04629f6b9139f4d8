/*
 * Holds a nullable token and metadata, both starting as empty strings.
 */
package ru.talbevia.auth.model

class AuthToken {
    var token: String? = ""
    var metaData: String? = ""
}
