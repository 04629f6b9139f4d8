/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ru.talbevia.shops.helper.fragment

abstract class BaseShops
