package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import androidx.room.util.performSuspending
import unnamed.ExtendedAttribute
import unnamed.InsertCallback
import unnamed.UnitCallback

@Dao
interface ExtendedAttributeDao {
    /**
     * The cast throws ClassCastException unless this runs on ExtendedAttributeDaoImpl.
     */
    @Transaction
    suspend fun clearAndSave(extendedAttributes: List<ExtendedAttribute>) {
        // Both write steps run on the implementation's database.
        val dao = this as ExtendedAttributeDaoImpl
        performSuspending(dao.database, false, true, UnitCallback(27))
        // The insert starts only after the first step finishes, and both share one transaction.
        performSuspending(dao.database, false, true, InsertCallback(20, dao, extendedAttributes))
    }
}
