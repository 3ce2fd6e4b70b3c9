/*
 * Stores a header field's value as one string tagged TEXT_VALUE; setValue and getValue read and
 * write it directly, and the no-argument constructor leaves it null.
 */
package com.aspose.email;

class TextValue extends HeaderField {
    public static final TextValue EMPTY = new TextValue(StringDecoder.decode(new byte[]{}));

    public TextValue() {
        super(TEXT_VALUE);
    }
    public TextValue(String value) {
        super(TEXT_VALUE);
        this.text = value;
    }
    public TextValue(Owner element, String value) {
        super(TEXT_VALUE, element);
        this.text = value;
    }
    @Override
    protected void setValue(String value) {
        this.text = value;
    }
    @Override
    protected String getValue() {
        return this.text;
    }

    private String text;
}
