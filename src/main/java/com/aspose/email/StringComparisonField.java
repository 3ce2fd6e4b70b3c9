package com.aspose.email;

/** 
 Query helper
 Encapsulates string field
*/
public final class StringComparisonField extends ComparisonField
{
	/** 
	 Initialize new instance of StringComparisonField

	 @param fieldName field name
	 @param builder QueryBuilder
	*/
	StringComparisonField(String fieldName, MailQueryBuilder builder)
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
	public final MailQuery equals(String value)
	{
		return createKey(FieldName, value, "=");
	}

	/** 
	 Prepares query and checks that the field does not equal the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery notEquals(String value)
	{
		return createKey(FieldName, value, "!=");
	}

	/** 
	 Prepares query and checks that the field contains the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery contains(String value)
	{
		return createKey(FieldName, value, EncodedStrings.optionOperator);
	}

	/** 
	 Prepares query and checks that the field does not contain the specified value.
	 
	 @param value The specified value.
	 @return This representation of the query.
	*/
	public final MailQuery notContains(String value)
	{
		return createKey(FieldName, value, EncodedStrings.secondOptionOperator);
	}
}
