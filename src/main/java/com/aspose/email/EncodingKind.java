package com.aspose.email;

class EncodingKind extends HeaderParameter
{
    /** The name of the value type. */
    static final String ENCODING_KIND_TYPE = StringDecoder.decode(new byte[] {});

    public static final EncodingKind PLAIN = new EncodingKind(StringDecoder.decode(new byte[] {}));

    public static final EncodingKind HTML = new EncodingKind(StringDecoder.decode(new byte[] {}));

    public static final EncodingKind RTF = new EncodingKind(StringDecoder.decode(new byte[] {}));

    public static final EncodingKind TNEF = new EncodingKind(StringDecoder.decode(new byte[] {}));

    private final String text;

    /**
     Creates a new instance of the enumeration class.
     
     * @param text The name of the enumeration value.
     */
    public EncodingKind(String text)
    {
        super(ENCODING_KIND_TYPE);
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
