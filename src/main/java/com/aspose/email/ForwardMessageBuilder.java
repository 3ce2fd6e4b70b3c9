/*
 * Builds a forwarded copy of a MailMessage or MapiMessage. The new message gets a subject
 * formatted from the original's, the configured sender if one is set, whatever copyResponse
 * carries over, and, when the addition mode is 2, the original's attachments. An attachment that
 * the result already has is not added a second time.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

public class ForwardMessageBuilder extends ResponseMessageBuilder
{
	@Override
	public MailMessage buildResponse(MailMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));
		MailMessage result;
		(result = new MailMessage()).setSubject(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {message.getSubject()}));
		if (this.getSender() != null)
		{
			result.setFrom(this.getSender());
		}
		this.copyResponse(message, result);
		// The content id check keeps attachments already put in place by copyResponse from being
		// added twice.
		if (this.getAdditionMode() == 2)
		{
			for (Attachment attachment : (Iterable<Attachment>) message.getAttachments())
			{
				if (!result.getAttachments().containsContentId(attachment.getContentId()))
				{
					result.getAttachments().addItem(attachment.copy());
				}
			}
		}
		return result;
	}
	
	@Override
	public MapiMessage buildResponse(MapiMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));
		MapiMessage result = new MapiMessage(StringFormatter.EMPTY, StringFormatter.EMPTY, StringFormatter.EMPTY, StringFormatter.EMPTY, message.isStoreUnicodeOk() ? 1 : 0, false);
		result.setSubject(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {message.getSubject()}));
		// Read from the result, which was created with the source's Unicode setting, so 1 or 0
		// matches both messages.
		int unicodeFlag = result.isStoreUnicodeOk() ? 1 : 0;
		String subject;
		// A null subject is stored as an empty topic.
		if ((subject = message.getSubject()) == null)
		{
			subject = "";
		}
		// conversation topic property (0x0070001E); adding the flag selects the Unicode string type
		result.setProperty(new MapiProperty(MapiPropertyTag.PR_CONVERSATION_TOPIC_A + unicodeFlag, result.getStringEncoding().getBytes(subject)));
		if (this.getSender() != null)
		{
			result.setSenderEmailAddress(this.getSender().getAddress());
			result.setSenderName(this. getSender().getDisplayName());
		}
		this.copyResponse(message, result);
		if (this.getAdditionMode() == 2)
		{
			for (MapiAttachment attachment : (Iterable<MapiAttachment>) message.getAttachments())
			{
				// Attachments are matched by long file name, then by short file name, then by a
				// name generated from their 1-based position; for example, a third attachment with
				// neither name uses index 3.
				String key;
				if ((key = attachment.getLongFileName()) == null)
				{
					key = attachment.getFileName();
				}
				if (key == null)
				{
					key = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCast.boxInt(message.getAttachments().indexOfItem(attachment) + 1)});
				}
				if (!result.getAttachments().containsFileName(key))
				{
					result.getAttachments().addItem(attachment.duplicate());
				}
			}
		}
		return result;
	}
}
