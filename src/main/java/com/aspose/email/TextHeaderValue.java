package com.aspose.email;

class TextHeaderValue extends HeaderField {
    public static final TextHeaderValue primary = new TextHeaderValue(StringDecoder.decode(new byte[] {}));
    public static final TextHeaderValue secondary = new TextHeaderValue(StringDecoder.decode(new byte[] {}));
    /** Opaque: the time is blocked (the same as primary). */
    public static final TextHeaderValue OPAQUE = primary;
    /** Transparent: the time is not blocked (the same as secondary). */
    public static final TextHeaderValue TRANSPARENT = secondary;
    private String text;

    /// <summary>
    /// Initializes a new instance of the <see cref="TextHeaderValue"/> class.
    /// </summary>
    public TextHeaderValue() {
        super(TEXT_HEADER_VALUE);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="TextHeaderValue"/> class.
    /// </summary>
    /// <param name="value">The value.</param>
    public TextHeaderValue(String value) {
        super(TEXT_HEADER_VALUE);

        text = value;
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="TextHeaderValue"/> class.
    /// </summary>
    /// <param name="parent">The parent.</param>
    /// <param name="value">The value.</param>
    public TextHeaderValue(Owner parent, String value) {
        super(TEXT_HEADER_VALUE, parent);

        text = value;
    }

    /// <summary>
    /// {@inheritDoc}
    /// </summary>
    @Override
    protected void setValue(String value) {
        text = value;
    }

    /// <summary>
    /// {@inheritDoc}
    /// </summary>
    @Override
    protected String getValue() {
        return text;
    }
}
