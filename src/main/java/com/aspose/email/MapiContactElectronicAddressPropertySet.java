/*
 * Moves a contact's three email entries and three fax entries between MAPI messages, MAPI property
 * collections, vCard property lists and the in-memory MapiContactElectronicAddress objects. Each
 * constructor fills the six slots from one source, and writeToMessage or writeContactProperties
 * writes them back out. The named message properties go into the contact property set through
 * small private helpers. getEmail1 can hand back defaultEmailAddress instead of the stored entry;
 * that happens only when the whole set is empty, useAutocomplete is true and setSaving(true) has
 * switched on preferDefaultAddress.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Iterator;

public final class MapiContactElectronicAddressPropertySet
{
	/**
	 * Starts false and changes only through setSaving; it is the third condition getEmail1 checks
	 * before returning the default address.
	 */
	private boolean preferDefaultAddress;

	/**
	 * Rejects a null or empty address with ArgumentException. Only Email1 is created; Email2,
	 * Email3 and the three fax slots stay null, which isEmpty and both writers treat as absent.
	 */
	MapiContactElectronicAddressPropertySet(String emailAddress)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		this.setEmail1(new MapiContactElectronicAddress());
		// getEmail1 returns the stored entry here because preferDefaultAddress is still false
		// during construction.
		this.getEmail1().setEmailAddress(emailAddress);
	}

	/**
	 * Every slot gets an empty object rather than null, so callers can use the getters straight
	 * away without null checks.
	 */
	public MapiContactElectronicAddressPropertySet()
	{
		this.setEmail1(new MapiContactElectronicAddress());
		this.setEmail2(new MapiContactElectronicAddress());
		this.setEmail3(new MapiContactElectronicAddress());
		this.primaryFax = new MapiContactElectronicAddress();
		this.businessFax = new MapiContactElectronicAddress();
		this.homeFax = new MapiContactElectronicAddress();
	}

	/**
	 * Each email slot reads its address type, address, display name and original display name
	 * through ids resolved by getTagById. Each fax slot reads its number from a fixed fax tag,
	 * plus its address type, address and original display name; fax slots get no display name.
	 */
	MapiContactElectronicAddressPropertySet(MapiMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));

		this.setEmail1(new MapiContactElectronicAddress());
		this.getEmail1().setAddressType(message.tryGetPropertyString(message.getTagById(32898)));
		this.getEmail1().setEmailAddress(message.tryGetPropertyString(message.getTagById(32899)));
		this.getEmail1().setDisplayName(message.tryGetPropertyString(message.getTagById(32896)));
		this.getEmail1().setOriginalDisplayName(message.tryGetPropertyString(message.getTagById(32900)));

		this.setEmail2(new MapiContactElectronicAddress());
		this.getEmail2().setAddressType(message.tryGetPropertyString(message.getTagById(32914)));
		this.getEmail2().setEmailAddress(message.tryGetPropertyString(message.getTagById(32915)));
		this.getEmail2().setDisplayName(message.tryGetPropertyString(message.getTagById(32912)));
		this.getEmail2().setOriginalDisplayName(message.tryGetPropertyString(message.getTagById(32916)));

		this.setEmail3(new MapiContactElectronicAddress());
		this.getEmail3().setAddressType(message.tryGetPropertyString(message.getTagById(32930)));
		this.getEmail3().setEmailAddress(message.tryGetPropertyString(message.getTagById(32931)));
		this.getEmail3().setDisplayName(message.tryGetPropertyString(message.getTagById(32928)));
		this.getEmail3().setOriginalDisplayName(message.tryGetPropertyString(message.getTagById(32932)));

		this.primaryFax = new MapiContactElectronicAddress();
		this.primaryFax.setFaxNumber(message.tryGetPropertyString(MapiPropertyTag.PR_PRIMARY_FAX_NUMBER_A));
		this.primaryFax.setAddressType(message.tryGetPropertyString(message.getTagById(32946)));
		this.primaryFax.setEmailAddress(message.tryGetPropertyString(message.getTagById(32947)));
		this.primaryFax.setOriginalDisplayName(message.tryGetPropertyString(message.getTagById(32948)));

		this.businessFax = new MapiContactElectronicAddress();
		this.businessFax.setFaxNumber(message.tryGetPropertyString(MapiPropertyTag.PR_BUSINESS_FAX_NUMBER_A));
		this.businessFax.setAddressType(message.tryGetPropertyString(message.getTagById(32962)));
		this.businessFax.setEmailAddress(message.tryGetPropertyString(message.getTagById(32963)));
		this.businessFax.setOriginalDisplayName(message.tryGetPropertyString(message.getTagById(32964)));

		this.homeFax = new MapiContactElectronicAddress();
		this.homeFax.setFaxNumber(message.tryGetPropertyString(MapiPropertyTag.PR_HOME_FAX_NUMBER_A));
		this.homeFax.setAddressType(message.tryGetPropertyString(message.getTagById(32978)));
		this.homeFax.setEmailAddress(message.tryGetPropertyString(message.getTagById(32979)));
		this.homeFax.setOriginalDisplayName(message.tryGetPropertyString(message.getTagById(32980)));
	}

	/**
	 * Reads only the three email addresses and the three fax numbers, by fixed keys, and converts
	 * each value with toString. A missing key still leaves an empty entry in that slot, never
	 * null.
	 */
	public MapiContactElectronicAddressPropertySet(MapiPropertyCollection collection)
	{
		Arguments.requireNonNull(collection, StringDecoder.decode(new byte[]{}));

		this.setEmail1(new MapiContactElectronicAddress());
		if (collection.containsKey(2156068894L))
		{
			this.getEmail1().setEmailAddress(collection.get_Item(2156068894L).toString());
		}

		this.setEmail2(new MapiContactElectronicAddress());
		if (collection.containsKey(2157117470L))
		{
			this.getEmail2().setEmailAddress(collection.get_Item(2157117470L).toString());
		}

		this.setEmail3(new MapiContactElectronicAddress());
		if (collection.containsKey(2158166046L))
		{
			this.getEmail3().setEmailAddress(collection.get_Item(2158166046L).toString());
		}

		this.primaryFax = new MapiContactElectronicAddress();
		if (collection.containsKey(MapiPropertyTag.PR_PRIMARY_FAX_NUMBER_A))
		{
			this.primaryFax.setFaxNumber(collection.get_Item(MapiPropertyTag.PR_PRIMARY_FAX_NUMBER_A).toString());
		}

		this.businessFax = new MapiContactElectronicAddress();
		if (collection.containsKey(MapiPropertyTag.PR_BUSINESS_FAX_NUMBER_A))
		{
			this.businessFax.setFaxNumber(collection.get_Item(MapiPropertyTag.PR_BUSINESS_FAX_NUMBER_A).toString());
		}

		this.homeFax = new MapiContactElectronicAddress();
		if (collection.containsKey(MapiPropertyTag.PR_HOME_FAX_NUMBER_A))
		{
			this.homeFax.setFaxNumber(collection.get_Item(MapiPropertyTag.PR_HOME_FAX_NUMBER_A).toString());
		}
	}

	/**
	 * Emails fill Email1 to Email3 in list order, and the slots past the number of emails found
	 * stay null. For example, two email properties set Email1 and Email2 and leave Email3 null.
	 */
	MapiContactElectronicAddressPropertySet(VCardPropertyList properties)
	{
		VCardProperty[] emails = properties.getAllByName(StringDecoder.decode(new byte[]{}));
		if (emails.length > 0)
		{
			this.setEmail1(new MapiContactElectronicAddress());
			this.getEmail1().setEmailAddress(emails[0].getDecodedValue());

			if (emails.length > 1)
			{
				this.setEmail2(new MapiContactElectronicAddress());
				this.getEmail2().setEmailAddress(emails[1].getDecodedValue());

				if (emails.length > 2)
				{
					this.setEmail3(new MapiContactElectronicAddress());
					this.email3.setEmailAddress(emails[2].getDecodedValue());
				}
			}
		}

		// A null result ends construction early, leaving every fax slot null.
		VCardProperty[] faxes = properties.getAllByName(StringDecoder.decode(new byte[]{}));
		if (faxes == null)
		{
			return;
		}

		// Each fax property is kept only if one of its values marks a known type. Its type tokens
		// are then collected and each one is mapped to a fax slot.
		for (VCardProperty f : faxes)
		{
			List values = new List();
			boolean hasType = false;
			for (String v : f.getValues())
			{
				if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(v))
				{
					continue;
				}
				// For a value such as "p=x,y", the text after the first '=' is "x,y", which splits
				// into the tokens "x" and "y".
				if (com.aspose.email.internal.contracts.StringFormatter.startsWith(v, StringDecoder.decode(new byte[]{}), (short) 5))
				{
					String[] types = com.aspose.email.internal.contracts.StringFormatter.split(com.aspose.email.internal.contracts.StringFormatter.substring(v, com.aspose.email.internal.contracts.StringFormatter.indexOf(v, "=") + 1), ','); // keep only the part after '='
					for (String t : types)
					{
						if (com.aspose.email.internal.contracts.StringFormatter.matches(t, StringDecoder.decode(new byte[]{}), (short) 5))
						{
							hasType = true;
							// This break only stops the search once a match is found; all the
							// split tokens are still added to values below.
							break;
						}
					}
					values.addRange(Array.toGenericList(types));
					continue;
				}
				else if (com.aspose.email.internal.contracts.StringFormatter.matches(v, StringDecoder.decode(new byte[]{}), (short) 5))
				{
					// A value that matches on its own both sets hasType and is kept as a token.
					hasType = true;
				}
				values.addItem(v);
			}

			if (hasType)
			{
				// Each token creates a fresh entry carrying this property's decoded value. If
				// several tokens map to the same slot, the last one wins, and a later fax property
				// overwrites an earlier one.
				for (String element : (Iterable<String>) values)
				{
					MapiContactElectronicAddress ea = new MapiContactElectronicAddress();
					ea.setFaxNumber(f.getDecodedValue());
					// The lookup uses the token after case normalization. Index 0 goes to
					// business, 1 to home, and 2 or 3 to primary; any other result assigns
					// nothing.
					switch (faxTypeIndex.indexOf(com.aspose.email.internal.contracts.StringFormatter.normalizeCase(element)))
					{
						case 0:
							this.setBusinessFax(ea);
							break;
						case 1:
							this.setHomeFax(ea);
							break;
						case 2:
							this.setPrimaryFax(ea);
							break;
						case 3: 
							this.setPrimaryFax(ea);
							break;
					}
				}
			}
		}
	}

	/**
	 * The position of a token in this four-key lookup selects the fax slot in the switch of the
	 * vCard constructor.
	 */
	private static final com.aspose.email.internal.types.StringLookup faxTypeIndex = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	/** 
	 Indicates whether this property set is empty or not.
	*/
	public final boolean isEmpty()
	{
		// Reads the fields directly and not through getEmail1, which calls this method, so there
		// is no recursion. A null slot counts as empty, so the result is true only when all six
		// slots are null or empty.
		if ((this.email1 != null && !this.email1.isEmpty()))
		{
			return false;
		}
		else if ((this.email2 != null && !this.email2.isEmpty()))
		{
			return false;
		}
		else if ((this.email3 != null && !this.email3.isEmpty()))
		{
			return false;
		}
		else if ((this.primaryFax != null && !this.primaryFax.isEmpty()))
		{
			return false;
		}
		else if ((this.businessFax != null && !this.businessFax.isEmpty()))
		{
			return false;
		}
		else if ((this.homeFax != null && !this.homeFax.isEmpty()))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/** 
	 Gets a value indicating which email address to use as the default value.
	*/
	private MapiContactElectronicAddress defaultEmailAddress = new MapiContactElectronicAddress(StringDecoder.decode(new byte[]{}));
	public final MapiContactElectronicAddress getDefaultEmailAddress()
	{
		return this.defaultEmailAddress;
	}
	public final void setDefaultEmailAddress(MapiContactElectronicAddress value)
	{
		this.defaultEmailAddress = value;
	}

	/** 
	 Gets or sets a value indicating whether the default email address may be used when the set is empty.
	*/
	private boolean useAutocomplete = true;
	/**
	 * Defaults to true, so setSaving(true) alone is enough to turn on the default-address
	 * substitution for an empty set.
	 */
	public final boolean getUseAutocomplete()
	{
		return this.useAutocomplete;
	}
	public final void setUseAutocomplete(boolean value)
	{
		this.useAutocomplete = value;
	}

	final boolean getPreferDefaultAddress()
	{
		return this.preferDefaultAddress;
	}

	/**
	 * Despite its name, this only sets the preferDefaultAddress flag that getEmail1 consults.
	 */
	final void setSaving(boolean value)
	{
		this.preferDefaultAddress = value;
	}

	/** 
	 Gets or sets the first email address of the contact.
	*/
	public final MapiContactElectronicAddress getEmail1()
	{
		// For example, if all six slots are empty, useAutocomplete is true and setSaving(true) was
		// called, this returns defaultEmailAddress; if any slot has content, it returns the stored
		// email1, which may be null.
		return this.isEmpty() && this.getUseAutocomplete() && this.getPreferDefaultAddress() ? this.getDefaultEmailAddress() : this.email1;
	}
	public final void setEmail1(MapiContactElectronicAddress value)
	{
		this.email1 = value;
	}
	private MapiContactElectronicAddress email1;

	/** 
	 Gets or sets the second email address of the contact.
	*/
	public final MapiContactElectronicAddress getEmail2()
	{
		return this.email2;
	}
	public final void setEmail2(MapiContactElectronicAddress value)
	{
		this.email2 = value;
	}
	private MapiContactElectronicAddress email2;

	/** 
	 Gets or sets the third email address of the contact.
	*/
	public final MapiContactElectronicAddress getEmail3()
	{
		return this.email3;
	}
	public final void setEmail3(MapiContactElectronicAddress value)
	{
		this.email3 = value;
	}
	private MapiContactElectronicAddress email3;

	/** 
	 Gets or sets the primary fax number of the contact.
	*/
	public final MapiContactElectronicAddress getPrimaryFax()
	{
		return this.primaryFax;
	}
	public final void setPrimaryFax(MapiContactElectronicAddress value)
	{
		this.primaryFax = value;
	}
	private MapiContactElectronicAddress primaryFax;

	/** 
	 Gets or sets the business fax number of the contact.
	*/
	public final MapiContactElectronicAddress getBusinessFax()
	{
		return this.businessFax;
	}
	public final void setBusinessFax(MapiContactElectronicAddress value)
	{
		this.businessFax = value;
	}
	private MapiContactElectronicAddress businessFax;

	/** 
	 Gets or sets the home fax number of the contact.
	*/
	public final MapiContactElectronicAddress getHomeFax()
	{
		return this.homeFax;
	}
	public final void setHomeFax(MapiContactElectronicAddress value)
	{
		this.homeFax = value;
	}
	private MapiContactElectronicAddress homeFax;

	/**
	 * Adds the business, home and primary fax properties first, then Email1 to Email3, skipping
	 * any slot that is null or has no number or address. The fields are read directly, so the
	 * default-address substitution does not affect this output.
	 */
	final void writeContactProperties(VCardPropertyList properties)
	{
		if (this.businessFax != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.businessFax.getFaxNumber()))
		{
			VCardProperty p = new VCardProperty();
			p.setName(StringDecoder.decode(new byte[]{}));
			p.setValues(new String[]{});
			p.setDecodedValue(this.businessFax.getFaxNumber());
			properties.addItem(p);
		}
		if (this.homeFax != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.homeFax.getFaxNumber()))
		{
			VCardProperty p = new VCardProperty();
			p.setName(StringDecoder.decode(new byte[]{}));
			p.setValues(new String[]{});
			p.setDecodedValue(this.homeFax.getFaxNumber());
			properties.addItem(p);
		}
		if (this.primaryFax != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.primaryFax.getFaxNumber()))
		{
			VCardProperty p = new VCardProperty();
			p.setName(StringDecoder.decode(new byte[]{}));
			p.setValues(new String[]{});
			p.setDecodedValue(this.primaryFax.getFaxNumber());
			properties.addItem(p);
		}
		if (this.email1 != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email1.getEmailAddress()))
		{
			VCardProperty p = new VCardProperty();
			p.setName(StringDecoder.decode(new byte[]{}));
			p.setValues(new String[]{});
			p.setDecodedValue(this.email1.getEmailAddress());
			properties.addItem(p);
		}
		if (this.email2 != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email2.getEmailAddress()))
		{
			VCardProperty p = new VCardProperty();
			p.setName(StringDecoder.decode(new byte[]{}));
			p.setValues(new String[]{});
			p.setDecodedValue(this.email2.getEmailAddress());
			properties.addItem(p);
		}
		if (this.email3 != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email3.getEmailAddress()))
		{
			VCardProperty p = new VCardProperty();
			p.setName(StringDecoder.decode(new byte[]{}));
			p.setValues(new String[]{});
			p.setDecodedValue(this.email3.getEmailAddress());
			properties.addItem(p);
		}
	}

	/**
	 * Writes the three email entries, the fixed order and flag properties, and then the three fax
	 * entries. Like writeContactProperties, it uses the fields and not getEmail1.
	 */
	final void writeToMessage(MapiMessage message)
	{
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));

		// When the store accepts Unicode, n is 1, and each fax number tag is shifted by one, for
		// example PR_PRIMARY_FAX_NUMBER_A + 1.
		int n = 0;
		if (message.isStoreUnicodeOk())
		{
			n++;
		}

		// Empty entries are skipped entirely, so none of their named properties are written.
		if (this.email1 != null && !this.email1.isEmpty())
		{
			// An empty or null address type is replaced by a fixed default before writing.
			this.setStringProperty(com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email1.getAddressType()) ? StringDecoder.decode(new byte[]{}) : this.email1.getAddressType(), 32898, message);
			this.setStringProperty(this.email1.getEmailAddress(), 32899, message);
			// For Email1 this property comes from formatDisplayName, which gives null when the
			// display name is null. Email2 and Email3 use formatAddressLabel instead.
			this.setStringProperty(this.formatDisplayName(this.email1), 32896, message);
			String originalDisplayName = this.email1.getOriginalDisplayName();
			// Only null falls back to the email address; an empty string is written as it is.
			if (originalDisplayName == null)
			{
				originalDisplayName = this.email1.getEmailAddress();
			}
			this.setStringProperty(originalDisplayName, 32900, message);

			// The type used in the packed entry falls back to a value that
			// MapiMessage.getBodyTypeOf derives from the address when the entry has no type of its
			// own.
			String addressType = !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email1.getAddressType()) ? this.email1.getAddressType() : MapiMessage.getBodyTypeOf(this.email1.getEmailAddress());
			String displayName = this.formatAddressLabel(this.email1);

			// The packed entry is written only with a non-empty address, a non-null type and a
			// non-empty label. For Email2 and Email3 the check below instead requires the entry's
			// own address type to be non-empty, with no fallback.
			if(!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty( this.email1.getEmailAddress()) && addressType != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(displayName))
			{
				this.setBytesProperty(com.aspose.email.Check.formatAddress(this.email1.getEmailAddress(), displayName, addressType), 32901, message);
			}
		}
		if (this.email2 != null && !this.email2.isEmpty())
		{
			this.setStringProperty(com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email2.getAddressType()) ? StringDecoder.decode(new byte[]{}) : this.email2.getAddressType(), 32914, message);
			this.setStringProperty(this.email2.getEmailAddress(), 32915, message);

			String displayName = this.formatAddressLabel(this.email2);
			this.setStringProperty(displayName, 32912, message);
			String originalDisplayName = this.email2.getOriginalDisplayName();
			if (originalDisplayName == null)
			{
				originalDisplayName = this.email2.getEmailAddress();
			}
			this.setStringProperty(originalDisplayName, 32916, message);

			if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email2.getEmailAddress()) && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email2.getAddressType()) && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(displayName))
			{
				this.setBytesProperty(com.aspose.email.Check.formatAddress(this.email2.getEmailAddress(), displayName, this.email2.getAddressType()), 32917, message);
			}
		}
		if (this.email3 != null && !this.email3.isEmpty())
		{
			this.setStringProperty(com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email3.getAddressType()) ? StringDecoder.decode(new byte[]{}) : this.email3.getAddressType(), 32930, message);
			this.setStringProperty(this.email3.getEmailAddress(), 32931, message);

			String displayName = this.formatAddressLabel(this.email3);
			this.setStringProperty(displayName, 32928, message);
			String originalDisplayName = this.email3.getOriginalDisplayName();
			if (originalDisplayName == null)
			{
				originalDisplayName = this.email3.getEmailAddress();
			}
			this.setStringProperty(originalDisplayName, 32932, message);

			if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email3.getEmailAddress()) && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.email3.getAddressType()) && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(displayName))
			{
				this.setBytesProperty(com.aspose.email.Check.formatAddress(this.email3.getEmailAddress(), displayName, this.email3.getAddressType()), 32933, message);
			}
		}

		// The three display-name ids are written in this order as a 12-byte list, 4 bytes each.
		IGenericList emailOrder = new List();
		emailOrder.addItem(32896L);
		emailOrder.addItem(32912L);
		emailOrder.addItem(32928L);

		this.setLongListProperty(emailOrder, 32807, message);

		// A single zero value becomes a 4-byte list.
		List contactText = new List();
		contactText.addItem(0L);

		this.setLongListProperty(contactText, 32808, message);

		// Stored as 8 bytes through getBytesInt64.
		this.setLongProperty(1, 32809, message);

		// Fax slots are written whenever the object exists, even if their fields are null or
		// empty; only the null check on the object guards them.
		if (this.primaryFax != null)
		{
			Check.writeFaxNumber(MapiPropertyTag.PR_PRIMARY_FAX_NUMBER_A + n, this.primaryFax.getFaxNumber(), message);
			this.setStringProperty(this.primaryFax.getAddressType(), 32946, message);
			this.setStringProperty(this.primaryFax.getEmailAddress(), 32947, message);
			this.setStringProperty(this.primaryFax.getOriginalDisplayName(), 32948, message);
		}

		if (this.businessFax != null)
		{
			Check.writeFaxNumber(MapiPropertyTag.PR_BUSINESS_FAX_NUMBER_A + n, this.businessFax.getFaxNumber(), message);
			this.setStringProperty(this.businessFax.getAddressType(), 32962, message);
			this.setStringProperty(this.businessFax.getEmailAddress(), 32963, message);
			this.setStringProperty(this.businessFax.getOriginalDisplayName(), 32964, message);
		}

		if (this.homeFax != null)
		{
			Check.writeFaxNumber(MapiPropertyTag.PR_HOME_FAX_NUMBER_A + n, this.homeFax.getFaxNumber(), message);
			this.setStringProperty(this.homeFax.getAddressType(), 32978, message);
			this.setStringProperty(this.homeFax.getEmailAddress(), 32979, message);
			this.setStringProperty(this.homeFax.getOriginalDisplayName(), 32980, message);
		}
	}

	/**
	 * Returns null when there is no display name. With an address present, it combines the display
	 * name and the address through the format string; otherwise it returns the display name alone.
	 */
	private String formatDisplayName(MapiContactElectronicAddress address)
	{
		if (address.getDisplayName() == null)
		{
			return null;
		}

		if (address.getEmailAddress() != null)
		{
			return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{address.getDisplayName(), address.getEmailAddress()});
		}
		else
		{
			return address.getDisplayName();
		}
	}

	/**
	 * Unlike formatDisplayName, this treats empty strings like null. For example, an empty display
	 * name with the address "a@b" yields "a@b", and both empty yields null.
	 */
	private String formatAddressLabel(MapiContactElectronicAddress address)
	{
		if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(address.getDisplayName()) && com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(address.getEmailAddress()))
		{
			return null;
		}
		else if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(address.getDisplayName()))
		{
			return address.getEmailAddress();
		}
		else if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(address.getEmailAddress()))
		{
			return address.getDisplayName();
		}
		else
		{
			return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{address.getDisplayName(), address.getEmailAddress()});
		}
	}

	private void setStringProperty(String value, int tag, MapiMessage message)
	{
		message.setNamedPropertyString(value, tag, KnownPropertySets.contactSet.getValue());
	}

	/**
	 * A null value writes nothing, so a failed or absent packed address leaves the property unset.
	 */
	private void setBytesProperty(byte[] value, int tag, MapiMessage message)
	{
		if (value != null)
		{
			message.setNamedProperty(258, value, tag, KnownPropertySets.contactSet.getValue());
		}
	}

	/**
	 * Each Long is encoded as 4 bytes with getBytesUInt32 and appended in iteration order. An
	 * empty list leaves data null, and nothing is written.
	 */
	private void setLongListProperty(IGenericList value, int tag, MapiMessage message)
	{
		byte[] data = null;
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			data = MapiUtils.concat(data, BitConverter.getBytesUInt32(((Long) iterator.next()).longValue()));
		}
		if (data != null)
		{
			message.setNamedProperty(4099, data, tag, KnownPropertySets.contactSet.getValue());
		}
	}

	private void setLongProperty(long value, int tag, MapiMessage message)
	{
		message.setNamedProperty(3, BitConverter.getBytesInt64(value), tag, KnownPropertySets.contactSet.getValue());
	}
}
