/*
 * MapiTaskUsers carries the user side of a one-off task: delegator, assigners, last user and
 * delegate, owner, ownership, the assigner address and the attendees. The package-private
 * constructor fills it from a MapiMessage's named task properties, sender fields and recipients.
 * saveTo writes the same values back: it overwrites the sender and sent-representing fields from
 * the assigner, replaces the recipients with the attendees, and rebuilds a binary ownership
 * property through writeOwnershipBlob. Values are set either by loading or by the setters, and
 * then saved with saveTo.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.Enum;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

/** 
 <p>Contains One-Off task users information.</p>
*/
public final class MapiTaskUsers
{
	/**
	 * Each string field is read in the constructor and written by saveTo under the same named
	 * property id in the task property set.
	 */
	private String delegator;
	private String lastAssigner;
	private String lastUser;
	private String lastDelegate;
	private String owner;
	/**
	 * Holds a MapiTaskOwnership value. The setter rejects undefined values, but the constructor
	 * copies whatever integer the message supplies.
	 */
	private int ownership;
	
	
	/**
	 * The message recipients are copied in on load, and on save this collection replaces the
	 * message recipients entirely.
	 */
	private final MapiRecipientCollection attendees;
	/**
	 * It starts as an empty address. saveTo dereferences it, so it must not be null when saving.
	 */
	private MapiElectronicAddress assigner = new MapiElectronicAddress();
	
	/** 
	 Default constructor.
	*/
	public MapiTaskUsers()
	{
		attendees = new MapiRecipientCollection();
	}

