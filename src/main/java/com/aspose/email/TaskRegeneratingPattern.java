package com.aspose.email;

/** 
 Encapsulates task regenerating pattern.
*/
public final class TaskRegeneratingPattern extends RecurrencePattern
{
	/** 
	 Gets regenerating type.
	*/
	private int regeneratingType;
	public final int getRegeneratingType()
	{
		return regeneratingType;
	}
	public final void setRegeneratingType(int value)
	{
		regeneratingType = value;
	}

	/** 
	 Initializes a new instance of this class with the specified pattern and interval.
	 
	 @param regeneratingType Regenerating type.
	 @param interval Pattern interval.
	*/
	public TaskRegeneratingPattern(int regeneratingType, int interval)
	{
		setRegeneratingType(regeneratingType);
		setInterval(interval);
	}
}
