/*
 * Immutable holder of an integer service port and a version string, supplied through
 * BaseAppModule.
 */
package ru.talbevia.baseapp

class BaseAppConfig(
    val sqLiteStudioServicePort: Int,
    val version: String
)
