package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for ClientExtensionTypeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="ClientExtensionTypeType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="Default"/>
 *     <enumeration value="Private"/>
 *     <enumeration value="MarketPlace"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
public enum ClientExtensionTypeType
{

	DEFAULT("Default"),
	PRIVATE("Private"),
	MARKET_PLACE("MarketPlace");
	private final String value;

	ClientExtensionTypeType(String v)
	{
		value = v;
	}

	public final String value()
	{
		return value;
	}

	/**
	 * "MarketPlace" must keep its inner capital to match MARKET_PLACE. Any other spelling, or
	 * null, throws IllegalArgumentException.
	 */
	public static ClientExtensionTypeType fromValue(String v)
	{
		for (ClientExtensionTypeType c : ClientExtensionTypeType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
