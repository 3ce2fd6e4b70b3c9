/*
 * Describes the kind of a contact URL. Shared instances cover the predefined categories, and the
 * public constructor builds a custom category that carries a description. Each instance fixes its
 * display text when it is built and caches that text's hash, so toString, hashCode and both equals
 * methods rest on the text alone. Two separately built categories with the same text are therefore
 * equal.
 */
package com.aspose.email;

public class UrlCategory
{

	/**
	 * The value strings are declared above the shared instances because static fields initialize
	 * in textual order and the constructor reads CUSTOM_VALUE. Placing them below would leave it
	 * null while the instances are built.
	 */
	public final static String PROFILE_VALUE= StringDecoder.decode(new byte[] {});

	public final static String HOME_PAGE_VALUE= StringDecoder.decode(new byte[] {});

	public final static String HOME_VALUE= StringDecoder.decode(new byte[] {});

	public final static String WORK_VALUE= StringDecoder.decode(new byte[] {});

	public final static String BLOG_VALUE= StringDecoder.decode(new byte[] {});

	public final static String FTP_VALUE= StringDecoder.decode(new byte[] {});

	public final static String CUSTOM_VALUE= StringDecoder.decode(new byte[] {});

	private final static UrlCategory profile = new UrlCategory(PROFILE_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);

	private final static UrlCategory homePage = new UrlCategory(HOME_PAGE_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);

	private final static UrlCategory home = new UrlCategory(HOME_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);

	private final static UrlCategory work = new UrlCategory(WORK_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);

	private final static UrlCategory blog = new UrlCategory(BLOG_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);

	private final static UrlCategory ftp = new UrlCategory(FTP_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);

	private final static UrlCategory custom = new UrlCategory(CUSTOM_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);

	public static UrlCategory getProfile()
	{
		return profile;
	}

	public static UrlCategory getHomePage()
	{
		return homePage;
	}

	public static UrlCategory getHome()
	{
		return home;
	}

	public static UrlCategory getWork()
	{
		return work;
	}

	public static UrlCategory getBlog()
	{
		return blog;
	}

	public static UrlCategory getFtp()
	{
		return ftp;
	}

	public static UrlCategory getCustom()
	{
		return custom;
	}


	/**
	 * Only a custom category with a non-empty description combines its value and description
	 * through the format string. Every other case, including a custom category with a null or
	 * empty description, uses the value as its text.
	 */
	UrlCategory(String value, String description)
	{
		this.value = value;
		this.description = description;

		if(CUSTOM_VALUE.equals(value))
		{
			this.text = com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(description) ? value : com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {CUSTOM_VALUE, description});
		}
		else
		{
			this.text = value;
		}

		// The hash is computed once; because text is final, it stays consistent with equals.
		this.hash = this.text.hashCode();
	}

	public UrlCategory(String description)
	{
		this(CUSTOM_VALUE, description);
	}


	private final String value;
	public final String getValue()
	{
		return value;
	}


	private final String description;
	public final String getDescription()
	{
		return description;
	}


	public boolean equals(UrlCategory other)
	{
		if ((other != null) && com.aspose.email.internal.contracts.StringFormatter.areEqual(this.toString(), other.toString()))
		{
			return true;
		}

		return false;
	}


	private final String text;
	@Override
	public String toString()
	{
		return text;
	}


	private final int hash;
	@Override
	public int hashCode()
	{
		return hash;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		// Only a non-null result of the cast helper is compared, so objects of other types return
		// false.
		UrlCategory urlCategory = com.aspose.email.internal.types.TypeCast.asType(obj, UrlCategory.class);
		if ((urlCategory != null) && equals(urlCategory))
		{
			return true;
		}

		return false;
	}

	/**
	 * Two nulls are equal, one null is unequal, and two instances compare by their text.
	 */
	public static boolean op_Equality(UrlCategory a, UrlCategory b)
	{
		if ((a == null) && (b == null))
		{
			return true;
		}
		else if ((a == null) || (b == null))
		{
			return false;
		}
		else
		{
			return a.equals(b);
		}
	}

	public static boolean op_Inequality(UrlCategory a, UrlCategory b)
	{
		return !op_Equality(a, b);
	}
}
