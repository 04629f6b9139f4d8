/*
 * MapStruct mapper from CommentEntity to CommentModel whose generated implementation, loaded once
 * into INSTANCE, converts dateCreated with the yyyy-MM-dd'T'HH:mm:ss pattern; the list method maps
 * each element through entityToModel.
 */
package ru.talbevia.shops.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.factory.Mappers
import ru.talbevia.shops.api.model.CommentEntity
import ru.talbevia.shops.model.CommentModel

@Mapper
internal interface CommentMapper {

    @Mapping(target = "dateCreated", dateFormat = "yyyy-MM-dd'T'HH:mm:ss")
    fun entityToModel(response: CommentEntity): CommentModel
    fun entityListToModelList(response: List<CommentEntity>): List<CommentModel>

    companion object {
        val INSTANCE: CommentMapper = Mappers.getMapper(CommentMapper::class.java)!!
    }
}
