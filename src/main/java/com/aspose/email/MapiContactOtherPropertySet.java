/*
 * Holds a contact's private and journal flags, reminder time and topic, and four user fields. The
 * MAPI-message constructor reads all of these from named properties by ID. The vCard constructor
 * fills only the user fields. saveToMessage writes the flags, the reminder time and non-empty user
 * fields back as named properties, but not the topic. addUserFieldItems emits the non-empty user
 * fields as vCard properties. reminderTime is created once and only written through CloneTo.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;

import java.util.Date;

/** 
 <p>Represents the other properties buried deep within Outlook, but "hiding" on the vCard property list as well.
 For example, reminders, customfields (UserField1-4) etc.</p>*/
public final class MapiContactOtherPropertySet
{
	/** 
	 Default constructor.
	 
	*/
	public MapiContactOtherPropertySet()
	{
	}

	// Outlook message.
	/** 
	 <p>Bind this instance to the specified MAPI message.</p>

	 @param message Source MAPI message.
	*/
	MapiContactOtherPropertySet(MapiMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));

		// readFlag yields false when the ID does not resolve or the property is missing, so absent
		// flags load as false.
		setPrivate(readFlag(34054, message));
		setJournal(readFlag(32805, message));
		// readDateTime yields MinValue when nothing is found, which saveToMessage then skips.
		setReminderDateTime(readDateTime(34050, message).Clone());
		setReminderTopic(message.tryGetPropertyString(message.getTagById(34096)));

		// "Custom fields" buried in MAPI:
		setUserField1(message.tryGetPropertyString(message.getTagById(32847)));
		// The user fields are read and saved under the same four IDs, so they survive a load and
		// save through a MAPI message.
		setUserField2(message.tryGetPropertyString(message.getTagById(32848)));
		setUserField3(message.tryGetPropertyString(message.getTagById(32849)));
		setUserField4(message.tryGetPropertyString(message.getTagById(32850)));
	}

	// vCard properties.
	MapiContactOtherPropertySet(VCardPropertyList cardProperties)
	{
		// Every property with one shared name is scanned; its first value picks the user-field
		// slot. Properties with no values or an unmatched first value are ignored, and if two map
		// to the same slot, the later one wins.
		VCardProperty[] fields = cardProperties.getAllByName(StringDecoder.decode(new byte[] {}));
		for (VCardProperty field : fields)
		{
			// The else-if chain puts each property into at most one slot.
			if (field.getValues().length > 0 && StringDecoder.decode(new byte[] {}).equals(field.getValues()[0]))
			{
				setUserField1(field.getDecodedValue());
			}
			else if (field.getValues().length > 0 && StringDecoder.decode(new byte[] {}).equals(field.getValues()[0]))
			{
				setUserField2(field.getDecodedValue());
			}
			else if (field.getValues().length > 0 && StringDecoder.decode(new byte[] {}).equals(field.getValues()[0]))
			{
				setUserField3(field.getDecodedValue());
			}
			else if (field.getValues().length > 0 && StringDecoder.decode(new byte[] {}).equals(field.getValues()[0]))
			{
				setUserField4(field.getDecodedValue());
			}
		}
	}

	/** 
	 <p>If true (<value>True</value>) marks the contact as private.</p>
	*/
	public final boolean getPrivate()
	{
		return privateFlag;
	}

	public final void setPrivate(boolean value)
	{
		privateFlag = value;
	}

	/** 
	 <p>If true (<value>True</value>), shows the contact in the journal.</p>
	*/
	public final boolean getJournal()
	{
		return journalFlag;
	}

	public final void setJournal(boolean value)
	{
		journalFlag = value;
	}

	/** 
	 <p>Reminder time.</p>
	*/
	public final Date getReminderTime()
	{
		// A default-constructed instance holds new DateTime() here, while the MAPI constructor
		// stores MinValue when no reminder is found.
		return DateTime.toJava(getReminderDateTime());
	}

	final DateTime getReminderDateTime()
	{
		return reminderTime;
	}

	public final void setReminderTime(Date value)
	{
		setReminderDateTime(DateTime.fromJava(value));
	}

	final void setReminderDateTime(DateTime value)
	{
		// Writes into the existing field, so a DateTime obtained earlier from getReminderDateTime
		// sees the new value.
		value.CloneTo(reminderTime);
	}

	/** 
	 <p>Reminder topic.</p>
	*/
	public final String getReminderTopic()
	{
		return reminderTopic;
	}

	public final void setReminderTopic(String value)
	{
		reminderTopic = value;
	}

	/** 
	 <p>User field 1.</p>
	*/
	public final String getUserField1()
	{
		return userField1;
	}

	public final void setUserField1(String value)
	{
		userField1 = value;
	}

	/** 
	 <p>User field 2.</p>
	*/
	public final String getUserField2()
	{
		return userField2;
	}

	public final void setUserField2(String value)
	{
		userField2 = value;
	}

	/** 
	 <p>User field 3.</p>
	*/
	public final String getUserField3()
	{
		return userField3;
	}

	public final void setUserField3(String value)
	{
		userField3 = value;
	}

	/** 
	 <p>User field 4.</p>
	*/
	public final String getUserField4()
	{
		return userField4;
	}

	public final void setUserField4(String value)
	{
		userField4 = value;
	}

	// MAPI message.
	final void saveToMessage(MapiMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));

		// The string type code is chosen by whether the message accepts Unicode, and the message's
		// own encoding produces the bytes for each user field.
		int strPropType = message.isStoreUnicodeOk() ? 31 : 30;
		Encoding encoding = message.getStringEncoding();

		// A false flag writes nothing, so it does not clear a flag already stored in the message.
		if (getPrivate())
		{
			// The value 1 is packed as eight bytes by getBytesInt64 and stored with type code 11.
			message.setNamedBinaryProperty(11, BitConverter.getBytesInt64(1L), 34054L, PropertySetGuids.emptyValue1.build());
		}
		if (getJournal())
		{
			message.setNamedBinaryProperty(11, BitConverter.getBytesInt64(1L), 32805L, PropertySetGuids.emptyValue3.build());
		}

		if (DateTime.op_Inequality(getReminderDateTime(), DateTime.MinValue))
		{
			// A throwaway MapiProperty with tag 1L serves only to serialize the date; its data is
			// then stored under the reminder's named ID.
			message.setNamedBinaryProperty(64, MapiProperty.createMapiPropertyFromDateTimeValue(1L, getReminderDateTime().Clone()).getData(), 34050L, PropertySetGuids.emptyValue1.build());
		}

		// Null or empty user fields are skipped, so setting a field to "" does not remove a value
		// already in the message.
		if (!StringFormatter.isNullOrEmpty(getUserField1()))
		{
			message.setNamedBinaryProperty(strPropType, encoding.getBytes(getUserField1()), 32847L, PropertySetGuids.emptyValue3.build());
		}

		if (!StringFormatter.isNullOrEmpty(getUserField2()))
		{
			message.setNamedBinaryProperty(strPropType, encoding.getBytes(getUserField2()), 32848L, PropertySetGuids.emptyValue3.build());
		}

		if (!StringFormatter.isNullOrEmpty(getUserField3()))
		{
			message.setNamedBinaryProperty(strPropType, encoding.getBytes(getUserField3()), 32849L, PropertySetGuids.emptyValue3.build());
		}

		if (!StringFormatter.isNullOrEmpty(getUserField4()))
		{
			message.setNamedBinaryProperty(strPropType, encoding.getBytes(getUserField4()), 32850L, PropertySetGuids.emptyValue3.build());
		}
	}

	// vCards Item list.
	final void addUserFieldItems(VCardPropertyList items)
	{
		// Each non-empty field becomes a separate property with its own name, an empty values
		// array and the field text as its decoded value.
		if (!StringFormatter.isNullOrEmpty(getUserField1()))
		{
			VCardProperty field1 = new VCardProperty();
			field1.setName(StringDecoder.decode(new byte[] {}));
			field1.setValues(new String[] {});
			field1.setDecodedValue(getUserField1());
			items.addItem(field1);
		}

		if (!StringFormatter.isNullOrEmpty(getUserField2()))
		{
			VCardProperty field2 = new VCardProperty();
			field2.setName(StringDecoder.decode(new byte[] {}));
			field2.setValues(new String[] {});
			field2.setDecodedValue(getUserField2());
			items.addItem(field2);
		}

		if (!StringFormatter.isNullOrEmpty(getUserField3()))
		{
			VCardProperty field3 = new VCardProperty();
			field3.setName(StringDecoder.decode(new byte[] {}));
			field3.setValues(new String[] {});
			field3.setDecodedValue(getUserField3());
			items.addItem(field3);
		}

		if (!StringFormatter.isNullOrEmpty(getUserField4()))
		{
			VCardProperty field4 = new VCardProperty();
			field4.setName(StringDecoder.decode(new byte[] {}));
			field4.setValues(new String[] {});
			field4.setDecodedValue(getUserField4());
			items.addItem(field4);
		}
	}

	private boolean readFlag(int tagIndex, MapiMessage message)
	{
		boolean result = false;
		long tag = message.getTagById(tagIndex);
		// Tag results of 0 or 1 are treated as unresolved; only larger values are looked up, so an
		// unknown ID reads as false.
		if (tag > 1)
		{
			MapiProperty mp = message.getProperties().get_Item(tag);
			// A missing property gives false; otherwise the property's boolean value is used.
			result = mp != null && mp.getBoolean();
		}
		return result;
	}

	private DateTime readDateTime(int tag, MapiMessage message)
	{
		// Starts from a clone so that the CloneTo below writes into a private copy and never into
		// the shared MinValue.
		DateTime result = DateTime.MinValue.Clone();
		long longTagValue = message.getTagById(tag);
		if (longTagValue > 1)
		{
			DateTime[] valueHolder = new DateTime[] { result };
			// The returned success flag is ignored; slot 0 holds either the value found or the
			// starting MinValue copy, and that is what is returned.
			message.tryGetDateTimeValue(longTagValue, valueHolder);
			valueHolder[0].CloneTo(result);
		}
		return result;
	}

	private boolean privateFlag;
	private boolean journalFlag;
	private DateTime reminderTime = new DateTime();
	private String reminderTopic;
	private String userField1;
	private String userField2;
	private String userField3;
	private String userField4;
}
