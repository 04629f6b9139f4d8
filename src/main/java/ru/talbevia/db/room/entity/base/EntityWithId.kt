/*
 * Contract for Room entities exposing a mutable id of a chosen type.
 */
package ru.talbevia.db.room.entity.base

interface EntityWithId<Id> {
    
    var id: Id
}
