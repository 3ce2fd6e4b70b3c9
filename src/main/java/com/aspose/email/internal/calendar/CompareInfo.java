/*
 * Compares, orders and searches strings using java.text.Collator instances for one locale, which
 * is identified by an int locale id taken from a KeyComparerProvider. Every public comparison or
 * search first checks options against a bit mask and handles nulls and empty ranges. It then
 * reaches compareSegments, which either compares chars directly or turns the option bits into a
 * Collator strength and decomposition. Collators are built lazily and shared through a static
 * cache keyed by locale id, so all instances with the same id reuse one map of configured
 * collators.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.text.CollationKey;
import java.text.Collator;
import java.util.HashMap;
import java.util.Map;

public class CompareInfo
{
	/**
	 * Map of configured collators for this locale, keyed by CollatorKey; filled lazily by
	 * getCollator and shared with every instance of the same localeId.
	 */
	private Map collators;
	private KeyComparerProvider culture;
	/**
	 * Static cache from locale id to that locale's collator map; its own monitor guards both
	 * lookup and insertion.
	 */
	private static final Map collatorCache = new HashMap();
	/**
	 * Only identity used by equals, hashCode, toString and the collator cache.
	 */
	private int localeId;
	private CompareInfo()
	{
		
	}
    /**
     * Reads the locale id from the provider once; later calls to the provider only resolve its
     * Locale for new collators.
     */
    CompareInfo(KeyComparerProvider provider)
    {
        super();	
        culture = provider;
        localeId = provider.getLocaleId();
    }
	/**
	 * Returns the collator for this locale at the given strength and decomposition, creating and
	 * caching it on first use. The outer null check skips the static lock once collators is bound,
	 * and the inner check under the lock stops two threads from binding different maps.
	 */
	private Collator getCollator(int strength, int decomposition)
	{
		if (this.collators == null)
        {
            synchronized(collatorCache)  {
                if (this.collators == null)
                {
                    Map result2 = (Map)collatorCache.get(this.localeId);
                    if (result2 == null)
                    {
                        collatorCache.put(this.localeId, result2 = new HashMap(12));
                    }

                    this.collators = result2;
                }

            }
        }

        // Locking the per-locale map serializes creation, so one configured collator is stored per
        // key.
        synchronized (this.collators)
        {
            CollatorKey key = new CollatorKey(this, strength, decomposition);
            Collator col = (Collator)this.collators.get(key);
            if (col == null)
            {
                col = Collator.getInstance(KeyComparerProvider.getLocale(this.culture));
                // When Collator.getInstance hands back the same object on each call, setStrength
                // would change that shared object, so a clone is configured instead.
                if (CompareInfo.needsClone)
                {
                    col = (Collator)(col).clone();
                }
				col.setStrength(strength);
				col.setDecomposition(decomposition);
				this.collators.put(key, col);
            }

            return col;
        }
	}
	
	/**
	 * Compares string1[offset1, offset1+length1) with string2[offset2, offset2+length2).
	 */
	private int compareSegments(String string1, int offset1, int length1,
		String string2, int offset2, int length2, long options)
	{
		String string1sub = string1.substring(offset1, offset1+length1);
		String string2sub = string2.substring(offset2, offset2+length2);
		
		// Only these two exact option values skip collation; adding any other bit sends the call
		// down the collator path instead.
		if (options == 1073741824L || options == 268435456L)
        {
            return compareStrings(string1sub, string2sub, options == 268435456L);
        }
		int strength;
		int decomposition;
		
        // Strength follows Collator's PRIMARY=0, SECONDARY=1 and TERTIARY=2. For example, options
        // 3 gives strength 0 and decomposition 1, options 1 gives strength 1 and decomposition 0,
        // and options 0 gives strength 2 and decomposition 0.
        if ((options & 1) == 1 || (options & 268435456) == 268435456)
        {
            if ((options & 2) == 2)
            {
                strength = 0;	//primary
            }
            else
            {
                strength = 1;	//secondary
            }
        }
        else
            strength = 2;		//tertiary
        

        //set the decomposition
        if ((options & 8) == 8 || (options & 4) == 4
                || (options & 16) == 16)
        {
        	decomposition = 2;	//full decomposition
        }
        else
        {
            if ((options & 2) == 2)
            {
            	decomposition = 1;	//canonical decomposition
            }
            else
            {
            	decomposition = 0;
            }
        }

        Collator collator = getCollator(strength, decomposition);
        return collator.compare(string1sub, string2sub);
		
	}
	/**
	 * Char-by-char comparison. On a mismatch it returns the raw char difference ("abc" vs "abd"
	 * gives -1, 'a' vs 'z' gives -25). When one string is a prefix of the other it returns exactly
	 * -1 or 1, so "ab" vs "abc" gives -1.
	 */
	private int compareStrings(String string1, String string2, boolean ignoreCase)
	{
		if (ignoreCase)
		{
			string1 = StringFormatter.toUpper(string1, KeyComparerProvider.getInvariantCulture());
			string2 = StringFormatter.toUpper(string2, KeyComparerProvider.getInvariantCulture());
		}
		int result = 0;
		for (int i = 0; i < string1.length() && i < string2.length();i++)
        {
            if (string1.charAt(i) != string2.charAt(i))
            {
                result = string1.charAt(i) - string2.charAt(i);
                break;
            }
        }
		if (result == 0 && string1.length() != string2.length())
		{
            result = ((string1.length() - string2.length()) > 0) ? 1 : -1;
		}
		return result;
	}
	/**
	 * Uses options 0, which means tertiary strength with no decomposition.
	 */
	public int compare(String string1, String string2)
	{
		return compareWithOptions(string1, string2, 0);
	}
	public int compareWithOptions(String string1, String string2, long options)
	{
		// The mask admits bits 1, 2, 4, 8, 16, 268435456, 536870912 and 1073741824; any other bit
		// set makes the masked value differ.
		if ((options & 1879048223) != options)
		{
	        throw new ArgumentException("options");
	    }
		// A null string sorts before any non-null string, and two nulls are equal.
		if (string1 == null)
        {
            if (string2 == null)
            {
                return 0;
            }
            return -1;
        }
        if (string2 == null)
        {
            return 1;
        }
        if (string1.length() == 0 && string2.length() == 0)
        {
        	return 0;
        }
        return compareSegments(string1, 0, string1.length(), string2, 0, string2.length(), options);
	}
	/**
	 * Same contract as compareWithOptions, but on substrings given by offset and length.
	 */
	public int compareRange(String string1, int offset1, int length1,
		String string2, int offset2, int length2, long options)
	{
		if ((options & 1879048223) != options)
        {
			throw new ArgumentException ("options");
		}
        if (string1 == null)
        {
            if (string2 == null)
            {
                return 0;
            }
            return -1;
        }
        if (string2 == null)
        {
            return 1;
        }
        // A side counts as empty when its string is empty, its offset equals the string length, or
        // its length is zero. This test runs before the bounds checks below.
        if (   ((string1.length() == 0 || offset1 == string1.length() || length1 == 0)
               && (string2.length() == 0 || offset2 == string2.length() || length2 == 0)))
        {
            return 0;
        }
        if (offset1 < 0 || length1 < 0 || offset2 < 0 || length2 < 0)
            {
                throw new ArgumentException ("Parameter name: Offsets and lengths must not be less than zero");
            }

        if (offset1 > string1.length())
        {
            throw new ArgumentException ("Parameter name: Offset1 is greater than or equal to the length of string1");
        }
		        if (offset2 > string2.length())
        {
            throw new ArgumentException ("Parameter name: Offset2 is greater than or equal to the length of string2");
        }
		        if (length1 > string1.length() - offset1)
        {
            throw new ArgumentException ("Parameter name: Length1 is greater than the number of characters from offset1 to the end of string1");
        }
		        if (length2 > string2.length() - offset2)
        {
            throw new ArgumentException ("Parameter name: Length2 is greater than the number of characters from offset2 to the end of string2");
        }
        return compareSegments(string1, offset1, length1, string2, offset2, length2, options);
	}
	/**
	 * Equality and hashCode both depend only on localeId, so instances for the same locale id are
	 * interchangeable as map keys.
	 */
	@Override
    public boolean equals(Object obj)
    {
        CompareInfo compareInfo;
		compareInfo = obj instanceof CompareInfo ? (CompareInfo)obj : (CompareInfo)null;
        if (compareInfo == null)
        {
            return false;
        }
        if (compareInfo.localeId == this.localeId)
		{
            return true;
        }
        return false;
    }
	
	@Override
	
	public int hashCode()
	{
	    return this.getLocaleId();
	}
	/**
	 * Uses the same strength and decomposition mapping as compareSegments, except that bit
	 * 268435456 does not lower the strength and no option value bypasses the collator.
	 */
	public CollationKey getSortKey(String source, long options)
	{
		
        int strength;
        
		int decomposition;
		
        if ((options & 1) == 1 )
        {
            if ((options & 2) == 2)
            {
                strength = 0;	//primary
            }
            else
            {
                strength = 1;	//secondary
            }
        }
        else
            strength = 2;		//tertiary
        

        //set the decomposition
        if ((options & 8) == 8 || (options & 4) == 4
                || (options & 16) == 16)
        {
        	decomposition = 2;	//full decomposition
        }
        else
        {
            if ((options & 2) == 2)
            {
            	decomposition = 1;	//canonical decomposition
            }
            else
            {
            	decomposition = 0;
            }
        }
        

        //get the right collator
        Collator collator = getCollator(strength, decomposition);
        return collator.getCollationKey(source);
	}
	/**
	 * Compares the first prefix.length() chars of source against the whole prefix. Unlike
	 * compareWithOptions, this mask excludes bit 536870912.
	 */
	public boolean startsWith(String source, String prefix, long options)
	{
		if (source == null)
      {
          throw new ArgumentNullException("source");
      }
      if (prefix == null)
      {
          throw new ArgumentNullException("prefix");
      }
      if ((options & 1342177311) != options)
      {
	        throw new ArgumentException("options");
	    }
		if (source.length() < prefix.length())
	    {
	        return false;
	    }
		if (compareRange(source, 0, prefix.length(), prefix, 0, prefix.length(), options) == 0)
		{
			return true;
		}
		return false;
	}
	/**
	 * Compares the tail of source against suffix. For example, source "report.txt" with suffix
	 * ".TXT" compares the range at offset 6 with length 4.
	 */
	public boolean endsWith(String source, String suffix, long options)
	{
		if (source == null)
        {
            throw new ArgumentNullException("source");
        }
        if (suffix == null)
        {
            throw new ArgumentNullException("suffix");
        }
        if ((options & 1342177311) != options)
        {
	        throw new ArgumentException ("options");
	    }
        if (source.length() < suffix.length())
        {
            return false;
        }
        if (this.compareRange(source, source.length() - suffix.length(),
                suffix.length(), suffix, 0, suffix.length(), options) == 0)
		{
			return true;
		}
		return false;
	}
	/**
	 * Searches all of source from index 0, with options 0.
	 */
	public int indexOf(String source, String value)
	{
		return this.indexOf(source, value, 0, source.length(), 0);
	}
	public int indexOf(String source, String value, int startIndex,
            int count)
	{
		return this.indexOf(source, value, startIndex, count, 0);
	}
	/**
	 * Returns the first index in [startIndex, startIndex+count) where a value-length slice of
	 * source compares equal to value, or -1. An empty value returns startIndex before the count of
	 * zero is checked.
	 */
	public int indexOf(String source, String value, int startIndex,
            int count, long options)
	{
		if (source == null)
        {
            throw new ArgumentNullException ("source");
        }

        if (value == null)
        {
            throw new ArgumentNullException ("value");
        }

        if (startIndex < 0)
        {
            throw new ArgumentOutOfRangeException ("startIndex");
        }

        // The window must fit inside source, so startIndex+count must not exceed source.length().
        if (!(count >= 0) || !((source.length() - startIndex) >= count))
        {
            throw new ArgumentOutOfRangeException ("count");
        }

        if ((options & 1342177311) != options)
        {
            throw new ArgumentException ("options");
        }

        if (value.length() == 0)
        {
            return startIndex;
        }

        if (count == 0)
        {
            return -1;
        }

        if (source.length() != value.length())
        {
        	//step through the source one position at a time
        	for (int i = startIndex; i < (startIndex + count);i++)
        	{
        		int length = value.length();
        		if (compareWithOptions(StringFormatter.substring(source, i, Math.min(length, source.length() - i)), value, options) == 0)
        		 {
                     if (i >= startIndex &&(i +length) <= (startIndex + count))
                     {
                         return i;
                     }
        		 }
        	}
  
        }
        else
        {
        	// When source and value have equal lengths, only the window starting at startIndex is
        	// tested, so a hit can only be at startIndex.
        	if (compareRange(source, startIndex, count, value, 0, value.length(), options) == 0)
        	{
        		return startIndex;
        	}
        }
        
        return -1;
    }
	public int lastIndexOf(String source, String value, int startIndex,
			int count)
	{
		return this.lastIndexOf(source, value, startIndex, count, 0);
	}
	/**
	 * Scans backwards from startIndex over count positions and returns the highest index where
	 * value matches and ends no later than startIndex, or -1.
	 */
	public int lastIndexOf(String source, String value, int startIndex,
		    int count, long options)
	{
		if (source == null)
	    {
	        throw new ArgumentNullException("source");
	    }
	    if (value == null)
	    {
	        throw new ArgumentNullException("value");
	    }
	    if (startIndex < 0)
		{
		    throw new ArgumentOutOfRangeException("startIndex");
		}

        // count may reach back to one position before index 0, so startIndex - count must be at
        // least -1.
        if (!(count >= 0) || !((startIndex - count) >= -1))
        {
            throw new ArgumentOutOfRangeException("count");
        }
	
	    if ((options & 1342177311) != options)
	    {
	        throw new ArgumentException("options");
	    }
	
	    if (count == 0)
	    {
	        return -1;
	    }
	
	    int valueLength = value.length();
	    if (valueLength == 0)
	    {
	        return startIndex;
	    }
	
	    if (source.length() != value.length())
	    {
	    	// For example, with source "abcabc", value "bc", startIndex 5 and count 6, i=5 gives
	    	// the one-char slice "c" with no match. Then i=4 gives "bc", and since 4+2-1=5 is at
	    	// most 5, the result is 4.
	    	for (int i = startIndex; i>  (startIndex - count); i-- )
	    	{
	    		int length = value.length();
	    		if (compareWithOptions(StringFormatter.substring(source, i, Math.min(length, source.length() - i)), value, options) == 0)
	    		{
	    			
	    			if (i <= startIndex&& i >= (startIndex - count) && (i+length - 1) <= startIndex && valueLength <= count)
	                {
	                    return i;
	                }
	    		}
	    	}
	    }
	    else
	    {
	    	// When the lengths are equal, only a whole-string match is possible, and it sits at
	    	// index 0.
	    	if (compareWithOptions(source, value, options) == 0)
	        {
	            return 0;
	        }
	    }
	
	    return -1;
	}
	public String toString()
	{
        return new StringBuilder("CompareInfo - ").append(localeId).toString();
	}
	/**
	 * Evaluated once at class initialization; true when two getInstance calls return the same
	 * object.
	 */
	private static final boolean needsClone = Collator.getInstance() == Collator.getInstance();
	public int getLocaleId() {
		return localeId;
	}

	/** Whether source begins with prefix under the CompareOptions flags. */
	public boolean isPrefix(String source, String prefix, long options)
	{
		return startsWith(source, prefix, options);
	}

	/** Whether source ends with suffix under the CompareOptions flags. */
	public boolean isSuffix(String source, String suffix, long options)
	{
		return endsWith(source, suffix, options);
	}

	/** Compares two strings under the CompareOptions flags. */
	public int compare(String string1, String string2, long options)
	{
		return compareWithOptions(string1, string2, options);
	}

	/** Compares two substrings under the CompareOptions flags. */
	public int compare(String string1, int offset1, int length1, String string2, int offset2, int length2, long options)
	{
		return compareRange(string1, offset1, length1, string2, offset2, length2, options);
	}
}
