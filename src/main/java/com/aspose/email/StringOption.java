/*
 * Header field of kind STRING_OPTION that stores one string value and an enabled flag starting at
 * true.
 */
package com.aspose.email;

class StringOption extends HeaderField implements Toggleable {
    private String Value;
    private boolean Enabled = true;

    public StringOption() {
        super(STRING_OPTION);
    }

    /**
     * The value goes through setValue, so an override of it runs during construction. The
     * no-argument form leaves the value null.
     */
    public StringOption(Owner parent, String value) {
        super(STRING_OPTION, parent);
        this.setValue(value);
    }

    @Override
    protected void setValue(String value) {
        this.Value = value;
    }

    @Override
    protected String getValue() {
        return this.Value;
    }

    @Override
    public boolean isEnabled() {
        return this.Enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        this.Enabled = value;
    }
}
