/*
 * Builds a complete MessageObject for each message id from the source: its properties, attachment
 * entities and recipient entities, all read through the owner's accessor. A missing store support
 * mask is filled in from the owner's format. Attachments and recipients are read only when the
 * message entry has a nonzero aligned position. hasNext does the work and next returns the cached
 * result.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

class MessageObjectEnumerator implements IGenericEnumerable, IGenericEnumerator
{
	private final int objectType;
	private final IGenericEnumerator source;
	private final MapiStoreReader owner;
	private MessageObject current;
	
	public MessageObjectEnumerator(IGenericEnumerator source, MapiStoreReader owner)
	{
		this.owner = owner;
		// Type code stamped on every property this class adds itself.
		this.objectType = 6;
		this.source = source;
	}
	
	public final boolean hasNext()
	{
		if (source.hasNext())
		{
			long messageId = ((Long) source.next()).longValue();
			MessageObjectPropertiesCollection properties = owner.accessor.getMessageProperties(messageId, null);
			// The mask depends on the store format: format 0 gets the first value, any other
			// format the second.
			int supportMask = (owner.getFormat() == 0 ? 265849 : 134777);
			
			// Added only when absent, so a mask already stored with the message is kept.
			if (!properties.containsKey(MapiPropertyTag.PR_STORE_SUPPORT_MASK))
				properties.addItem(new MessageObjectProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, this.objectType, Integer.valueOf(supportMask)));
			
			MessageObjectAttachmentsCollection attachments = new MessageObjectAttachmentsCollection();
			MessageObjectRecipientsCollection recipients = new MessageObjectRecipientsCollection();
			EntryId messagePosition = owner.accessor.getEntryOf(new PropertyTag(messageId));
			
			// A zero aligned position leaves both collections empty.
			if (messagePosition.getAligned() != 0L)
			{
				IGenericEnumerator records;

				for (records = owner.accessor.getAttachmentRows(messagePosition); records.hasNext(); )
				{
					MessageObjectPropertiesCollection attachmentProperties = owner.accessor.getMessagePropertiesOf(messagePosition, new PropertyTag(((Long) records.next()).longValue()));
					attachments.addItem(new MessageObjectAttachmentEntity(attachmentProperties));
				}

				records = owner.accessor.getRecipientRowsOf(messagePosition);

				while (records.hasNext())
				{
					MessageObjectPropertiesCollection recipientProperties = owner.accessor.convertRowsToProperties((RecordEnumerator) records.next());
					// The instance key is derived from the recipient's index as 3 * index +
					// 2399141888 and packed into four bytes, so the first recipient gets
					// 2399141888 and the second 2399141891.
					byte[] raw = Check.toBytes4(recipients.size() * 3 + 2399141888L);
					recipientProperties.addItem(new MessageObjectProperty(MapiPropertyTag.PR_INSTANCE_KEY, this.objectType, raw));
					// The row id is the zero-based position, taken before the add, so the first
					// recipient gets 0.
					recipientProperties.addItem(new MessageObjectProperty(MapiPropertyTag.PR_ROWID, this.objectType, Integer.valueOf(recipients.size())));
					recipients.addItem(new MessageObjectRecipientEntity(recipientProperties));
				}
			}

			current = new MessageObject(properties, recipients, attachments);
			return true;
		}
		
		return false;
	}
	
	public final MessageObject getMessageObject()
	{
		return current;
	}
	
	public final void reset()
	{
		throw new NotSupportedException();
	}

	public final void dispose()
	{
	}
	
	public final IGenericEnumerator iterator()
	{
		return this;
	}
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public Object next()
	{
		return this.getMessageObject();
	}
}
