/*
 * Holds the API base URL and partner id as plain strings.
 */
package ru.talbevia.api.model

class ApiConfig(val url: String, val partnerId: String)
