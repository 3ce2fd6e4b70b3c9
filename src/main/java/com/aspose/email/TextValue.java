package com.aspose.email;

class TextValue extends HeaderField {
    public static final TextValue EMPTY = new TextValue(EncodedStrings.decode(new byte[]{}));

    public TextValue() {
        super(headerType);
    }
    public TextValue(String value) {
        super(headerType);
        this.text = value;
    }
    public TextValue(Owner element, String value) {
        super(headerType, element);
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
