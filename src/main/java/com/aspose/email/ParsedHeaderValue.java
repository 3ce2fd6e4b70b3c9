package com.aspose.email;

import com.aspose.email.system.exceptions.FormatException;

class ParsedHeaderValue extends HeaderFieldBase {
    /// <summary>
    /// Gets the parsed.
    /// </summary>
    /// <value>The parsed.</value>
    private DateText parsed;

    /**
     * Gets the parsed.
     * 
     * @return The parsed.
     */
    public DateText getParsed() {
        return parsed;

    }

    /**
     * Sets the parsed.
     * 
     * @param value The parsed.
     */
    public void setParsed(DateText value) {
        parsed = value;

        super.setDateTime(null);

        if (findValue(BaseValue.rawKey) != null) {
            getFormat().setKind(NamedConstant.TextKind);
        }
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="ParsedHeaderValue"/> class.
    /// </summary>
    public ParsedHeaderValue() {
        super(PARSED_HEADER_VALUE);
    }

    public ParsedHeaderValue(Owner parent, String value) {
        super(PARSED_HEADER_VALUE, parent);

        setValue(value);
    }

    public ParsedHeaderValue(DateText value) {
        super(PARSED_HEADER_VALUE);

        setParsed(value);
    }

    public ParsedHeaderValue(HeaderDateTime value) {
        super(PARSED_HEADER_VALUE);

        setDateTime(value);
    }

    /// <summary>
    /// {@inheritDoc}
    /// </summary>
    @Override
    protected void setValue(String value) {
        try {
            super.setValue(value);
            this.parsed = null;
        } catch (FormatException ex) {
            this.parsed = new DateText(value);
            super.setDateTime(null);
        }
    }

    /// <summary>
    /// {@inheritDoc}
    /// </summary>
    @Override
    protected String getValue() {
        if (parsed != null) {
            return parsed.toString();
        } else {
            return super.getValue();
        }
    }

    /// <summary>
    /// {@inheritDoc}
    /// </summary>
    @Override
    protected void setDateTime(HeaderDateTime dateTime) {
        super.setDateTime(dateTime);
        parsed = null;
        getFormat().setKind(NamedConstant.DateKind);
    }
}
