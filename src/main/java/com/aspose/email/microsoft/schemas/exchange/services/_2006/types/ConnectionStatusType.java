package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for ConnectionStatusType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="ConnectionStatusType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="OK"/>
 *     <enumeration value="Closed"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
public enum ConnectionStatusType
{

	OK("OK"),
	CLOSED("Closed");
	private final String value;

	ConnectionStatusType(String v)
	{
		value = v;
	}

	public final String value()
	{
		return value;
	}

	/**
	 * Matching is exact, so "Ok" or "closed" fail. Those, null, and any unknown value throw
	 * IllegalArgumentException.
	 */
	public static ConnectionStatusType fromValue(String v)
	{
		for (ConnectionStatusType c : ConnectionStatusType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
