package com.aspose.email;

public class ComparisonFieldAdapter
{
    private final ComparisonField comparisonField;

    ComparisonFieldAdapter(ComparisonField comparisonField)
    {
        this.comparisonField = comparisonField;
    }

    /** 
     Gets this field as StringComparisonField
     
     @return Field as StringComparisonField.
    */
    public final StringComparisonField getAsString()
    {
        return (StringComparisonField)comparisonField;
    }

    /** 
     Gets this field as DateComparisonField
     
     @return Field as DateComparisonField.
    */
    public final DateComparisonField getAsDateTime()
    {
        return (DateComparisonField)comparisonField;
    }

    /** 
     Gets this field as LongComparisonField
     
     @return Field as LongComparisonField.
    */
    public final LongComparisonField getAsInteger()
    {
        return (LongComparisonField)comparisonField;
    }

    /** 
     Gets this field as DoubleComparisonField
     
     @return Field as DoubleComparisonField.
    */
    public final DoubleComparisonField getAsFloating()
    {
        return (DoubleComparisonField)comparisonField;
    }

    /** 
     Gets this field as BoolComparisonField
     
     @return Field as BoolComparisonField.
    */
    public final BoolComparisonField getAsBoolean()
    {
        return (BoolComparisonField)comparisonField;
    }

    /** 
     Gets this field as BinaryComparisonField
     
     @return Field as BinaryComparisonField.
    */
    public final BinaryComparisonField getAsBinary()
    {
        return (BinaryComparisonField)comparisonField;
    }

    /** 
     Creates a query checking whether the selected field exists.
     
     @param has
     @return Query string.
    */
    public final MailQuery exists(boolean has)
    {
        return comparisonField.createExistsQuery(has);
    }
}