	MapiTaskUsers(MapiMessage message)
	{
		// Runs first so that attendees exists before the recipients are copied into it.
		this();
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));
		delegator = message.tryGetPropertyString(message.getTagById(33057));
		lastAssigner = message.tryGetPropertyString(message.getTagById(33057));
		lastUser = message.tryGetPropertyString(message.getTagById(33058));
		lastDelegate = message.tryGetPropertyString(message.getTagById(33061));
		owner = message.tryGetPropertyString(message.getTagById(33055));
		// The one-element array acts as an out parameter. It is pre-filled with the current value
		// (0 at this point), so ownership stays 0 unless the call writes into it.
		int[] ownershipValue = { ownership };
		message.tryGetPropertyInt32(message.getTagById(33065), ownershipValue);
		ownership = ownershipValue[0];
		// The assigner is replaced only when the sender name, address type and address are all
		// non-empty. Otherwise the empty default remains.
		if (!StringFormatter.isNullOrEmpty(message.getSenderName()) && !StringFormatter.isNullOrEmpty(message.getSenderAddressType()) && !StringFormatter.isNullOrEmpty(message.getSenderEmailAddress()))
		{
			assigner = new MapiElectronicAddress(message.getSenderName(), message.getSenderAddressType(), message.getSenderEmailAddress());
		}
		
		for (MapiRecipient recipient : message.getRecipients())
			getAttendees().addMapiRecipient(recipient);
	}
	
	final void saveTo(MapiMessage message)
	{
		writeProperty(delegator, 33057, message);
		writeProperty(lastAssigner, 33057, message);
		writeProperty(lastUser, 33058, message);
		writeProperty(lastDelegate, 33061, message);
		writeProperty(owner, 33055, message);
		// Ownership is stored as the 8 bytes of a 64-bit integer.
		message.setNamedBinaryProperty(3, BitConverter.getBytesInt64(ownership), 33065L, KnownPropertySets.TASK.getGuid());
		if (!StringFormatter.isNullOrEmpty(getAssigner().getDisplayName()))
		{
			message.setSenderName(getAssigner().getDisplayName());
			message.setSentRepresentingName(getAssigner().getDisplayName());
		}
		
		if (!StringFormatter.isNullOrEmpty(getAssigner().getEmailAddress()))
		{
			message.setSenderEmailAddress(getAssigner().getEmailAddress());
			message.setSentRepresentingEmailAddress(getAssigner().getEmailAddress());
		}
		
		// When the store accepts Unicode, i shifts each _A tag up by one. The bytes are still
		// produced by the message's string encoding in both cases.
		int i = message.isStoreUnicodeOk() ? 1 : 0;
		if (!StringFormatter.isNullOrEmpty(getAssigner().getAddressType()))
		{
			message.setProperty(new MapiProperty(MapiPropertyTag.PR_SENDER_ADDRTYPE_A + i, message.getStringEncoding().getBytes(getAssigner().getAddressType())));
			message.setProperty(new MapiProperty(MapiPropertyTag.PR_SENT_REPRESENTING_ADDRTYPE_A + i, message.getStringEncoding().getBytes(getAssigner().getAddressType())));
		}
		else
		{
			// Only the sender address type is blanked here. The sent-representing address type is
			// left as it was.
			message.setProperty(new MapiProperty(MapiPropertyTag.PR_SENDER_ADDRTYPE_A + i, message.getStringEncoding().getBytes(StringDecoder.decode(new byte[] {}))));
		}
		
		// Clearing first keeps the attendees from being appended next to the old recipients.
		message.getRecipients().clear();
		for (MapiRecipient recipient : getAttendees())
		{
			message.getRecipients().addMapiRecipient(recipient);
		}
		
		// Any existing blob is dropped before writeOwnershipBlob stores a fresh one.
		if (message.getProperties().containsKey(message.getTagById(33047)))
		{
			long tag = message.getTagById(33047);
			message.getProperties().remove(tag);
		}
		
		writeOwnershipBlob(message);
	}
	
	private void writeOwnershipBlob(MapiMessage message)
	{
		List<Byte> bytes = new List<Byte>();
		bytes.addRange(Array.toGenericList(Array.boxing(new byte[]{})));
		bytes.addRange(Array.toGenericList(Array.boxing(new byte[]{})));
		bytes.addRange(Array.toGenericList(Array.boxing(new byte[]{})));
		bytes.addRange(Array.toGenericList(Array.boxing(new byte[]{})));
		if (!StringFormatter.isNullOrEmpty(getAssigner().getEmailAddress()))
		{
			bytes.addRange(Array.toGenericList(Array.boxing(CodePageProvider.getEncodingByCodePage(message.getCodePage()).getBytes(getAssigner().getEmailAddress()))));
			bytes.addItem(Byte.valueOf((byte)0x00));
		}
		
		// offset is where the display name begins in the body, just after the email address and
		// its zero byte.
		int offset = bytes.size();
		if (!StringFormatter.isNullOrEmpty(getAssigner().getDisplayName()))
		{
			bytes.addRange(Array.toGenericList(Array.boxing(CodePageProvider.getEncodingByCodePage(message.getCodePage()).getBytes(getAssigner().getDisplayName()))));
			bytes.addItem(Byte.valueOf((byte)0x00));
		}
		
		if (!StringFormatter.isNullOrEmpty(getAssigner().getDisplayName()))
		{
			bytes.addRange(Array.toGenericList(Array.boxing(Encoding.getUnicode().getBytes(getAssigner().getDisplayName()))));
			bytes.addItem(Byte.valueOf((byte)0x00));
			bytes.addItem(Byte.valueOf((byte)0x00));
		}
		
		// Prefix: the value 1, the length so far and the offset of the display name
		bytes.insertRange(0, Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(offset))));
		// Each prefix is inserted at index 0, so the final order is 1, length, offset. Here size()
		// already includes the 4-byte offset field. Example: for email "a@b" and name "Al", with
		// one byte per character in the code page, the body is 4+3+6=13 bytes and offset is 4. The
		// length written is 17, and the blob ends at 25 bytes.
		bytes.insertRange(0, Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(bytes.size()))));
		bytes.insertRange(0, Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(1))));
		// 258 equals PT_BINARY (0x0102) in MapiType.
		message.setNamedBinaryProperty(258, toBytes(bytes.toArray(new Byte[0])), 33047L, KnownPropertySets.TASK.getGuid());
	}
	
	/**
	 * Unboxes element by element, turning any null entry into a zero byte.
	 */
	final byte[] toBytes(Byte[] array)
	{
		byte[] result = new byte[array.length];
		for (int i = 0; i < array.length; i++)
		{
			result[i] = array[i] == null ? (byte)0 : (byte)array[i];
		}
		
		return result;
	}
	
	/**
	 * The value is passed as given, including null.
	 */
	private void writeProperty(String value, int tag, MapiMessage message)
	{
		message.setStringProperty(value, tag, KnownPropertySets.TASK.getGuid());
	}
	
	/** 
	 Get or sets task assigner info.
	*/
	public final MapiElectronicAddress getAssigner()
	{
		return assigner;
	}

	public final void setAssigner(MapiElectronicAddress value)
	{
		assigner = value;
	}

	/** 
	 Get task attendees collection.
	*/
	public final MapiRecipientCollection getAttendees()
	{
		// This is the live collection, so any edits to it are what saveTo writes.
		return attendees;
	}

	/** 
	 Gets or sets the assigner of last (most recent) assign/reassign.
	*/
	public final String getLastAssigner()
	{
		return lastAssigner;
	}

	public final void setLastAssigner(String value)
	{
		lastAssigner = value;
	}

	/** 
	 Get or sets delegator.
	*/
	public final String getDelegator()
	{
		return delegator;
	}

	public final void setDelegator(String value)
	{
		delegator = value;
	}

	/** 
	 Gets or sets the last assignee.
	*/
	public final String getLastUser()
	{
		return lastUser;
	}

	public final void setLastUser(String value)
	{
		lastUser = value;
	}

	/** 
	 Gets or sets the delegate for the last assignee.
	*/
	public final String getLastDelegate()
	{
		return lastDelegate;
	}

	public final void setLastDelegate(String value)
	{
		lastDelegate = value;
	}

	/** 
	 Gets or sets the task Owner.
	*/
	public final String getOwner()
	{
		return owner;
	}

	public final void setOwner(String value)
	{
		owner = value;
	}

	/** 
	 Gets or sets the task ownership.
	*/
	public final int getOwnership()
	{
		return ownership;
	}

	public final void setOwnership(int value)
	{
		// Only defined MapiTaskOwnership values (0, 1, 2) are accepted. For example, 3 throws
		// InvalidEnumArgumentException and leaves ownership unchanged.
		if (Enum.isDefined(TypeCast.typeOf(MapiTaskOwnership.class), value))
		{
			ownership = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}
}
