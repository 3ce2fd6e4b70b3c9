package com.aspose.email;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.io.MemoryStream;

/** 
 Represents distribution list member.
*/
public final class MapiDistributionListMember
{
	/** 
	 Display name of the member.
	*/
	private String displayName;
	/** 
	 Email address of the member.
	*/
	private String emailAddress;
	/** 
	 Address type.
	*/
	private String addressType;
	/** 
	 Entry id bytes of the member.
	*/
	private byte[] entryId;
	/** 
	 Entry id type.
	*/
	private int entryIdType;
	/** 
	 Contact address type.
	*/
	private int contactAddressType;
	/** 
	 Initializes a new instance of the MapiDistributionListMember class.
	 
	 @param displayName Name of the display.
	 @param emailAddress The email address.
	*/
	public MapiDistributionListMember(String displayName, String emailAddress)
	{
		if (StringFormatter.isNullOrEmpty(displayName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		this.displayName = displayName;
		this.emailAddress = emailAddress != null ? emailAddress : StringFormatter.EMPTY;
		if (emailAddress == null)
		{
			this.addressType = StringDecoder.decode(new byte[]{});
			setEntryIdType(4);
		}
		else
		{
			this.addressType = StringDecoder.decode(new byte[]{});
			setEntryIdType(0);
		}

		setContactAddressType(3);
		setEntryId(buildEntryId());
	}
	
	MapiDistributionListMember(byte[] entryId, int entryIdType, int contactAddressType)
	{
		this.contactAddressType = contactAddressType;
		this.entryId = entryId;
		this.entryIdType = entryIdType;
	}

	/** 
	 Gets or sets the display name.
	*/
	public final String getDisplayName()
	{
		return displayName;
	}

	public final void setDisplayName(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		displayName = value;
	}

	/** 
	 Gets or sets the email address.
	*/
	public final String getEmailAddress()
	{
		return emailAddress;
	}

	public final void setEmailAddress(String value)
	{
		emailAddress = value;
	}

	/** 
	 Gets or sets the address type.
	*/
	public final String getAddressType()
	{
		return addressType;
	}

	public final void setAddressType(String value)
	{
		addressType = value;
	}

	/** 
	 Gets or sets the entry id byte array.
	*/
	public final byte[] getEntryId()
	{
		return entryId;
	}

	public final void setEntryId(byte[] value)
	{
		entryId = value;
	}

	/** 
	 Gets or sets the type of the entry id.
	 
	 See `MapiDistributionListEntryIdType`.
	*/
	public final int getEntryIdType()
	{
		return entryIdType;
	}

	public final void setEntryIdType(int value)
	{
		if (Enum.isDefined(TypeCast.typeOf(MapiDistributionListEntryIdType.class), value))
		{
			entryIdType = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Gets or sets the type of the contact address.
	 
	 See `MapiDistributionListContactAddressType`.
	*/
	public final int getContactAddressType()
	{
		return contactAddressType;
	}

	public final void setContactAddressType(int value)
	{
		if (Enum.isDefined(TypeCast.typeOf(MapiDistributionListContactAddressType.class), value))
		{
			contactAddressType = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[]{}));
		}
	}

	final byte[] buildEntryId()
	{
		MemoryStream ms = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(ms);
			writer.writeInt32(0);
			writer.writeBytes(new byte[0]);

			writer.writeInt16(0);
			writer.writeInt16(32769);
			writer.writeBytes(Encoding.getUnicode().getBytes(StringFormatter.concat(new Object[]{getDisplayName(), '\0'})));
			// without prepended string length 
			writer.writeBytes(Encoding.getUnicode().getBytes(StringFormatter.concat(new Object[]{getAddressType(), '\0'})));
			// without prepended string length 
			writer.writeBytes(Encoding.getUnicode().getBytes(StringFormatter.concat(new Object[]{getEmailAddress(), '\0'})));
			// without prepended string length 
			writer.flush();
			return ms.toArray();
		}
		finally
		{
			ms.dispose();
		}
	}

	final byte[] buildWrappedEntryId()
	{
		MemoryStream ms = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(ms);
			writer.writeInt32(0);
			writer.writeBytes(new byte[0]);

			int secondByte = (byte)getContactAddressType() & 0xff;
			secondByte = 0x80 | secondByte << 4 | (byte) getEntryIdType();
			writer.writeByte((byte) secondByte);

			writer.writeBytes(getEntryId());
			writer.flush();
			return ms.toArray();
		}
		finally
		{
			ms.dispose();
		}
	}
}
