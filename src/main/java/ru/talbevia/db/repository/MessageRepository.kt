/*
 * Declares Message storage keyed by String, with calls to list all or new messages, count new ones
 * as an Observable, and delete.
 */
package ru.talbevia.db.repository

import io.reactivex.Observable

import ru.talbevia.db.model.Message
import ru.talbevia.db.repository.base.ModelRepository

interface MessageRepository : ModelRepository<Message, String> {

    fun getAll(): List<Message>

    fun getAllNew(): List<Message>
    fun getCountNewMessageRX(): Observable<Long>
    fun deleteAllNew()
    fun deleteAll()
}
