package com.aspose.email;

import com.aspose.email.system.exceptions.FormatException;

class ParsedHeaderValue extends TypedHeader {
    /// <summary>
    /// Gets the parsed.
    /// </summary>
    /// <value>The parsed.</value>
    private Duration parsed;

    /**
     * Gets the parsed.
     * 
     * @return The parsed.
     */
    public Duration getParsed() {
        return parsed;

    }

    /**
     * Sets the parsed.
     * 
     * @param value The parsed.
     */
    public void setParsed(Duration value) {
        parsed = value;

        super.setValue((NowStampedProperty) null);

        if (getParameter(HeaderParameter.VALUE_KIND) != null) {
            getParameters().setItem(NamedConstant.TextKind);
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

    public ParsedHeaderValue(NowStampedProperty value) {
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
            super.setValue((NowStampedProperty) null);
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
    /**
     * Gets the duration of the trigger (the same as getParsed).
     */
    public Duration getDuration() {
        return getParsed();
    }

    /**
     * Gets the date and time of the trigger (the same as getDateTime).
     */
    public NowStampedProperty getTime() {
        return getDateTime();
    }

    /**
     * Gets the date and time of the trigger, or null when it is a duration.
     */
    public NowStampedProperty getDateTime() {
        return getValue2();
    }

    /**
     * Sets the date and time of the trigger; the duration is dropped.
     */
    protected void setDateTime(NowStampedProperty dateTime) {
        super.setValue(dateTime);
        parsed = null;
        getParameters().setItem(NamedConstant.DateKind);
    }
}
