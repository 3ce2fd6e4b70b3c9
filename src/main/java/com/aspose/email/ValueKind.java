package com.aspose.email;

class ValueKind extends HeaderParameter
{
    static final String VALUE_KIND_TYPE = StringDecoder.decode(new byte[] {});


    public static final ValueKind VALUE_1 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_2 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_3 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_4 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_5 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_6 = new ValueKind(StringDecoder.decode(new byte[] {}));

    public static final ValueKind VALUE_7 = new ValueKind(StringDecoder.decode(new byte[] {}));

    /** Accepted (participation status code 1). */
    public static final ValueKind STATUS_CODE_1 = VALUE_2;

    /** Declined (participation status code 2). */
    public static final ValueKind STATUS_CODE_2 = VALUE_3;

    /** Tentative (participation status code 3). */
    public static final ValueKind STATUS_CODE_3 = VALUE_4;

    /** Delegated (participation status code 4). */
    public static final ValueKind STATUS_CODE_4 = VALUE_5;

    /** Needs action: the status of any other code. */
    public static final ValueKind DEFAULT_STATUS = VALUE_1;

    /** Needs action: the default status. */
    public static final ValueKind DEFAULT = VALUE_1;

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
    protected String getValue()
    {
        return text;
    }

}
