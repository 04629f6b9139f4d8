/*
 * Declares an enum type with no constants in the model package.
 */
package ru.talbevia.shops.model

/**
 * With no constants, values() is empty and no instance can exist.
 */
enum class NavigationType {
}
