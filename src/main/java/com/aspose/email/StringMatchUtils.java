package com.aspose.email;

class StringMatchUtils
{
	/** 
	 Checks whether a string contains another string.
	 
	 @param str the string to search
	 @param substring the string to look for
	 @return true if found; false if either argument is null
	*/
	public static boolean containsText(String str, String substring)
	{
		boolean result = false;
		if (!(str == null || substring == null))
		{
			if (com.aspose.email.internal.contracts.StringFormatter.indexOf(str, substring, (short) 5) >= 0)
			{
				result = true;
			}
		}
		return result;
	}

	/** 
	 Checks whether two strings compare as equal.
	 
	 @param a the first string
	 @param b the second string
	 @return true if the strings compare as equal
	*/
	public static boolean equalsIgnoreCase(String a, String b)
	{
		boolean result = false;
		if (com.aspose.email.internal.contracts.StringFormatter.compare(a, b, true, com.aspose.email.internal.calendar.KeyComparerProvider.getComparer()) == 0)
		{
			result = true;
		}
		return result;
	}
}
