package com.aspose.email.internal.xmlschema;

/**
 * A constraining facet of a simple-type restriction: its value text and whether it is fixed.
 * A numeric facet also gives the largest digit count its value may take.
 */
public abstract class XmlSchemaFacetBase extends XmlSchemaAnnotated
{
    private String value;
    private boolean fixed;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public boolean isFixed()
    {
        return fixed;
    }

    /** A null value leaves the facet not fixed. */
    public void setFixed(Boolean value)
    {
        fixed = value != null && value.booleanValue();
    }

    /** The largest number of digits the facet's value may state. */
    abstract int getMaxTotalDigits();

    /** The value must be a whole number from 1 to getMaxTotalDigits(). */
    @Override
    int validate(ValidationHandler h, SchemaContext context)
    {
        count = 0;
        int digits;
        try
        {
            digits = Integer.parseInt(value == null ? "" : value.trim());
        }
        catch (NumberFormatException e)
        {
            error(h, "The value '" + value + "' is not a valid digit count");
            return count;
        }
        if (digits < 1 || digits > getMaxTotalDigits())
        {
            error(h, "The digit count " + digits + " is out of range");
        }
        return count;
    }
}
