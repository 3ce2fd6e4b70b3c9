package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for ClientExtensionProvidedToType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="ClientExtensionProvidedToType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="Everyone"/>
 *     <enumeration value="SpecificUsers"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
public enum ClientExtensionProvidedToType
{

	EVERYONE("Everyone"),
	SPECIFIC_USERS("SpecificUsers");
	private final String value;

	ClientExtensionProvidedToType(String v)
	{
		value = v;
	}

	public final String value()
	{
		return value;
	}

	/**
	 * This matches the exact, case-sensitive schema string, e.g. "SpecificUsers" maps to
	 * SPECIFIC_USERS. "specificusers" or an unknown value throws IllegalArgumentException.
	 */
	public static ClientExtensionProvidedToType fromValue(String v)
	{
		for (ClientExtensionProvidedToType c : ClientExtensionProvidedToType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		// A null argument also ends here, because no constant's value equals null.
		throw new IllegalArgumentException(v);
	}

}
