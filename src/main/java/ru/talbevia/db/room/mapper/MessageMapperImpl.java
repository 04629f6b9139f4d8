/*
 * Converts messages both ways between the stored entity and the model. The id, text and new flag
 * are copied, and the creation date goes through DateMapper. The list methods reuse the
 * single-item methods, returning null for a null list and otherwise a new list of the same length.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.Message;
import ru.talbevia.db.room.entity.MessageEntity;

public class MessageMapperImpl implements MessageMapper {

    /**
     * Date conversion goes to this DateMapper instance, which MapStruct's Mappers factory supplies
     * when the mapper is created.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public Message entityToModel(MessageEntity messageEntity) {
        // Returns null for null input instead of an empty message.
        if ( messageEntity == null ) {
            return null;
        }

        Message message = new Message();

        message.setId( messageEntity.getId() );
        message.setText( messageEntity.getText() );
        message.setDateCreated( dateMapper.entityToModel( messageEntity.getDateCreated() ) );
        message.setNew( messageEntity.isNew() );

        return message;
    }

    @Override
    public MessageEntity modelToEntity(Message message) {
        if ( message == null ) {
            return null;
        }

        MessageEntity messageEntity = new MessageEntity();

        messageEntity.setId( message.getId() );
        messageEntity.setText( message.getText() );
        messageEntity.setDateCreated( dateMapper.modelToEntity( message.getDateCreated() ) );
        messageEntity.setNew( message.isNew() );

        return messageEntity;
    }

    @Override
    public List<Message> entityListToModelList(List<? extends MessageEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<Message> list = new ArrayList<Message>( entityList.size() );
        for ( MessageEntity messageEntity : entityList ) {
            list.add( entityToModel( messageEntity ) );
        }

        return list;
    }

    @Override
    public List<MessageEntity> modelListToEntityList(List<? extends Message> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<MessageEntity> list = new ArrayList<MessageEntity>( modelList.size() );
        // Elements are converted in order with one call each, so each index in the entity list
        // matches the same index in the model list.
        for ( Message message : modelList ) {
            list.add( modelToEntity( message ) );
        }

        return list;
    }
}
