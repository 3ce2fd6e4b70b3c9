/*
 * Converts a MapiMessage to a MailMessage, handling one message shape itself and passing all
 * others to the base converter. That shape is a fixed message class, exactly one attachment with
 * one of three MIME tags, and a file name with a fixed prefix. Such a message is copied, and its
 * one attachment's MIME entity becomes the body. The content type comes from a named property or
 * is formatted from the attachment's MIME tag and long file name.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

class SingleAttachmentConverter extends MessageConverter 
{
	

	//force recognizing single attachments message
	@Override
 	MailMessage convertMessage(MapiMessage message)
    {
        if (message == null)
        {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (isSingleAttachmentMessage(message))
        {
        	MailMessage targetMessage = new MailMessage();


            //copy the source headers first
            if (message.getHeaders() != null)
            {
                targetMessage.contentDisposition.getHeaders().add(message.getHeaders());
            }

            copyEnvelope(targetMessage, message);
            copyAttachments(targetMessage, message);

            String displayName = null;
            // Every named property is scanned, so when several match, the last one wins; each
            // value is cast to MapiNamedProperty.
            for (Iterator propertyIterator = message.getNamedProperties().getValues().iterator(); propertyIterator.hasNext();) 
			{
            	MapiProperty prop = (MapiProperty)propertyIterator.next();
            	MapiNamedProperty attachDisplayName = (MapiNamedProperty)prop;
				if  (com.aspose.email.internal.contracts.StringFormatter.areEqual(attachDisplayName.getNameId(), 
					StringDecoder.decode(new byte[]{}),
					(short) 5))
				{
					displayName = attachDisplayName.getString(message.getCodePage());
				}
			}
            // Without the named property, the display name is formatted from the single
            // attachment's MIME tag and long file name.
            if (displayName == null)
            {
            	displayName = com.aspose.email.internal.contracts.StringFormatter.format(
            		StringDecoder.decode(new byte[]{}) , 
            			new Object[] { message.getAttachments().get_Item(0).getMimeTag(), 
            							message.getAttachments().get_Item(0).getLongFileName()});
            }
            MailMessage m = targetMessage;
            // Index 0 is the one attachment that isSingleAttachmentMessage required.
            Attachment attach = (Attachment)targetMessage.getAttachments().get_Item(0);
			m.contentDisposition.setBody(attach.getMimeEntity());

            
            ContentType attachType = new ContentType(displayName);
            m.contentDisposition.getBody().setContentType(attachType);
            // The same content type is set on both the new body and the message headers.
            m.getHeaders().setHeader(KeywordTable.nameOf(8), attachType);
            
            m.getHeaders().setHeader(KeywordTable.nameOf(4), new ContentDisposition(StringDecoder.decode(new byte[]{}))); 
            return targetMessage;
        }
        return super.convertMessage(message);	
    }

	@Override
	MessageConverter getConverter()
	{
		// Returns a new converter on each call.
		return new SingleAttachmentConverter();
	}

	private boolean isSingleAttachmentMessage(MapiMessage message) 
	{
		// Each check returns false on failure, in this order: message class, attachment count,
		// MIME tag, then file name prefix.
		if (!com.aspose.email.internal.contracts.StringFormatter.areEqual(message.getMessageClass(), StringDecoder.decode(new byte[]{}), (short) 5))
		{
			return false;
		}

		if (message.getAttachments().size() != 1)
		{
			return false;
		}
		
		MapiAttachment messageAttachment = message.getAttachments().get_Item(0);
		String filename;
		//LongFileName is preferable, other properties may contain DOS 8+3 alias names
		if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(messageAttachment.getLongFileName()))
		{
			filename = messageAttachment.getLongFileName();
		}
		else
		{
			filename = messageAttachment.getFileName();
		}
		 
		if (!com.aspose.email.internal.contracts.StringFormatter.areEqual(messageAttachment.getMimeTag(), StringDecoder.decode(new byte[]{}), (short) 5) && 
			!com.aspose.email.internal.contracts.StringFormatter.areEqual(messageAttachment.getMimeTag(), StringDecoder.decode(new byte[]{}), (short) 5) && 
			!com.aspose.email.internal.contracts.StringFormatter.areEqual(messageAttachment.getMimeTag(), StringDecoder.decode(new byte[]{}), (short) 5))
		{
			return false;
		}
		
		if (!com.aspose.email.internal.contracts.StringFormatter.startsWith(filename, StringDecoder.decode(new byte[]{}),
			 true, com.aspose.email.internal.calendar.KeyComparerProvider.getCulture()))
		{
			return false;
		}
		
		return true;
	}
}
