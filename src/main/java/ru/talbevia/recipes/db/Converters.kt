package ru.talbevia.recipes.db

/**
 * The type converters ModuleDatabase names. Its entities hold only strings, numbers and flags, so
 * none is needed yet.
 */
internal class Converters
