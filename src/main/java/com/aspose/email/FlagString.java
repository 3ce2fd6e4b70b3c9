package com.aspose.email;

/// <summary>
/// Represents Flag string.
/// </summary>
class FlagString extends HeaderField implements Toggleable {
    /** The name of the field. */
    static final String FLAG_STRING_FIELD = FLAG_STRING;

    private String value;
    private boolean enabled = true;

    public FlagString() {
        super(FLAG_STRING_FIELD);
    }

    public FlagString(String field) {
        super(FLAG_STRING_FIELD);
        setValue(field);
    }

    public FlagString(Owner owner, String field) {
        super(FLAG_STRING_FIELD, owner);
        setValue(field);

    }

    /**
     * Sets the value.
     *
     * @param value String.
     */
    @Override
    protected void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value.
     *
     * @return String
     */
    @Override
    protected String getValue() {
        return this.value;
    }

    public static final FlagString DEFAULT = new FlagString(StringDecoder.decode(new byte[]{}));
    public static final FlagString ALT = new FlagString(StringDecoder.decode(new byte[]{}));
    public static final FlagString SECOND_ALT = new FlagString(StringDecoder.decode(new byte[]{}));
    public static final FlagString LAST = new FlagString(StringDecoder.decode(new byte[]{}));

    /// <summary>
    /// Gets a value indicating whether this <see cref="T:Aspose.Email.FlagString" /> is enabled.
    /// </summary>
    /// <value> <c>true</c> if enabled; otherwise, <c>false</c>.
    /// </value>
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}
