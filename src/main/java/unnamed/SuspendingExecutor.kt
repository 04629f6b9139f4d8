/*
 * Closeable runner that suspends while running a block, with an optional transaction flag.
 */
package unnamed

interface SuspendingExecutor : AutoCloseable {
    suspend fun execute(inTransaction: Boolean, block: BinaryFunction): Any?
}
