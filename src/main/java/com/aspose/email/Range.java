package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;

import java.util.Date;

/** 
 * Represents period of time.
*/
public class Range
{
	private DateTime startTime = new DateTime();
	private DateTime endTime = new DateTime();
	
	/** 
	 Initializes a new instance of the Range class.
	 
	*/
	public Range()
	{
	}
	/** 
	 Initializes a new instance of the Range class for specified period
	 of time.
	 
	 @param start Date object representing start time.
	 @param end Date object representing end time.
	*/
	public Range(java.util.Date start, java.util.Date end) {
		this(DateTime.fromJava(start), DateTime.fromJava(end));
	}
	
	Range(DateTime start, DateTime end)
	{
		start.CloneTo(startTime);
		end.CloneTo(endTime);
	}
	
	/** 
	 Returns Date type object representing start time.
	 
	*/
	public final java.util.Date getStart() {
		return DateTime.toJava(getStartTime());
	}
	
	/** 
	 Returns DateTime type object representing start time.
	 
	*/
	DateTime getStartTime()
	{
		return startTime;
	}
	/** 
	 Sets start time of the querying period using object of Date
	 type.
	 
	 @param value Date type object representing start time.
	*/
	public final void setStart(java.util.Date value) {
		this.setStartTime(DateTime.fromJava(value));
	}
	/**
	 Sets start time of querying period using object of DateTime
	 type.
	 
	 @param value DateTime type object representing start time.
	*/
	void setStartTime(DateTime value)
	{
		value.CloneTo(startTime);
	}
	/** 
	 Returns Date type object representing end time.
	 
	*/
	public final java.util.Date getEnd() {
		return DateTime.toJava(getEndTime());
	}
	
	/** 
	 Returns DateTime type object representing end time.
	 
	*/
	DateTime getEndTime()
	{
		return endTime;
	}
	/** 
	 Sets end time of the querying period using object of Date
	 type.
	 
	 @param value Date type object representing end time.
	*/
	public final void setEnd(java.util.Date value) {
		this.setEndTime(DateTime.fromJava(value));
	}
	/**
	 Sets end time of querying period using object of DateTime
	 type.
	 
	 @param value DateTime type object representing end time.
	*/
	void setEndTime(DateTime value)
	{
		value.CloneTo(endTime);
	}
	
	@Override
	public String toString()
	{
		return StringFormatter.format(StringDecoder.decode(new byte[] {}),
				new Object[] { TypeCast.box(startTime), TypeCast.box(endTime) });
	}
}
