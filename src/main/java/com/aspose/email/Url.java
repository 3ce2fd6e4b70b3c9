/*
 * Holds one contact URL as an href, a category and a preferred flag. Hashing and ordering depend
 * on the href alone, while the Url-typed equals compares the strings produced by toString. The
 * static op_Equality and op_Inequality helpers and the two-argument equals treat two nulls as
 * equal and one null as unequal.
 */
package com.aspose.email;

/** 
 Url in contact
*/
public class Url implements Comparable
{

	private boolean prefered;

	public final boolean getPrefered()
	{
		return prefered;
	}
	public final void setPrefered(boolean value)
	{
		prefered = value;
	}


	private com.aspose.email.UrlCategory category;
	public final com.aspose.email.UrlCategory getCategory()
	{
		return category;
	}

	public final void setCategory(com.aspose.email.UrlCategory value)
	{
		category = value;
	}
	private String href;
	public final String getHref()
	{
		return href;
	}
	public final void setHref(String value)
	{
		href = value;
	}

	@Override
	public String toString()
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {getCategory(), getHref()});
	}

	/**
	 * A null href hashes to 0.
	 */
	@Override
	public int hashCode()
	{
		if (getHref() == null)
		{
			return 0;
		}
		else
		{
			return getHref().hashCode();
		}
	}

	/**
	 * Throws AsposeArgumentNullException for a null argument instead of returning a hash;
	 * otherwise returns the argument's own hashCode.
	 */
	public int hashCode(Url value)
	{
		if (value == null)
                {
                    throw new AsposeArgumentNullException("Parameter can not be null");
                }
		return value.hashCode();
	}

	public final boolean equals(Url other)
	{
		if (other == null)
		{
			return false;
		}

		return com.aspose.email.internal.contracts.StringFormatter.areEqual(this.toString(), other.toString());
	}

	public final boolean equals(Url a, Url b)
	{
		if (op_Equality(a, b))
		{
			return true;
		}
		else if (a == null || b == null)
		{
			return false;
		}
		else
		{
			return a.equals(b);
		}

	}

	public static boolean op_Equality(Url a, Url b)
	{
		if (a == null && b == null)
		{
			return true;
		}
		else if (a == null || b == null)
		{
			return false;
		}
		else
		{
			return a.equals(b);
		}
	}

	public static boolean op_Inequality(Url a, Url b)
	{
		return !op_Equality(a, b);
	}

	/**
	 * A null other sorts first, because this returns 1; otherwise the hrefs are compared using the
	 * culture from CodePageProvider.
	 */
	public int compareTo(Url other)
	{
		if (other == null)
		{
			return 1;
		}

		return com.aspose.email.internal.contracts.StringFormatter.compare(this.getHref(), other.getHref(), CodePageProvider.getCulture());
	}

        /**
         * Casts the argument to Url, so an object of another type throws ClassCastException and
         * null reaches the null branch above.
         */
        @Override
        public int compareTo(Object o) 
        {
            return this.compareTo((Url)o);
        }

	
}
