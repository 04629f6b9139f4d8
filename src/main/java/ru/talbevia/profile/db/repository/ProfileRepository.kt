/*
 * Profile storage contract: the generic model repository plus reactive and one-shot reads of the
 * current profile, and bulk deletion.
 */
package ru.talbevia.profile.db.repository

import io.reactivex.Flowable

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.profile.model.Profile

interface ProfileRepository: ModelRepository<Profile, Long> {

    fun loadCurrentRX(): Flowable<Profile>
    fun loadCurrent(): Profile?
    fun deleteAll()

}
