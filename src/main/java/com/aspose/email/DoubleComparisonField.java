package com.aspose.email;

/**
 <summary>
 Offers comparison of a double field.
 </summary>
 */
public final class DoubleComparisonField extends ComparisonField
{
    DoubleComparisonField(String fieldName, MailQueryBuilder owner)
    {
        super(fieldName, owner);
    }

    /**
     To generate the MailQuery object on field value equals the specified.
     @param number The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery equals(double number)
    {
        return createDoubleQuery(FieldName, number, "=");
    }

    /**
     To generate the MailQuery object on field value not equals the specified.
     @param number The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery notEquals(double number)
    {
        return createDoubleQuery(FieldName, number, "!=");
    }

    /**
     To generate the MailQuery object on field value is less than the specified.
     @param number The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery less(double number)
    {
        return createDoubleQuery(FieldName, number, "<");
    }

    /**
     To generate the MailQuery object on field value is greater than the specified.
     @param number The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery greater(double number)
    {
        return createDoubleQuery(FieldName, number, ">");
    }

    /**
     To generate the MailQuery object on field value is less or equal than the specified.
     @param number The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery lessOrEqual(double number)
    {
        return createDoubleQuery(FieldName, number, "<=");
    }

    /**
     To generate the MailQuery object on field value is greater or equal than the specified.
     @param number The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery greaterOrEqual(double number)
    {
        return createDoubleQuery(FieldName, number, ">=");
    }

    private MailQuery createDoubleQuery(String name, double number, String op)
    {
        return createKey(name, com.aspose.email.internal.contracts.DoubleHelper.formatGeneral(number), op);
    }
}
