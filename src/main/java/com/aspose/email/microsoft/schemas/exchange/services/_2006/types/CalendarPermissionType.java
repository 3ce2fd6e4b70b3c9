package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for CalendarPermissionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="CalendarPermissionType">
 *   <complexContent>
 *     <extension base="{http://schemas.microsoft.com/exchange/services/2006/types}BasePermissionType">
 *       <sequence>
 *         <element name="ReadItems" type="{http://schemas.microsoft.com/exchange/services/2006/types}CalendarPermissionReadAccessType" minOccurs="0"/>
 *         <element name="CalendarPermissionLevel" type="{http://schemas.microsoft.com/exchange/services/2006/types}CalendarPermissionLevelType" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
public class CalendarPermissionType
		extends BasePermissionType
{

	protected CalendarPermissionReadAccessType readItems;

	protected CalendarPermissionLevelType calendarPermissionLevel;

	/**
	 * Gets the value of the readItems property.
	 * 
	 * @return possible object is {@link CalendarPermissionReadAccessType }
	 * 
	 */
	public CalendarPermissionReadAccessType getReadItems()
	{
		return readItems;
	}

	/**
	 * Sets the value of the readItems property.
	 * 
	 * @param value
	 *            allowed object is {@link CalendarPermissionReadAccessType }
	 * 
	 */
	public void setReadItems(CalendarPermissionReadAccessType value)
	{
		this.readItems = value;
	}

	/**
	 * Gets the value of the calendarPermissionLevel property.
	 * 
	 * @return possible object is {@link CalendarPermissionLevelType }
	 * 
	 */
	public CalendarPermissionLevelType getCalendarPermissionLevel()
	{
		return calendarPermissionLevel;
	}

	/**
	 * Sets the value of the calendarPermissionLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link CalendarPermissionLevelType }
	 * 
	 */
	public void setCalendarPermissionLevel(CalendarPermissionLevelType value)
	{
		this.calendarPermissionLevel = value;
	}

	/**
	 * Indicates whether the canCreateItems property has been set.
	 * 
	 */
	public boolean canCreateItemsSpecified()
	{
		// The Specified checks rely on the inherited flags being nullable wrappers, where null
		// means the element was never set. Replacing them with primitives would make these methods
		// always return true.
		if (this.canCreateItems != null)
			return true;
		else
			return false;
	}

	/**
	 * Gets the value of the canCreateItems property.
	 * 
	 */
	public boolean canCreateItems()
	{
		// This delegates to the inherited getter, so the result follows whatever that getter does
		// when the flag is unset. Call canCreateItemsSpecified first if null is possible.
		return this.isCanCreateItems();
	}

	/**
	 * Indicates whether the canCreateSubFolders property has been set.
	 * 
	 */
	public boolean canCreateSubFoldersSpecified()
	{
		if (this.canCreateSubFolders != null)
			return true;
		else
			return false;
	}

	/**
	 * Gets the value of the canCreateSubFolders property.
	 * 
	 */
	public boolean canCreateSubFolders()
	{
		return this.isCanCreateSubFolders();
	}

	/**
	 * Indicates whether the deleteItems property has been set.
	 * 
	 */
	public boolean getDeleteItemsSpecified()
	{
		// Only a "Specified" check exists for deleteItems here. Its value is read through the
		// inherited accessor.
		if (this.deleteItems != null)
			return true;
		else
			return false;
	}

	/**
	 * Indicates whether the editItems property has been set.
	 * 
	 */
	public boolean getEditItemsSpecified()
	{
		if (this.editItems != null)
			return true;
		else
			return false;
	}

	/**
	 * Indicates whether the isFolderContact property has been set.
	 * 
	 */
	public boolean isFolderContactSpecified()
	{
		if (this.isFolderContact != null)
			return true;
		else
			return false;
	}

	/**
	 * Gets the value of the isFolderContact property.
	 * 
	 */
	public boolean isFolderContact()
	{
		// The method names isFolderContact and isFolderContactSpecified are the unprefixed forms
		// of the inherited isIsFolderContact. Keep both names, because callers may use either.
		return this.isIsFolderContact();
	}

	/**
	 * Indicates whether the isFolderOwner property has been set.
	 * 
	 */
	public boolean isFolderOwnerSpecified()
	{
		if (this.isFolderOwner != null)
			return true;
		else
			return false;
	}

	/**
	 * Gets the value of the isFolderOwner property.
	 * 
	 */
	public boolean isFolderOwner()
	{
		return this.isIsFolderOwner();
	}

	/**
	 * Indicates whether the isFolderVisible property has been set.
	 * 
	 */
	public boolean isFolderVisibleSpecified()
	{
		if (this.isFolderVisible != null)
			return true;
		else
			return false;
	}

	/**
	 * Gets the value of the isFolderVisible property.
	 * 
	 */
	public boolean isFolderVisible()
	{
		return this.isIsFolderVisible();
	}

	/**
	 * Indicates whether the readItems property has been set.
	 * 
	 */
	public boolean getReadItemsSpecified()
	{
		// readItems is an object reference, so null here means the ReadItems element is omitted.
		// This follows its minOccurs 0.
		if (this.readItems != null)
			return true;
		else
			return false;
	}

}
