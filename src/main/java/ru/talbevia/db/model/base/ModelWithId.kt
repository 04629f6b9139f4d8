/*
 * Requires a mutable id whose type the implementer chooses as Id.
 */
package ru.talbevia.db.model.base

interface ModelWithId<Id> {
    var id: Id
}
