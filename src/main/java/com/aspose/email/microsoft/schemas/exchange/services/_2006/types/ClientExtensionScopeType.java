package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for ClientExtensionScopeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="ClientExtensionScopeType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="None"/>
 *     <enumeration value="User"/>
 *     <enumeration value="Organization"/>
 *     <enumeration value="Default"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
public enum ClientExtensionScopeType
{

	NONE("None"),
	USER("User"),
	ORGANIZATION("Organization"),
	DEFAULT("Default");
	private final String value;

	ClientExtensionScopeType(String v)
	{
		value = v;
	}

	public final String value()
	{
		return value;
	}

	/**
	 * Matching is case-sensitive against the schema literal, so "user" fails while "User" gives
	 * USER. Null or unknown input throws IllegalArgumentException.
	 */
	public static ClientExtensionScopeType fromValue(String v)
	{
		for (ClientExtensionScopeType c : ClientExtensionScopeType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
