/*
 * Header field holding one text value and an enabled switch that starts as true. setValue and
 * getValue only store and return the text. The constructor that takes a value passes the parent on
 * to HeaderField and then stores the text.
 */
package com.aspose.email;

class ToggleItem extends HeaderField implements Toggleable {
    private String text;
    private boolean enabled = true;

    public ToggleItem() {
        super(TOGGLE_ITEM);
    }

    public ToggleItem(HeaderParameters parent, String value) {
        super(TOGGLE_ITEM, parent);
        setValue(value);
    }

    @Override
    protected void setValue(String value) {
        this.text = value;
    }

    @Override
    protected String getValue() {
        return text;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}
