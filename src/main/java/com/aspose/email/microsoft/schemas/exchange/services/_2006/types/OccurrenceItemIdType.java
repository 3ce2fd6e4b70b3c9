package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/// <summary>
/// Value for the Instance property in a recurring item
/// </summary>

public class OccurrenceItemIdType extends BaseItemIdType
{
	//
	// <xs:attribute name="RecurringMasterId" type="xs:string" use="required" />
	//
	protected String recurringMasterId;
	//
	// <xs:attribute name="ChangeKey" type="xs:string" use="optional" />
	//
	/**
	 * Drives versioning and concurrency at the object-level. Each time particular object changes, it picks up a new ChangeKey value. ChangeKey never changes if an object is updated offline.
	 */

	protected String changeKey;
	//
	// <xs:attribute name="InstanceIndex" type="xs:int" use="required" />
	//
	/**
	 * Represents the instance index is valid only if this is a recurring item
	 */

	protected int instanceIndex;

	/**
	 * Required by the schema but not checked here; null until set.
	 */
	public String getRecurringMasterId()
	{
		return recurringMasterId;
	}

	public void setRecurringMasterId(String value)
	{
		recurringMasterId = value;
	}

	public String getChangeKey()
	{
		return changeKey;
	}

	public void setChangeKey(String value)
	{
		changeKey = value;
	}

	/**
	 * A primitive int, so it defaults to 0 until set.
	 */
	public int getInstanceIndex()
	{
		return instanceIndex;
	}

	public void setInstanceIndex(int value)
	{
		instanceIndex = value;
	}
}
