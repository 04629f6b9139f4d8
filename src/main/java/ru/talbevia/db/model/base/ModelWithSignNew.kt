/*
 * Requires a mutable isNew flag on every implementing model.
 */
package ru.talbevia.db.model.base

interface ModelWithSignNew {
    var isNew : Boolean
}
