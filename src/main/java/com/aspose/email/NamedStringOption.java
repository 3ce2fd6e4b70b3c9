/*
 * Header field of kind NAMED_STRING_OPTION that holds one string value and an enabled flag.
 */
package com.aspose.email;

class NamedStringOption extends HeaderField implements Toggleable {
    private String Value;
    /**
     * Starts true, so a new option counts as enabled until setEnabled(false) is called.
     */
    private boolean Enabled = true;

    public NamedStringOption() {
        super(NAMED_STRING_OPTION);
    }

    /**
     * The value constructors go through setValue, so a subclass override of it also runs during
     * construction. The no-argument form leaves the value null.
     */
    public NamedStringOption(String value) {
        super(NAMED_STRING_OPTION);
        this.setValue(value);
    }

    public NamedStringOption(Owner parent, String value) {
        super(NAMED_STRING_OPTION, parent);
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
