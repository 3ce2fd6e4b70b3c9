package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;

/** 
 A comparison field that uses byte array values.
 
*/
public final class BinaryComparisonField extends ComparisonField
{
	/**
	 Initializes a new instance of the class.
	 */
	/** The key name. */
	/** The builder. */
	BinaryComparisonField(String fieldName, MailQueryBuilder builder)
	{
		super(fieldName, builder);
	}

	/**
	 Creates a query that requires the field's value to equal the given criterion.
	 
*/
	/** The criterion. */
	public final MailQuery equals(byte[] value)
	{
		if (value == null)
		{
			value = new byte[0];
		}
		String byteList = Base64Encoder.toBase64Text(value);

		return createKey(FieldName, byteList, "=");
	}

	/**
	 Creates a query that requires the field's value to not equal the given criterion.
	 
*/
	/** The criterion. */
	public final MailQuery notEquals(byte[] value)
	{
		if (value == null)
		{
			value = new byte[0];
		}
		String byteList = Base64Encoder.toBase64Text(value);

		return createKey(FieldName, byteList, "!=");
	}

	/**
	 Creates a query that requires the field's value to equal the given criterion.
	 
*/
	/** The criterion. */
	public final MailQuery equals(String value)
	{
		return createKey(FieldName, value, "=");
	}

	/**
	 Creates a query that requires the field's value to not equal the given criterion.
	 
*/
	/** The criterion. */
	public final MailQuery notEquals(String value)
	{
		return createKey(FieldName, value, "!=");
	}
}
