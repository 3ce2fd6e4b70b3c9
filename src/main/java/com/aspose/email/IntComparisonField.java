package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;

/** 
 Query helper
 Encapsulates int field
*/
public final class IntComparisonField extends ComparisonField
{
	/** 
	 Initialize new instance of IntComparisonField

	 @param fieldName field name
	 @param builder QueryBuilder
	*/
	IntComparisonField(String fieldName, MailQueryBuilder builder)
	{
		super(fieldName, builder);
	}

	/** 
	 Serves as a hash function for a particular type. 

	 @return A hash code for the current Object.
	*/
	@Override
	public final int hashCode()
	{
		return super.hashCode();
	}

	/** 
	 Prepares query and checks that the field equals the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery equals(int value)
	{
		return buildQuery(FieldName, value, "=");
	}

	/** 
	 Prepares query and checks that the field does not equal the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery notEquals(int value)
	{
		return buildQuery(FieldName, value, "!=");
	}

	/** 
	 Prepares query and checks that the field is less than the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery less(int value)
	{
		return buildQuery(FieldName, value, "<");
	}

	/** 
	 Prepares query and checks that the field is greater than the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery greater(int value)
	{
		return buildQuery(FieldName, value, ">");
	}

	/** 
	 Prepares query and checks that the field is less or equal than the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery lessOrEqual(int value)
	{
		return buildQuery(FieldName, value, "<=");
	}

	/** 
	 Prepares query and checks that the field is greater or equal than the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery greaterOrEqual(int value)
	{
		return buildQuery(FieldName, value, ">=");
	}

	/** 
	 Builds a query from values.

	 @param field the field.
	 @param value The value.
	 @param op The op.
	 @return This representation of the query.
	*/
	private MailQuery buildQuery(String field, int value, String op)
	{
		return createKey(field, IntFormatter.toString(value), op);
	}
}
