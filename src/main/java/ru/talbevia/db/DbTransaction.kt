/*
 * Transaction control that callers can use without depending on Room; LocalDbModule binds it to
 * DbTransactionImpl.
 */
package ru.talbevia.db

interface DbTransaction {

    fun begin()

    fun <T> callInTx(body: () -> T): T?

    fun setSuccessful()

    fun end()
}
