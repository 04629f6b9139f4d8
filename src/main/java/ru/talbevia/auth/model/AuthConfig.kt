/*
 * Holds a partner id that is fixed when the object is built.
 */
package ru.talbevia.auth.model

class AuthConfig(val partnerId: String)
