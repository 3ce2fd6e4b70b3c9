package com.aspose.email;

/**
 * The calendar field that holds a date (and time) of an item, such as when it was last updated: a date-valued
 * {@link TypedHeader} named {@link HeaderField#CATEGORY_VALUE}.
 */
class CategoryValue extends TypedHeader
{
	public CategoryValue(HeaderParameters parameters, String value)
	{
		super(CATEGORY_VALUE, parameters);
		setValue(value);
	}

	public CategoryValue(NowStampedProperty value)
	{
		super(CATEGORY_VALUE);
		setValue(value);
	}
}
