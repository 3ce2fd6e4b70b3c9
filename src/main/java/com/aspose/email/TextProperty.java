package com.aspose.email;

/// <summary>
/// Represents arbitrary field.
/// </summary>
class TextProperty extends HeaderField implements Toggleable {
    private String text;
    private boolean enabled = true;

    /// <summary>
    /// Creates new instance of the <see cref="TextProperty"/> class.
    /// </summary>
    public TextProperty() {
        super(TEXT_PROPERTY);
    }

    /// <summary>
    /// Creates new instance of <see cref="TextProperty"/> class with provided information about the field.
    /// </summary>
    /// <param name="decls">Field description.</param>
    /// <param name="value">Field value.</param>
    public TextProperty(HeaderParameters decls, String value) {
        super(TEXT_PROPERTY, decls);
        setValue(value);
    }

    @Override
    protected void setValue(String value) {
        this.text = value;
    }

    @Override
    protected String getValue() {
        return this.text;
    }

    /// <summary>
    /// Checks if field is marked as enabled.
    /// </summary>
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    /// <summary>
    /// Defines new "enabled" status of the field.
    /// </summary>
    /// <param name="value">New enabled status of the field.</param>
    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}
