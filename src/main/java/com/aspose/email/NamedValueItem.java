package com.aspose.email;

/**
 * Header field item that holds a value and can be enabled or disabled.
 */
class NamedValueItem extends HeaderField implements Toggleable {
    private String name;
    private boolean enabled = true;

    /**
     * Initializes the new instance of the NamedValueItem class.
     *
     * @param header The header string.
     */
    public NamedValueItem(String header) {
        super(header);
    }

    /**
     * Initializes the new instance of the NamedValueItem class.
     *
     * @param header The header string.
     * @param owner  The header field owner.
     * @param value  The header field value.
     */
    public NamedValueItem(String header, Owner owner, String value) {
        super(header, owner);
        this.setValue(value);
    }

    /**
     * Set the header field value.
     *
     * @param value The header field value.
     */
    @Override
    protected void setValue(String value) {
        this.name = value;
    }

    /**
     * Gets the header field value.
     *
     * @return The header field value.
     */
    @Override
    protected String getValue() {
        return name;
    }

    /**
     * Gets a value indicating whether this entity is enabled.
     *
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets a value indicating whether this entity is enabled.
     *
     */
    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }
}
