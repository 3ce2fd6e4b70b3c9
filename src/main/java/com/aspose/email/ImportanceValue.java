/*
 * Header field for IMPORTANCE whose value is held as a Duration. String input is parsed by the
 * Duration constructor, and output is that Duration's toString, or null when nothing is stored.
 * getTypedValue returns the same stored object.
 */
package com.aspose.email;

class ImportanceValue extends HeaderField
{
    private Duration value;

    public ImportanceValue()
    {
        super(IMPORTANCE);
    }

    public ImportanceValue(Owner onwer, String value)
    {
        super(IMPORTANCE, onwer);
        setValue(value);
    }

    public ImportanceValue(Duration duration)
    {
        super(IMPORTANCE);
        value = duration;
    }

    final Duration getStoredValue()
    {
        return value;
    }

    public final Duration getTypedValue()
    {
        return getStoredValue();
    }

    @Override
    protected void setValue(String value)
    {
        this.value = new Duration(value);
    }

    @Override
    protected String getValue()
    {
        return this.value == null ? null : this.value.toString();
    }
}
