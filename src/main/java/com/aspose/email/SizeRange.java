/*
 * Mutable pair of minimum and maximum sizes, both zero by default, with no check that the minimum
 * does not exceed the maximum.
 */
package com.aspose.email;

public class SizeRange
{
	private int minimumSize;
	private int maximumSize;
	
	public final int getMinimumSize()
	{
		return minimumSize;
	}
	
	public final void setMinimumSize(int value)
	{
		minimumSize = value;
	}
	
	public final int getMaximumSize()
	{
		return maximumSize;
	}
	
	public final void setMaximumSize(int value)
	{
		maximumSize = value;
	}
}
