package com.aspose.email;

import com.aspose.email.system.DateTime;

/** 
 Base class containing a time and a key.
*/
abstract class TimedProperty
{
	private DateTime time = new DateTime();
	/** 
	 The time the property was set.
	*/
	public final DateTime getTime()
	{
		return time;
	}
	
	private final String key;
	/** 
	 Initializes a new instance of the TimedProperty class.
	 
	 @param time The property time.
	 @param key  The property key, also used as the format of {@link #toString()}.
	*/
	protected TimedProperty(DateTime time, String key)
	{
		time.CloneTo(this.time);
		this.key = key;
	}
	
	/** 
	 Determines whether the specified {@link Object} is equal to the current object.
	 
	 @param obj The object to compare with the current object.
	 @return <em>true</em> if the specified {@link Object} is equal to the current object; otherwise, <em>false</em>.
	*/
	@Override
	public boolean equals(Object obj)
	{
		return isSameTime(com.aspose.email.internal.types.TypeCast.asType(obj, TimedProperty.class));
	}
	
	/** 
	 Serves as a hash function for a particular type. {@link TimedProperty#hashCode} is suitable for use in hashing algorithms and data
	 structures like a hash table.
	 
	 @return A hash code for the current {@link TimedProperty}.
	*/
	@Override
	public int hashCode()
	{
		return key.hashCode();
	}
	
	/** 
	 Compares the time of the given property with the time of this one.
	*/
	public boolean isSameTime(TimedProperty otherProperty)
	{
		if (otherProperty == null)
		{
			return false;
		}
		return DateTime.op_Equality(otherProperty.time, time);
	}
	
	/** 
	 Returns the {@link String} that represents the current object.
	 
	 @return A {@link String} that represents the current object.
	*/
	@Override
	public String toString()
	{
		return time.toString(key);
	}
}
