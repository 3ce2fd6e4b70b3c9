package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for CompleteActionType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="CompleteActionType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="Commit"/>
 *     <enumeration value="Abandon"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
public enum CompleteActionType
{

	COMMIT("Commit"),
	ABANDON("Abandon");
	private final String value;

	CompleteActionType(String v)
	{
		value = v;
	}

	public final String value()
	{
		return value;
	}

	/**
	 * An exact match on "Commit" or "Abandon" is required. Any other string, including null,
	 * throws IllegalArgumentException.
	 */
	public static CompleteActionType fromValue(String v)
	{
		for (CompleteActionType c : CompleteActionType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
