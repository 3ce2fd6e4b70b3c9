/*
 * Holds one URL with a VCardUrlType value and an optional free-text label, and converts it to and
 * from VCardProperty. The property constructor takes the decoded value as the URL and scans the
 * parameter values for a known type name; a match sets the type, clears the label and ends the
 * scan. toVCardProperty writes one type parameter, taken from the type when it is a defined value
 * other than None, and from the label otherwise.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Represents URL.
*/
public final class VCardUrl
{
	/** 
	 Gets or sets URL address.
	*/

	private String url;
	public final String getUrl()
	{
		return url;
	}
	public final void setUrl(String value)
	{
		url = value;
	}

	/** 
	 Gets or sets type of URL.
	*/
	private int urlType = -1;
	/**
	 * Starts at -1, which is not a defined VCardUrlType value, so a URL built without a known type
	 * writes no type parameter unless it has a label.
	 */
	public final int getUrlType()
	{
		return urlType;
	}
	public final void setUrlType(int value)
	{
		urlType = value;
	}

    /**
     * Text after the '=' of a prefixed parameter; cleared whenever a known type name matches.
     */
    private String urlLabel;

	/** 
	 Initializes a new instance of 
	 <see cref="VCardUrl" /> 
	 class.
	*/
	
	public VCardUrl()
	{
	}


    private static final com.aspose.email.internal.types.StringLookup urlTypeNames = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	/** 
	 Instantiates <see cref="VCardUrl" /> class using <see cref="VCardProperty"/>.
	 <exception cref="ArgumentNullException">If the property is null. </exception>
	 
	*/
	VCardUrl(VCardProperty vCardProperty)
	{
		if (vCardProperty == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		this.url = vCardProperty.getDecodedValue();
		if (vCardProperty.getValues() != null)
		{
			for (String parameterValue : vCardProperty.getValues())
			{
				if (parameterValue == null)
				{
					continue;
				}
				String s = com.aspose.email.internal.contracts.StringFormatter.empty;
				// A prefixed value without '=' leaves s empty and the label unchanged, so it
				// matches nothing.
				if (com.aspose.email.internal.contracts.StringFormatter.startsWith(parameterValue, StringDecoder.decode(new byte[]{}), (short) 5))
				{
					int lastIndex = com.aspose.email.internal.contracts.StringFormatter.indexOf(parameterValue, '=');
					if (lastIndex >= 0)
					{
						this.urlLabel = com.aspose.email.internal.contracts.StringFormatter.substring2(parameterValue, lastIndex + 1);
						s = this.urlLabel;
					}
				}
				else
				{
					s = parameterValue;
				}
				// A value that matches no type lets the scan go on, so a later match still wins
				// and clears any label taken earlier.
				switch (urlTypeNames.indexOf(com.aspose.email.internal.contracts.StringFormatter.toUpper(s)))
				{
					case 0:
						this.urlType = com.aspose.email.VCardUrlType.HOME;
						this.urlLabel = null;
						return;
					case 1:
						this.urlType = com.aspose.email.VCardUrlType.WORK;
						this.urlLabel = null;
						return;
				}
			}
			// With no match and no label the type becomes None (0); when the property has no
			// values at all, the type stays at -1.
			if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.urlLabel))
			{
				this.urlType = com.aspose.email.VCardUrlType.None;
			}
		}
	}


	final VCardProperty toVCardProperty()
	{
		VCardProperty vCardProp = new VCardProperty();
		vCardProp.setName(StringDecoder.decode(new byte[]{}));

		// The type takes precedence over the label: WORK (2) with a label writes WORK's name, and
		// None with a label writes the label.
		if ((com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCast.typeOf(VCardUrlType.class), this.urlType) && this.urlType != VCardUrlType.None) || !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.urlLabel))
		{
            String value = (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCast.typeOf(VCardUrlType.class), this.urlType) && this.urlType != VCardUrlType.None) ? com.aspose.email.system.EnumExtensions.toString(VCardUrlType.class, this.urlType) :
            this.urlLabel;
			vCardProp.setValues(new String[] { com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { value }) });
		}

		vCardProp.setDecodedValue(getUrl());

		return vCardProp;
	}
}
