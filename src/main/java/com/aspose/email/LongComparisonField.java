package com.aspose.email;

import com.aspose.email.internal.contracts.LongHelper;

/**
 * Provides methods for forming criteria in a <see cref="T:com.aspose.email.MailQueryBuilder" />.
 */
public final class LongComparisonField extends ComparisonField
{
	/**
	 * Initializes a new instance of the <see cref="T:com.aspose.email.LongComparisonField" /> class.
	 * 
	 * @param fieldName The name of the field that the <see cref="T:com.aspose.email.MailQuery" /> must search for.
	 * @param builder The query builder.
	 */
	LongComparisonField(String fieldName,
		MailQueryBuilder builder)
	{
		super(fieldName, builder);
	}
	
	/**
	 * Creates a query that compares a long field with a long value for equality.
	 * 
	 * @return A new object that represents the query that compares a long field with a long value for equality.
	 * @param value The value for comparing equality with the specified field.
	 */
	public final MailQuery equals(long value) {
		return buildComparison(FieldName, value, "=");
	}
	
	/**
	 * Creates a query that compares a long field with a long value for non-equality.
	 * 
	 * @return A new object that represents the query that compares a long field with a long value for non-equality.
	 * @param value The value for comparing non-equality with the specified field.
	 */
	public final MailQuery notEquals(long value) {
		return buildComparison(FieldName, value, "!=");
	}
	
	/**
	 * Creates a query that compares a long field with a long value for less.
	 * 
	 * @return A new object that represents the query that compares a long field with a long value for less.
	 * @param value The value for comparing less.
	 */
	public final MailQuery less(long value) {
		return buildComparison(FieldName, value, "<");
	}
	
	/**
	 * Creates a query that compares a long field with a long value for greater.
	 * 
	 * @return A new object that represents the query that compares a long field with a long value for greater.
	 * @param value The value for comparing greater.
	 */
	public final MailQuery greater(long value) {
		return buildComparison(FieldName, value, ">");
	}
	
	/**
	 * Creates a query that compares a long field with a long value for less than or equal to.
	 * 
	 * @return A new object that represents the query that compares a long field with a long value for less than or equal to.
	 * @param value The value for comparing less than or equal to.
	 */
	public final MailQuery lessOrEqual(long value) {
		return buildComparison(FieldName, value, "<=");
	}
	
	/**
	 * Creates a query that compares a long field with a long value for greater than or equal to.
	 * 
	 * @return A new object that represents the query that compares a long field with a long value for greater than or equal to.
	 * @param value The value for comparing greater than or equal to.
	 */
	public final MailQuery greaterOrEqual(long value) {
		return buildComparison(FieldName, value, ">=");
	}
	
	private MailQuery buildComparison(String field, long value, String operator) {
		return createKey(field, LongHelper.formatLong(value), operator);
	}
}
