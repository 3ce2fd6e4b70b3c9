/*
 * Converts between a vCard email property and an address string plus a bit mask of VCardEmailType
 * flags. The package-private constructor takes the address from the property's decoded value,
 * gathers every type name from the parameter values into one list, then ORs the flag for each
 * recognised name into emailType. toProperty writes the address back and, when the mask is in
 * range, a single parameter value describing the type.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 <p>Represents an email address of a vCard.</p>
*/
public final class VCardEmail
{
	private String emailAddress;

	/** 
	 <p>Gets or sets an email address for the card.</p>
	*/
	public final String getEmailAddress() {
		return emailAddress;
	}

	public final void setEmailAddress(String value) {
		emailAddress = value;
	}

	/**
	 * Holds VCardEmailType flags combined with OR; setEmailType replaces the whole mask, while
	 * parsing only adds bits.
	 */
	private int emailType;

	/** 
	 <p>Gets or sets type of the email address. <seealso cref="VCardEmailType"/></p>
	*/
	public final int getEmailType() {
		return emailType;
	}

	public final void setEmailType(int value) {
		emailType = value;
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardEmail"/> class.</p>
	*/
	public VCardEmail() {
	}

	/**
	 * Lets the constructor loop over parameter values without a separate null check; a null array
	 * behaves like an empty one.
	 */
	private String[] emptyIfNull(String[] array) {
		if (array == null) {
			return new String[0];
		}
		else {
			return array;
		}

	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardEmail"/> class.</p>
	 <param name="property"> The property.</param>
	*/
	VCardEmail(VCardProperty property) {
		if (property == null) {
			// A null property is rejected before any field is read.
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		setEmailAddress(property.getDecodedValue());

		List<String> parts = new List<String>();
		String[] values;
		// All type names are collected first into parts and only then mapped to flags, so prefixed
		// lists and bare values are handled by one switch.
		int length1 = (values = emptyIfNull(property.getValues())).length;
		for (int index = 0; index < length1; index++) {
			String value;
			if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(value = values[index])) {
				// A prefixed value contributes every comma-separated item after its first '='; any
				// other non-empty value is added whole.
				if (com.aspose.email.internal.contracts.StringFormatter.startsWith(value, StringDecoder.decode(new byte[] {}), (short)5)) {
					parts.addRange(Array.toGenericList(com.aspose.email.internal.contracts.StringFormatter.splitChar(com.aspose.email.internal.contracts.StringFormatter.substring2(value, com.aspose.email.internal.contracts.StringFormatter.indexOf(value, "=") + 1), ',')));
				}
				else {
					parts.addItem(value);
				}

			}
		}

		//Find type of the email address
		for (String type : parts) {
			// Names are upper-cased before lookup; a name the table does not hold matches no case
			// and leaves emailType unchanged.
			switch (emailTypeNames.indexOf(type = com.aspose.email.internal.contracts.StringFormatter.toUpper(type))) {
				case 0:
					emailType |= VCardEmailType.INTERNET;
					break;
				case 1:
					emailType |= VCardEmailType.PREF;
					break;
				case 2:
					emailType |= VCardEmailType.AOL;
					break;
				case 3:
					emailType |= VCardEmailType.APPLELINK;
					break;
				case 4:
					emailType |= VCardEmailType.ATTMAIL;
					break;
				case 5:
					emailType |= VCardEmailType.CIS;
					break;
				case 6:
					emailType |= VCardEmailType.EWORLD;
					break;
				case 7:
					emailType |= VCardEmailType.IBMMAIL;
					break;
				case 8:
					emailType |= VCardEmailType.MCIMAIL;
					break;
				case 9:
					emailType |= VCardEmailType.POWERSHARE;
					break;
				case 10:
					emailType |= VCardEmailType.PRODIGY;
					break;
				case 11:
				// Two separate lookup entries both map to TLX, which is why the table has one more
				// entry than there are flags from INTERNET to IM.
				case 12:
					emailType |= VCardEmailType.TLX;
					break;
				case 13:
					emailType |= VCardEmailType.X400;
					break;
				case 14:
					emailType |= VCardEmailType.IM;
					break;
			}
		}
	}

	/**
	 * Entry order must match the case numbers in the constructor's switch, because the lookup
	 * index alone picks the flag.
	 */
	private static final StringLookup emailTypeNames = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), "");

	/** 
	 <p>Converts this instance of <see cref="VCardEmail"/> to <see cref="VCardProperty"/>.</p>
	 <returns> The <see cref="VCardProperty"/> equivalent.</returns>
	*/
	final VCardProperty toProperty() {
		VCardProperty property = new VCardProperty();
		property.setName(StringDecoder.decode(new byte[] {}));
		property.setDecodedValue(emailAddress);
		// With a mask of 0 no parameter values are written, and only the address is emitted.
		if (emailType > VCardEmailType.None && emailType <= VCardEmailType.APPLELINK) {
			property.setValues(new String[] {com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {com.aspose.email.internal.contracts.StringFormatter.replace(EnumExtensions.toString(VCardEmailType.class, emailType), " ", com.aspose.email.internal.contracts.StringFormatter.EMPTY)})});
		}

		return property;
	}
}
