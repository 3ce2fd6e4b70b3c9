/*
 * Holds a contact's birthday and wedding anniversary as DateTime values, and moves them between
 * three sources and two targets. The constructors fill them from a MAPI message, from a MAPI
 * property collection or from a vCard property list. addEventItems writes them out as vCard
 * properties and saveToMessage writes them as MAPI properties. The two fields are created once and
 * never reassigned: every constructor and setter writes into them through CloneTo. A DateTime
 * returned by a getter therefore reflects later sets.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;

import java.util.Date;

/** 
 <p>Represents a set of event-related properties for either an Outlook Contact
 or a vCard.</p>*/
public final class MapiContactEventPropertySet
{
	/** 
	 Default constructor.
	 
	*/
	public MapiContactEventPropertySet()
	{
	}

	// Outlook message.
	/** 
	 <p>Bind this instance to the specified MAPI message.</p>

	 @param message Source MAPI message.
	*/
	MapiContactEventPropertySet(MapiMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[] {}));

		// readBirthday and readWeddingAnniversary return MinValue when the property is absent, and
		// saveToMessage treats MinValue as "not set" and skips it.
		readBirthday(message).CloneTo(birthday);
		readWeddingAnniversary(message).CloneTo(weddingAnniversary);
	}

	// Outlook contact.
	/** 
	 <p>Bind this instance to the specified MAPI properties.</p>

	 @param properties Source properties.
	*/
	public MapiContactEventPropertySet(MapiPropertyCollection properties)
	{
		// Each property is optional; a missing key leaves that field at its initial new
		// DateTime().
		if (properties.containsKey(MapiPropertyTag.PR_BIRTHDAY))
		{
			properties.get_Item(MapiPropertyTag.PR_BIRTHDAY).getFileDateTime().CloneTo(birthday);
		}

		if (properties.containsKey(MapiPropertyTag.PR_WEDDING_ANNIVERSARY))
		{
			properties.get_Item(MapiPropertyTag.PR_WEDDING_ANNIVERSARY).getFileDateTime().CloneTo(weddingAnniversary);
		}
	}

	// vCard properties.
	MapiContactEventPropertySet(VCardPropertyList cardProperties)
	{
		if (cardProperties.containsName(StringDecoder.decode(new byte[] {})))
		{
			// The one-element array acts as an out parameter: tryParseDateTime puts its result in
			// slot 0, which is then copied into the field.
			DateTime[] birthdayHolder = new DateTime[] { birthday };
			cardProperties.getByName(StringDecoder.decode(new byte[] {})).tryParseDateTime(birthdayHolder);
			birthdayHolder[0].CloneTo(birthday);
		}

		// The anniversary candidates are checked in order, and each match overwrites dateString,
		// so the last present one wins; if the second and fourth are both present, the fourth is
		// parsed.
		String dateString = StringFormatter.empty;
		if (cardProperties.containsName(StringDecoder.decode(new byte[] {})))
		{
			dateString = cardProperties.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
		}

		if (cardProperties.containsName(StringDecoder.decode(new byte[] {})))
		{
			dateString = cardProperties.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
		}

		if (cardProperties.containsName(StringDecoder.decode(new byte[] {})))
		{
			dateString = cardProperties.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
		}

		if (cardProperties.containsName(StringDecoder.decode(new byte[] {})))
		{
			dateString = cardProperties.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
		}

		// An empty or missing value leaves the anniversary untouched rather than parsing an empty
		// string.
		if (!StringFormatter.isNullOrEmpty(dateString))
		{
			DateTime[] anniversaryHolder = new DateTime[] { weddingAnniversary };
			// The general parse runs first, and its result is copied back whether or not it
			// succeeded.
			boolean parseFailed = !DateTime.tryParse(dateString, anniversaryHolder);
			anniversaryHolder[0].CloneTo(weddingAnniversary);
			if (parseFailed)
			{
				// Fall back to an exact format when the general parse fails.
				anniversaryHolder[0] = weddingAnniversary;
				// The provider is null and the style is 0; the outcome of this second try is not
				// checked, and whatever it leaves in the holder is stored.
				DateTime.tryParseExact(dateString, StringDecoder.decode(new byte[] {}), null, 0, anniversaryHolder);
				anniversaryHolder[0].CloneTo(weddingAnniversary);
			}
		}
	}

	/** 
	 <p>Date the contact was born.</p>
	*/
	public final Date getBirthday()
	{
		// Converts the stored DateTime to a java.util.Date through DateConverter.
		return DateConverter.toJava(getBirthdayTime());
	}

	final DateTime getBirthdayTime()
	{
		return birthday;
	}

	public final void setBirthday(Date value)
	{
		setBirthdayTime(DateTime.fromJava(value));
	}

	final void setBirthdayTime(DateTime value)
	{
		value.CloneTo(birthday);
	}

	/** 
	 <p>Date the contact was married.</p>
	*/
	public final Date getWeddingAnniversary()
	{
		return DateConverter.toJava(getWeddingAnniversaryTime());
	}

	final DateTime getWeddingAnniversaryTime()
	{
		return weddingAnniversary;
	}

	public final void setWeddingAnniversary(Date value)
	{
		setWeddingAnniversaryTime(DateTime.fromJava(value));
	}

	final void setWeddingAnniversaryTime(DateTime value)
	{
		value.CloneTo(weddingAnniversary);
	}

	// vCard item list.
	final void addEventItems(VCardPropertyList items)
	{
		// Only values with positive ticks are emitted; each becomes its own vCard property with
		// the date formatted as a string.
		if (getBirthdayTime().getTicks() > 0)
		{
			VCardProperty property = new VCardProperty();
			property.setName(StringDecoder.decode(new byte[] {}));
			property.setDecodedValue(getBirthdayTime().toString(StringDecoder.decode(new byte[] {})));
			items.addItem(property);
		}

		if (getWeddingAnniversaryTime().getTicks() > 0)
		{
			VCardProperty property = new VCardProperty();
			property.setName(StringDecoder.decode(new byte[] {}));
			property.setDecodedValue(getWeddingAnniversaryTime().toString(StringDecoder.decode(new byte[] {})));
			items.addItem(property);
		}
	}

	// MAPI message.
	final void saveToMessage(MapiMessage message)
	{
		// MinValue is the sentinel for "not set", so a birthday read from a message without one is
		// not written back.
		if (DateTime.op_Inequality(birthday, DateTime.MinValue))
		{
			message.setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_BIRTHDAY, birthday.Clone()));
		}

		if (DateTime.op_Inequality(weddingAnniversary, DateTime.MinValue))
		{
			message.setProperty(MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_WEDDING_ANNIVERSARY, weddingAnniversary.Clone()));
		}
	}

	private DateTime readWeddingAnniversary(MapiMessage message)
	{
		// getTagById resolves the named-property ID to a tag, and a found value is converted to
		// universal time before it is stored.
		DateTime value = message.getDateTimeValue(message.getTagById(0x80DF));
		if (value != null)
		{
			return value.Clone().toUniversalTime();
		}
		else
		{
			return DateTime.MinValue;
		}
	}

	private DateTime readBirthday(MapiMessage message)
	{
		DateTime value = message.getDateTimeValue(message.getTagById(0x80DE));
		if (value != null)
		{
			return value.Clone().toUniversalTime();
		}
		else
		{
			return DateTime.MinValue;
		}
	}

	/**
	 * Neither field is ever reassigned after this, so references handed out by getBirthdayTime or
	 * getWeddingAnniversaryTime stay bound to the live values.
	 */
	private DateTime birthday = new DateTime(), weddingAnniversary = new DateTime();

	// The members below are the forms other parts of the library call existing members in.

	final DateTime getBirthdayDateTime()
	{
		// Returns the same object as getBirthdayTime.
		return getBirthdayTime();
	}

	final DateTime getWeddingAnniversaryDateTime()
	{
		return getWeddingAnniversaryTime();
	}
}
