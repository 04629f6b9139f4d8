/*
 * Mapper contract that converts between the AuthInfo model and its Room entity.
 */
package ru.talbevia.auth.db.room.mapper

import ru.talbevia.auth.db.room.entity.AuthInfoEntity
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.db.room.mapper.base.BaseMapper

interface AuthInfoMapper : BaseMapper<AuthInfo, AuthInfoEntity>
