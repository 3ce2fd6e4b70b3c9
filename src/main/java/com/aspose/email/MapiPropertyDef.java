package com.aspose.email;

import com.aspose.email.internal.contracts.SystemType;

/**
 * Describes a message property that is rendered as a header line: the name it is shown under,
 * its property tag, how its value is formatted, and the enumeration that names its values.
 */
class MapiPropertyDef
{
	private final String name;
	private final long propertyId;
	private final int formatKind;
	private final SystemType enumType;

	/**
	 * Describes a property whose value is not named by an enumeration.
	 *
	 * @param name The name the property is shown under.
	 * @param propertyId The property tag, or the id of a named property.
	 * @param formatKind How the value is formatted.
	 */
	MapiPropertyDef(String name, long propertyId, int formatKind)
	{
		this(name, propertyId, formatKind, null);
	}

	/**
	 * Describes a property.
	 *
	 * @param name The name the property is shown under.
	 * @param propertyId The property tag, or the id of a named property.
	 * @param formatKind How the value is formatted.
	 * @param enumType The enumeration that names the values; null for none.
	 */
	MapiPropertyDef(String name, long propertyId, int formatKind, SystemType enumType)
	{
		this.name = name;
		this.propertyId = propertyId;
		this.formatKind = formatKind;
		this.enumType = enumType;
	}

	/**
	 * Gets the name the property is shown under.
	 */
	final String getName()
	{
		return name;
	}

	/**
	 * Gets the property tag, or the id of a named property.
	 */
	final long getPropertyId()
	{
		return propertyId;
	}

	/**
	 * Gets how the value is formatted.
	 */
	final int getFormatKind()
	{
		return formatKind;
	}

	/**
	 * Gets the enumeration that names the values; null for none.
	 */
	final SystemType getEnumType()
	{
		return enumType;
	}
}
