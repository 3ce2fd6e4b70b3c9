/*
 * Converts between a vCard address property and seven address components plus a bit mask of
 * address types, in both directions. The package-private constructor splits the property's value
 * text on semicolons into the components by position, then scans the property's parameter values
 * for type names and ORs the matching VCardDeliveryAddressType flags into addressType. toProperty
 * reverses this, joining the same seven components in the same order and writing the type mask
 * back as a parameter value. The public setters let callers build an address directly before
 * calling toProperty.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 <p>Represents a delivery address for a card.</p>
*/
public final class VCardDeliveryAddress
{
	private String poBox;

	public final String getPoBox() {
		return poBox;
	}

	public final void setPoBox(String value) {
		poBox = value;
	}

	private String extendedAddress;

	public final String getExtendedAddress() {
		return extendedAddress;
	}

	public final void setExtendedAddress(String value) {
		extendedAddress = value;
	}

	private String street;

	public final String getStreet() {
		return street;
	}

	public final void setStreet(String value) {
		street = value;
	}

	private String locality;

	public final String getLocality() {
		return locality;
	}

	public final void setLocality(String value) {
		locality = value;
	}

	private String region;

	public final String getRegion() {
		return region;
	}

	public final void setRegion(String value) {
		region = value;
	}

	private String postalCode;

	public final String getPostalCode() {
		return postalCode;
	}

	public final void setPostalCode(String value) {
		postalCode = value;
	}

	private String countryName;

	public final String getCountryName() {
		return countryName;
	}

	public final void setCountryName(String value) {
		countryName = value;
	}

	/**
	 * Holds VCardDeliveryAddressType flags combined with OR; the parsing constructor adds bits to
	 * it, while setAddressType replaces the whole mask.
	 */
	private int addressType;

	/** 
	 <p>Gets or sets the type of the address. <seealso cref="VCardDeliveryAddressType"/></p>
	*/
	public final int getAddressType() {
		return addressType;
	}

	public final void setAddressType(int value) {
		addressType = value;
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardDeliveryAddress"/> class.</p>
	*/
	public VCardDeliveryAddress() {
	}

	/** 
	 <p>Initializes a new instance of the <see cref="VCardDeliveryAddress"/> class.</p>
	 <param name="property"> The property.</param>
	*/
	VCardDeliveryAddress(VCardProperty property) {
		// A null property is rejected at once rather than failing later inside the split.
		if (property == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		String[] parts;
		// Components are filled by position and stop at the last part present, so a value that
		// splits into three parts sets only PoBox, ExtendedAddress and Street and leaves the other
		// four null.
		if ((parts = VCardProperty.splitBySemicolon(property.getValuesAsString())).length > 0) {
			setPoBox(parts[0]);
			if (parts.length > 1) {
				setExtendedAddress(parts[1]);
				if (parts.length > 2) {
					setStreet(parts[2]);
					if (parts.length > 3) {
						setLocality(parts[3]);
						if (parts.length > 4) {
							setRegion(parts[4]);
							if (parts.length > 5) {
								setPostalCode(parts[5]);
								if (parts.length > 6) {
									setCountryName(parts[6]);
								}
							}
						}
					}
				}
			}
		}

		//Read address type parts
		if (property.getValues() != null) {
			// Each non-empty parameter value is either a prefixed list, whose text after the first
			// '=' is split on commas, or a single bare type name.
			String[] propertyValues;
			int length1 = (propertyValues = property.getValues()).length;
			for (int index = 0; index < length1; index++) {
				String propertyValue;
				if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(propertyValue = propertyValues[index])) {
					String[] subValues = com.aspose.email.internal.contracts.StringFormatter.startsWith(propertyValue, StringDecoder.decode(new byte[] {}), (short)5) ? com.aspose.email.internal.contracts.StringFormatter.splitChar(com.aspose.email.internal.contracts.StringFormatter.substring2(propertyValue, com.aspose.email.internal.contracts.StringFormatter.indexOf(propertyValue, "=") + 1), ',') : new String[] {propertyValue};

					String[] subValues2 = subValues;
					String[] typeValues = subValues;
					int length = typeValues.length;
					for (int i = 0; i < length; i++) {
						String value = typeValues[i];
						// Names are upper-cased before lookup, so type names match regardless of
						// case; a name not in addressTypeNames matches no case and adds no flag.
						switch (addressTypeNames.indexOf(value = com.aspose.email.internal.contracts.StringFormatter.toUpper(value))) {
							case 0:
								// Flags accumulate, so for example WORK (0x20) and HOME (0x10)
								// together give a mask of 0x30.
								addressType |= VCardDeliveryAddressType.PREF;
								break;
							case 1:
								addressType |= VCardDeliveryAddressType.WORK;
								break;
							case 2:
								addressType |= VCardDeliveryAddressType.HOME;
								break;
							case 3:
								addressType |= VCardDeliveryAddressType.POSTAL;
								break;
							case 4:
								addressType |= VCardDeliveryAddressType.DOM;
								break;
							case 5:
								addressType |= VCardDeliveryAddressType.INTL;
								break;
							case 6:
								addressType |= VCardDeliveryAddressType.PARCEL;
								break;
						}
					}
				}
			}
		}
	}

	/**
	 * Entry order must stay in step with the case numbers in the constructor's switch, since the
	 * lookup index is what selects the flag.
	 */
	private static final StringLookup addressTypeNames = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

	/** 
	 <p>Converts this instance of <see cref="VCardDeliveryAddress"/> to <see cref="VCardProperty"/>.</p>
	 <param name="deliveryLabel"> if set to <c>true</c> a different property name and encoding type are used.</param>
	 <returns> The <see cref="VCardProperty"/> equivalent.</returns>
	*/
	final VCardProperty toProperty(boolean deliveryLabel) {
		VCardProperty property = new VCardProperty();
		// A delivery label gets its own property name and an encoding type of 0; otherwise only
		// the name differs and the encoding is left as the new property has it.
		if (deliveryLabel) {
			property.setName(StringDecoder.decode(new byte[] {}));
			property.setEncodingType(0);
		}
		else {
			property.setName(StringDecoder.decode(new byte[] {}));
		}

		// The seven components are joined in the same order the constructor reads them, so a
		// parsed address written back keeps each part in its slot.
		property.setDecodedValue(VCardProperty.joinWithSemicolon(new String[] {getPoBox(), getExtendedAddress(), getStreet(), getLocality(), getRegion(), getPostalCode(), getCountryName()}));

		//Apply property
		if (addressType > VCardDeliveryAddressType.None && addressType <= VCardDeliveryAddressType.INTL) {
			// The mask's enum text has its spaces removed before being placed into the format
			// string.
			property.setValues(new String[] {com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {com.aspose.email.internal.contracts.StringFormatter.replace(EnumExtensions.toString(VCardDeliveryAddressType.class, addressType), " ", com.aspose.email.internal.contracts.StringFormatter.EMPTY)})});
		}

		return property;
	}
}
