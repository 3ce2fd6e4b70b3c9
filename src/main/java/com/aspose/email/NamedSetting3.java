/*
 * A HeaderField of the toggleable type that stores one string value and an enabled flag; both
 * constructors start it enabled.
 */
package com.aspose.email;

class NamedSetting3 extends HeaderField implements Toggleable {
    private String value;

    private boolean enabled;

    public NamedSetting3() {
        super(HeaderField.TOGGLEABLE_TYPE);
        this.enabled = true;
    }

    public NamedSetting3(Owner owner, String value) {
        super(HeaderField.TOGGLEABLE_TYPE, owner);
        this.enabled = true;
        // setValue can be overridden, so a subclass's version runs here while the object is still
        // being constructed.
        this.setValue(value);
    }

    @Override
    protected void setValue(String value) {
        this.value = value;
    }

    @Override
    protected String getValue() {
        return this.value;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
