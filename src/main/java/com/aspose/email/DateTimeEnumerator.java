/*
 * Wraps an enumerator of DateTime values and hands out each element as a java.util.Date; hasNext,
 * reset, remove and dispose pass straight to the wrapped enumerator.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class DateTimeEnumerator implements IGenericEnumerator
{
	private final IGenericEnumerator enumerator;
	final DateTimeListWrapper owner;

	public DateTimeEnumerator (DateTimeListWrapper owner, IGenericEnumerator enumerator)
	{
		this.owner = owner;
		this.enumerator = enumerator;
	}

	@Override
	public boolean hasNext()
	{
        return this.enumerator.hasNext();
	}
	
	@Override
	public void reset()
	{
		this.enumerator.reset();
	}
	
	@Override
	public void remove()
	{
		this.enumerator.remove();
	}
	
	@Override
	public void dispose()
	{
		this.enumerator.dispose();
	}
	
	public java.util.Date nextDate()
	{
		// An element that is not a DateTime fails the cast with ClassCastException.
		return DateTime.toJava((DateTime)this.enumerator.next());
	}
	
	@Override
	public Object next()
	{
		return nextDate();
	}
}
