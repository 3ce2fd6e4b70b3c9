/*
 * Holds one telephone number with a bitmask of VCardTelephoneType flags, and converts it to and
 * from VCardProperty. The property constructor takes the decoded value as the number and ORs in
 * one flag for each recognised type name among the property's parameter values. toVCardProperty
 * writes the number back and adds a single type parameter only for masks in a given range.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Represents telephone number.
*/
public final class VCardTelephoneNumber
{
	private String telephoneNumber;
	/** 
	 Gets or sets telephone number
	*/
	public final String getTelephoneNumber()
	{
		return telephoneNumber;
	}
	public final void setTelephoneNumber(String value)
	{
		telephoneNumber = value;
	}

	/**
	 * Bitmask of VCardTelephoneType flags; 0 means no type, and the property constructor only adds
	 * bits.
	 */
	private int telephoneType;
	/** 
	 Gets or sets type of telephone.
	*/
	public final int getTelephoneType()
	{
		return telephoneType;
	}
	public final void setTelephoneType(int value)
	{
		telephoneType = value;
	}


    /**
     * The position of each entry is the switch case in the constructor, so entry i sets the flag
     * of case i; reordering entries changes which flag a name sets.
     */
    private static final com.aspose.email.internal.types.StringLookup telephoneTypeNames = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	/** 
	 Initializes a new instance of 
	 <see cref="VCardTelephoneNumber" /> 
	 class.
	*/
	
	public VCardTelephoneNumber()
	{
	}

    /**
     * Lets the loop over parameter values run zero times when the property has none.
     */
    private String[] nullToEmpty(String[] parameterValues)
    {
        if (parameterValues == null)
        {
            return new String[0];
        }
        return parameterValues;
    }

	/** 
	 Instantiates <see cref="VCardTelephoneNumber" /> class using <see cref="VCardProperty"/>.
	 <exception cref="ArgumentNullException">If the property is null. </exception>
	 
	*/
	VCardTelephoneNumber(VCardProperty vCardProperty)
	{
		if (vCardProperty == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		this.setTelephoneNumber(vCardProperty.getDecodedValue());

		// Blank values are skipped. A value with the checked prefix contributes the
		// comma-separated parts after its first '=', and any other value is added whole.
		List<String> typeNames = new List<String>();
        for (String parameterValue : nullToEmpty(vCardProperty.getValues()))
        {
            if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(parameterValue))
            {
                continue;
            }

            if (com.aspose.email.internal.contracts.StringFormatter.startsWith(parameterValue, StringDecoder.decode(new byte[]{}), (short) 5))
            {
                typeNames.addRange(Array.toGenericList(com.aspose.email.internal.contracts.StringFormatter.splitChar(com.aspose.email.internal.contracts.StringFormatter.substring2(parameterValue, com.aspose.email.internal.contracts.StringFormatter.indexOf(parameterValue, "=") + 1), ',')));
            }
            else
            {
                typeNames.addItem(parameterValue);
            }
        }

		// Each name is upper-cased before lookup. Names that match no case are ignored, and a
		// repeated name sets the same bit again. For example, names at positions 2 and 6 give WORK
		// | CELL = 4 | 32 = 36.
		for (String name : typeNames)
		{
			switch (telephoneTypeNames.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpper(name)))
			{
				case 0:
					telephoneType |= VCardTelephoneType.VOICE;
					break;
				case 1:
					telephoneType |= VCardTelephoneType.PREF;
					break;
				case 2:
					telephoneType |= VCardTelephoneType.WORK;
					break;
				case 3:
					telephoneType |= VCardTelephoneType.HOME;
					break;
				case 4:
					telephoneType |= VCardTelephoneType.FAX;
					break;
				case 5:
					telephoneType |= VCardTelephoneType.MSG;
					break;
				case 6:
					telephoneType |= VCardTelephoneType.CELL;
					break;
				case 7:
					telephoneType |= VCardTelephoneType.PAGER;
					break;
				case 8:
					telephoneType |= VCardTelephoneType.BBS;
					break;
				case 9:
					telephoneType |= VCardTelephoneType.MODEM;
					break;
				case 10:
					telephoneType |= VCardTelephoneType.CAR;
					break;
				case 11:
					telephoneType |= VCardTelephoneType.ISDN;
					break;
				case 12:
					telephoneType |= VCardTelephoneType.VIDEO;
					break;
				case 13:
					telephoneType |= VCardTelephoneType.PCS;
					break;
			}
		}
	}

	final VCardProperty toVCardProperty()
	{
		VCardProperty vCardProp = new VCardProperty();
		vCardProp.setName(StringDecoder.decode(new byte[]{}));
		vCardProp.setDecodedValue(telephoneNumber);
		// A type parameter is written only for masks from 1 to MSG (8192): WORK | HOME = 12 is
		// written, while 0 or MSG | VOICE = 8193 gives no type parameter.
		if (telephoneType > 0 && telephoneType <= VCardTelephoneType.MSG)
		{
			vCardProp.setValues(new String[] { com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { com.aspose.email.internal.contracts.StringFormatter.concat(com.aspose.email.system.EnumExtensions.toString(VCardTelephoneType.class, telephoneType), " ", com.aspose.email.internal.contracts.StringFormatter.empty) }) });
		}
		return vCardProp;
	}
}
