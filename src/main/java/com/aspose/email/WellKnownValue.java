package com.aspose.email;

class WellKnownValue extends HeaderParameter
{
    static final String DEFAULT_KIND = StringDecoder.decode(new byte[]{});

    public final static WellKnownValue FIRST = new WellKnownValue(StringDecoder.decode(new byte[]{}));
    
    public final static WellKnownValue SECOND = new WellKnownValue(StringDecoder.decode(new byte[]{}));
    
    public final static WellKnownValue THIRD = new WellKnownValue(StringDecoder.decode(new byte[]{}));
    
    public final static WellKnownValue FOURTH = new WellKnownValue(StringDecoder.decode(new byte[]{}));
    
    public final static WellKnownValue FIFTH = new WellKnownValue(StringDecoder.decode(new byte[]{}));
    
    /** The value. */
    private final String value;

    /**
     * Initializes a new instance of the {@link WellKnownValue} class.
     *
     * @param value The value.
     */
    public WellKnownValue(final String value)
    {
        super(DEFAULT_KIND);
        this.value = CsvFormat.unquote(value);
    }

    /**
     * Gets the value.
     *
     * @return The value.
     */
    @Override
    protected String getValue()
    {
        return value;
    }
}
