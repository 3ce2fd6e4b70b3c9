package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;

/** 
 Provides a specialized enumerator that iterates through a 
 {@link List}.
*/
public class List$Enumerator extends Struct implements IDisposable, IGenericEnumerator
{
	/**
	 * A default-constructed enumerator still has a list, so hasNext returns false instead of
	 * failing.
	 */
	private List list = new List();
	private int index;
	private int version;
	private Object current;

	public List$Enumerator()
	{

	}

	List$Enumerator(List list)
	{
		this();
		this.list = list;
		// Version snapshot. Any later mutation of the list makes hasNext throw.
		this.version = list.getVersion();
	}

	/** 
	 Releases the resources used by this enumerator.
	*/
	@Override
	public void dispose()
	{
	}

	private void checkVersion()
	{
		if (version != list.getVersion())
		{
			throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");
		}
	}

	/** 
	 Advances the enumerator to the next element of 
	 the {@link List}.
	*/
	@Override
	public boolean hasNext()
	{
		// hasNext does the advancing: it caches the element and moves index forward, while next
		// only returns the cached value. Two hasNext calls in a row therefore skip an element.
		if (version != list.getVersion())
		{
			throw new InvalidOperationException("Collection was modified; enumeration operation may not execute.");
		}
		if (index < 0)
		{
			return false;
		}
		if (index < list.size())
		{
			current = list.get_Item(index++);
			return true;
		}
		// Parks index past the end so that next throws and later hasNext calls keep returning
		// false.
		index = (list.size() + 1);
		return false;
	}

	@Override
	public void reset()
	{
		checkVersion();
		index = 0;
	}

	@Override
	public Object next()
	{
		if (index < 0 || index >= list.size() + 1)
		{
			throw new InvalidOperationException("Enumeration has either not started or has already finished.");
		}
		return current;
	}

	@Override
	public void remove()
	{
		throw new NotImplementedException();
	}

	public void CloneTo(List$Enumerator dst)
	{
		dst.list = this.list;
		dst.index = this.index;
		dst.version = this.version;
		dst.current = this.current;
	}

	@Override
	public List$Enumerator Clone()
	{
		List$Enumerator clone = new List$Enumerator();
		CloneTo(clone);
		return clone;
	}

	@Override
	public Object clone()
	{
		return Clone();
	}

	@Override
	public void CloneTo(Object extObject)
	{
		CloneTo((List$Enumerator)extObject);
	}

	private boolean equalsState(List$Enumerator that)
	{
		return ObjectHelper.equalsObjects(that.list, this.list) && that.index == this.index && that.version == this.version && ObjectHelper.equalsObjects(that.current, this.current);
	}

	@Override
	public boolean equals(Object obj)
	{
		assert obj != null;

		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return  true;
		}
		if (!(obj instanceof List$Enumerator))
		{
			return  false;
		}
		return equalsState((List$Enumerator)obj);
	}

	public static boolean equals(List$Enumerator o1, List$Enumerator o2)
	{
		return o1.equals(o2);
	}

	@Override
	public int hashCode()
	{
		int hash = (this.list != null) ? this.list.hashCode() : 0;
		hash = hash * 31 + this.index;
		hash = hash * 31 + this.version;
		hash = hash * 31 + ((this.current != null) ? this.current.hashCode() : 0);
		return hash;
	}
}
