/*
 * Key built from two objects, used by CompareInfo.getCollator to cache one Collator per strength
 * and decomposition pair; equality and hash use only first and second, never owner.
 */
package com.aspose.email.internal.calendar;

class CollatorKey
{
	private Object first;
	
	private Object second;
	
	final CompareInfo owner;

	public CollatorKey(CompareInfo owner, Object first, Object second)
	{
		super();
		this.owner = owner;
		this.first = first;
		this.second = second;
	}
	

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
		
		// Assumes obj is a CollatorKey, and that first and second are non-null, since they are
		// dereferenced directly.
		CollatorKey other = (CollatorKey)obj;
		if (!(this.first.equals(other.first)))
		{
			return false;
		}
		if (!(this.second.equals(other.second)))
		{
			return false;
		}
		return true;
	}

	@Override
	
	public int hashCode()
	{
		int result2;
		        Object tempVar = this.first;
		        // The hash is first's hash times 31 plus second's, so Integer parts (2, 0) give
		        // 62.
		        int result = tempVar.hashCode() * 31;
		        tempVar = this.second;
		        result += tempVar.hashCode();
		        result2 = result;
		return result2;
	}

}
