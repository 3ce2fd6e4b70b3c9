package com.aspose.email;

import com.aspose.email.internal.contracts.BooleanUtil;

/** 
 A comparison field that uses boolean values.
 
*/
public final class BoolComparisonField extends ComparisonField
{
	/**
	 Initializes a new instance of the class.
	 */
	/** The key name. */
	/** The builder. */
	BoolComparisonField(String fieldName, MailQueryBuilder builder)
	{
		super(fieldName, builder);
	}

	/**
	 Creates a query that requires the field's value to equal the given criterion.
	 
*/
	/** The criterion. */
	public final MailQuery equals(boolean value)
	{
		return createBooleanKey(FieldName, value, "=");
	}

	/**
	 Creates a query that requires the field's value to not equal the given criterion.
	 
*/
	/** The criterion. */
	public final MailQuery notEquals(boolean value)
	{
		return createBooleanKey(FieldName, !value, "=");
	}

	private MailQuery createBooleanKey(String fieldName, boolean value, String operator)
	{
		return createKey(fieldName, BooleanUtil.formatBoolean(value), operator);
	}
}
