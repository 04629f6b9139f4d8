/*
 * Maps messages from the messages API response into the db model Message, copying id and text and
 * converting the creation date through DateMapper. The list method keeps order and size, and
 * returns null for a null list.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetMessagesResponse;
import ru.talbevia.db.model.Message;

public class MessageMapperImpl extends MessageMapper {

    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public List<Message> entityListToModelList(List<GetMessagesResponse.Message> response) {
        // A null list gives null, not an empty list.
        if ( response == null ) {
            return null;
        }

        List<Message> list = new ArrayList<Message>( response.size() );
        for ( GetMessagesResponse.Message message : response ) {
            list.add( messageToMessage( message ) );
        }

        return list;
    }

    /**
     * A null message returns null, so a null item in the response list becomes a null entry.
     */
    protected Message messageToMessage(GetMessagesResponse.Message message) {
        if ( message == null ) {
            return null;
        }

        Message message1 = new Message();

        message1.setId( message.getId() );
        message1.setText( message.getText() );
        // The creation date is the only field converted, using the shared DateMapper.
        message1.setDateCreated( dateMapper.entityToModel( message.getDateCreated() ) );

        return message1;
    }
}
