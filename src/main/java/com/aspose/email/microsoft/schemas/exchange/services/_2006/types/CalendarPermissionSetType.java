package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Defines permissions that specify access to and ownership of folders.
 * 
 * <p>
 * Java class for CalendarPermissionSetType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="CalendarPermissionSetType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="CalendarPermissions" type="{http://schemas.microsoft.com/exchange/services/2006/types}ArrayOfCalendarPermissionsType" minOccurs="0"/>
 *         <element name="UnknownEntries" type="{http://schemas.microsoft.com/exchange/services/2006/types}ArrayOfUnknownEntriesType" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
public class CalendarPermissionSetType
{

	/**
	 * Null means the optional CalendarPermissions element is absent, since the schema gives it
	 * minOccurs 0. Callers must check for null before reading the entries.
	 */
	protected ArrayOfCalendarPermissionsType calendarPermissions;

	/**
	 * Null means no UnknownEntries element was present. The field is independent of
	 * calendarPermissions, so either, both or neither may be set.
	 */
	protected ArrayOfUnknownEntriesType unknownEntries;

	/**
	 * Gets the value of the calendarPermissions property.
	 * 
	 * @return possible object is {@link ArrayOfCalendarPermissionsType }
	 * 
	 */
	public ArrayOfCalendarPermissionsType getCalendarPermissions()
	{
		return calendarPermissions;
	}

	/**
	 * Sets the value of the calendarPermissions property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfCalendarPermissionsType }
	 * 
	 */
	public void setCalendarPermissions(ArrayOfCalendarPermissionsType value)
	{
		// The reference is stored as given, so later changes to the passed object show through
		// this getter.
		this.calendarPermissions = value;
	}

	/**
	 * Gets the value of the unknownEntries property.
	 * 
	 * @return possible object is {@link ArrayOfUnknownEntriesType }
	 * 
	 */
	public ArrayOfUnknownEntriesType getUnknownEntries()
	{
		return unknownEntries;
	}

	/**
	 * Sets the value of the unknownEntries property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfUnknownEntriesType }
	 * 
	 */
	public void setUnknownEntries(ArrayOfUnknownEntriesType value)
	{
		this.unknownEntries = value;
	}

}
