/*
 * Copies a connective-way entity from the API model into the ConnectiveSettings type nested in
 * UserSettings.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.ConnectiveWayEntity
import ru.talbevia.db.model.UserSettings

@Mapper
abstract class ConnectiveWayMapper {

    companion object {
        val INSTANCE: ConnectiveWayMapper = Mappers.getMapper(ConnectiveWayMapper::class.java)
    }

    /**
     * The generated code matches fields by name.
     */
    abstract fun entityToModel(entity: ConnectiveWayEntity): UserSettings.ConnectiveSettings
}
