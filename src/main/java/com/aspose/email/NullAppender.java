package com.aspose.email;

/** 
 NullAppender target.
*/
public final class NullAppender extends Appender
{
	/** 
	 <p>Initializes a new instance of the NullAppender class.</p>
	*/
	public NullAppender()
	{
	}

	/** 
	 Performs appending event.
	 
	 @param entry Log entry.
	*/
	@Override
	public final void append(LogEntry entry)
	{
	}
}
