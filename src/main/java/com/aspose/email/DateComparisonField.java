package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 <summary>
 Offers comparison of a date field.
 </summary>
 <remarks>
 Use DateComparisonField as the left operand of binary MailQuery operators.
 Note that the search query string values for particular date/times fields have formats that differ from date/time string representation
 used by the <see cref="DateTime"/> type.
 </remarks>
 */
public final class DateComparisonField extends ComparisonField
{
    DateComparisonField(String fieldName, MailQueryBuilder owner)
    {
        super(fieldName, owner);
    }

    /**
     To generate the MailQuery object on field value is before of the specified date.
     @param date The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery before(java.util.Date date)
    {
        return beforeTime(DateTime.fromJava(date));
    }

    final MailQuery beforeTime(DateTime dateTime)
    {
        return createDateQuery(FieldName, dateTime.Clone(), "<", DateComparisonType.ByDate);
    }

    /**
     To generate the MailQuery object on field value is before of the specified date.
     @param date The value to compare with field value.
     @param comparisonType Defines whether to use a datetime value or a date value for comparison.
     @return The query object to use as the search criteria.
     */
    public final MailQuery before(java.util.Date date, int comparisonType)
    {
        return beforeTime(DateTime.fromJava(date), comparisonType);
    }

    final MailQuery beforeTime(DateTime dateTime, int comparisonType)
    {
        return createDateQuery(FieldName, dateTime.Clone(), "<", comparisonType);
    }

    /**
     To generate the MailQuery object on field value is before of the specified date or equals.
     @param date The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery beforeOrEqual(java.util.Date date)
    {
        return beforeOrEqualTime(DateTime.fromJava(date));
    }

    final MailQuery beforeOrEqualTime(DateTime dateTime)
    {
        return createDateQuery(FieldName, dateTime.Clone(), "<=", DateComparisonType.ByDate);
    }

    /**
     To generate the MailQuery object on field value is before of the specified date or equals.
     @param date The value to compare with field value.
     @param comparisonType Defines whether to use a datetime value or a date value for comparison.
     @return The query object to use as the search criteria.
     */
    public final MailQuery beforeOrEqual(java.util.Date date, int comparisonType)
    {
        return beforeOrEqualTime(DateTime.fromJava(date), comparisonType);
    }

    final MailQuery beforeOrEqualTime(DateTime dateTime, int comparisonType)
    {
        return createDateQuery(FieldName, dateTime.Clone(), "<=", comparisonType);
    }

    /**
     To generate the MailQuery object on field value is since of the specified date or equals.
     @param date The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery since(java.util.Date date)
    {
        return sinceTime(DateTime.fromJava(date));
    }

    final MailQuery sinceTime(DateTime dateTime)
    {
        return createDateQuery(FieldName, dateTime.Clone(), ">=", DateComparisonType.ByDate);
    }

    /**
     To generate the MailQuery object on field value is greater than the specified date.
     @param date The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery greater(java.util.Date date)
    {
        return greaterTime(DateTime.fromJava(date));
    }

    final MailQuery greaterTime(DateTime dateTime)
    {
        return createDateQuery(FieldName, dateTime.Clone(), ">", DateComparisonType.ByDate);
    }

    /**
     To generate the MailQuery object on field value is greater than the specified date.
     @param date The value to compare with field value.
     @param comparisonType Defines whether to use a datetime value or a date value for comparison.
     @return The query object to use as the search criteria.
     */
    public final MailQuery greater(java.util.Date date, int comparisonType)
    {
        return greaterTime(DateTime.fromJava(date), comparisonType);
    }

    final MailQuery greaterTime(DateTime dateTime, int comparisonType)
    {
        return createDateQuery(FieldName, dateTime.Clone(), ">", comparisonType);
    }

    /**
     To generate the MailQuery object on field value is since of the specified date or equals.
     @param date The value to compare with field value.
     @param comparisonType Defines whether to use a datetime value or a date value for comparison.
     @return The query object to use as the search criteria.
     */
    public final MailQuery since(java.util.Date date, int comparisonType)
    {
        return sinceTime(DateTime.fromJava(date), comparisonType);
    }

    final MailQuery sinceTime(DateTime dateTime, int comparisonType)
    {
        return createDateQuery(FieldName, dateTime.Clone(), ">=", comparisonType);
    }

    /**
     To generate the MailQuery object on field value is equal to the specified date.
     @param date The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery on(java.util.Date date)
    {
        return onTime(DateTime.fromJava(date));
    }

    final MailQuery onTime(DateTime dateTime)
    {
        return createDateQuery(FieldName, dateTime.Clone(), "=", DateComparisonType.ByDate);
    }

    /**
     To generate the MailQuery object on field value is equal to the specified date.
     @param date The value to compare with field value.
     @param comparisonType Defines whether to use a datetime value or a date value for comparison.
     @return The query object to use as the search criteria.
     */
    public final MailQuery on(java.util.Date date, int comparisonType)
    {
        return onTime(DateTime.fromJava(date), comparisonType);
    }

    final MailQuery onTime(DateTime dateTime, int comparisonType)
    {
        return createDateQuery(FieldName, dateTime.Clone(), "=", comparisonType);
    }

    /**
     To generate the MailQuery object on field value is not equal to the specified date.
     @param date The value to compare with field value.
     @return The query object to use as the search criteria.
     */
    public final MailQuery notOn(java.util.Date date)
    {
        return notOnTime(DateTime.fromJava(date));
    }

    final MailQuery notOnTime(DateTime dateTime)
    {
        return createDateQuery(FieldName, dateTime.Clone(), "!=", DateComparisonType.ByDate);
    }

    /**
     To generate the MailQuery object on field value is not equal to the specified date.
     @param date The value to compare with field value.
     @param comparisonType Defines whether to use a datetime value or a date value for comparison.
     @return The query object to use as the search criteria.
     */
    public final MailQuery notOn(java.util.Date date, int comparisonType)
    {
        return notOnTime(DateTime.fromJava(date), comparisonType);
    }

    final MailQuery notOnTime(DateTime dateTime, int comparisonType)
    {
        return createDateQuery(FieldName, dateTime.Clone(), "!=", comparisonType);
    }

    private MailQuery createDateQuery(String name, DateTime value, String op, int comparisonType)
    {
        return createKey(name, comparisonType == DateComparisonType.ByDate
	        ? value.toString(StringDecoder.decode(new byte[]{}),
            com.aspose.email.internal.globalization.CultureInfo.getCultureInfo(StringDecoder.decode(new byte[]{})))
	        : value.toString("", com.aspose.email.internal.calendar.DateTimeFormatInfo.getInvariantInstance()).replace(StringDecoder.decode(new byte[]{}), ""), op);
    }
}
