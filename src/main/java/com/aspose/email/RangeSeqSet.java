package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/** 
 Identifies a range of messages by their sequence numbers.
*/
public class RangeSeqSet extends SequenceSetBaseValue
{
	private SimpleSeqSet startRange;
	private SimpleSeqSet endRange;

	/** 
	 Constructs a new instance.
	
	*/
	public RangeSeqSet() 
	{
	}
	
	/** 
	 Constructs a new range of messages by their starting sequence identifier.

	 @param startRange Starting sequence identifier
	*/
	public RangeSeqSet(SimpleSeqSet startRange)
	{
		setStartRange(startRange);
	}
	
	/** 
	 Constructs a new range of messages by their starting and ending sequence identifiers.

	 @param startRange Starting sequence identifier
	 @param endRange Ending sequence identifier
	*/
	public RangeSeqSet(SimpleSeqSet startRange, SimpleSeqSet endRange)
	{
		setStartRange(startRange);
		setEndRange(endRange);
	}
	
	/** 
	 Constructs a new range of messages by their starting sequence identifier.
	 
	 @param startRange Starting sequence identifier
	*/
	public RangeSeqSet(String startRange)
	{
		setStartRange(SimpleSeqSet.to_SimpleSeqSet(startRange));
	}
	
	/** 
	 Constructs a new range of messages by their starting and ending sequence identifiers.

	 @param startRange Starting sequence identifier
	 @param endRange Ending sequence identifier
	*/
	public RangeSeqSet(String startRange, String endRange)
	{
		setStartRange(SimpleSeqSet.to_SimpleSeqSet(startRange));
		setEndRange(SimpleSeqSet.to_SimpleSeqSet(endRange));
	}

	/** 
	 Returns the sequence identifiers range in a string form
	 
	*/
	public static String to_String(RangeSeqSet rangeSet)
	{
		if (rangeSet == null)
		{
			return null;
		}
		else
		{
			return rangeSet.toString();
		}
	}
	
	/** 
	 * Returns the starting sequence identifier.
	 
	*/
	public final SimpleSeqSet getStartRange()
	{
		return startRange;
	}
	
	/** 
	 * Sets the starting sequence identifier.
	 
	*/
	public final void setStartRange(SimpleSeqSet startRange)
	{
		this.startRange = startRange;
	}
	
	/** 
	 Returns the ending sequence identifier.
	 
	*/
	public final SimpleSeqSet getEndRange()
	{
		return endRange;
	}
	
	/** 
	 Sets the ending sequence identifier.
	 
	*/
	public final void setEndRange(SimpleSeqSet endRange)
	{
		this.endRange = endRange;
	}

	/** 
	 Returns the sequence identifiers range in a string form; a missing bound is written as "*".
	 
	*/
	@Override
	public String toString()
	{
		if (getStartRange() == null || getStartRange().getValue() == null)
		{
			if (getEndRange() == null || getEndRange().getValue() == null)
			{
				return "";
			}
		}
		return StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { (getStartRange() == null || getStartRange().getValue() == null) ? "*" : getStartRange().getValue(), (getEndRange() == null || getEndRange().getValue() == null) ? "*" : getEndRange().getValue() });
	}
}
