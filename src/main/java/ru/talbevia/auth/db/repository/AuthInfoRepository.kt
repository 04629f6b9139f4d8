/*
 * Repository contract for stored AuthInfo keyed by Long, adding blocking and Single-based
 * current-record reads and bulk deletion.
 */
package ru.talbevia.auth.db.repository

import io.reactivex.Single

import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.db.repository.base.ModelRepository

interface AuthInfoRepository : ModelRepository<AuthInfo, Long> {

    fun loadCurrent(): AuthInfo?

    fun loadCurrentReact(): Single<AuthInfo>

    fun deleteAll()
}
