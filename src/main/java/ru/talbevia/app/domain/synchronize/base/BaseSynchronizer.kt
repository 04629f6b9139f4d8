/*
 * Replaces a whole local table with a fresh remote list while keeping each record's isNew flag.
 * sync takes the list from designate and hands it to store through dbTransaction.callInTx. store
 * reads the local rows, clears them, then writes every remote model back. A model matched by id
 * keeps its old isNew. An unmatched one is marked new unless syncTime is still 0.
 */
package ru.talbevia.app.domain.synchronize.base

import io.reactivex.Completable
import io.reactivex.Single
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.domain.mainprefs.AppPrefs
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.base.ModelWithId
import ru.talbevia.db.model.base.ModelWithSignNew

abstract class BaseSynchronizer<M>(
    private val appPrefs: AppPrefs,
    protected val appApiWorker: AppApiWorker,
    private val dbTransaction: DbTransaction
) where M : ModelWithId<String>, M : ModelWithSignNew {

    /**
     * Subclasses supply designate, save, getLocalList and deleteAll. Callers only need this
     * method.
     */
    fun sync(): Completable {
        return designate().flatMapCompletable { dbTransaction.callInTx { store(it) } }
    }

    protected abstract fun designate(): Single<List<M>>
    protected abstract fun save(modelList: List<M>)
    protected abstract fun getLocalList(): List<M>
    protected abstract fun deleteAll()

    /**
     * A syncTime of 0 counts as no sync done yet for this user, so nothing is flagged new on that
     * run.
     */
    private fun isFirstLaunchForUser(): Boolean = appPrefs.syncTime == 0L

    internal fun store(modelList: List<M>): Completable {
        return Completable.fromAction {
            // Must be read before deleteAll, or every match below would fail and all isNew flags
            // would be lost.
            val localList = getLocalList()

            deleteAll()

            val modifiedList = mutableListOf<M>()

            modelList.forEach {
                // Linear search by id for each remote model. Local rows missing from the remote
                // list are not written back.
                val localModel = localList.firstOrNull { local -> local.id == it.id }

                when {
                    localModel != null -> {
                        it.isNew = localModel.isNew
                        modifiedList.add(it)
                    }

                    else -> {
                        it.isNew = !isFirstLaunchForUser()
                        modifiedList.add(it)
                    }
                }
            }
            save(modifiedList)
        }
    }
}
