package com.aspose.email;

class ValueKind extends BaseValue
{

    public static final ValueKind VALUE_1 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_2 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_3 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_4 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_5 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_6 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_7 = new ValueKind(StringDecoder.decode(new byte[] {}));

    private final String text;

    /**
     Creates a new instance of the enumeration class.
     
     * @param text The name of the enumeration value.
     */
    public ValueKind(String text)
    {
        super(VALUE_KIND_TYPE);
        this.text = CsvFormat.unquote(text);
    }

    /**
     Returns the name of the enumeration value.
     
     * @return The name of the enumeration value.
     */
    @Override
    protected String getText()
    {
        return text;
    }

}
