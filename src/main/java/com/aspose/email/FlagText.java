package com.aspose.email;

/// <summary>
/// Represents Flag text.
/// </summary>
class FlagText extends HeaderField implements Toggleable {
    /** The name of the field. */
    static final String FLAG_TEXT_FIELD = FLAG_TEXT;

    private String value;
    private boolean enabled = true;

    public FlagText() {
        super(FLAG_TEXT_FIELD);
    }

    public FlagText(String field) {
        super(FLAG_TEXT_FIELD);
        setValue(field);

    }

    public FlagText(Owner owner, String field) {
        super(FLAG_TEXT_FIELD, owner);
        setValue(field);
    }

    /**
     * @param value sets the value.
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

    public static final FlagText DEFAULT = new FlagText(StringDecoder.decode(new byte[]{}));
    public static final FlagText ALT = new FlagText(StringDecoder.decode(new byte[]{}));
    public static final FlagText SECOND_ALT = new FlagText(StringDecoder.decode(new byte[]{}));
    public static final FlagText LAST = new FlagText(StringDecoder.decode(new byte[]{}));

    /// <summary>
    /// Gets a value indicating whether this <see cref="T:Aspose.Email.FlagText" /> is enabled.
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
