package com.aspose.email;

class HeaderToken extends HeaderParameter {

    public static final HeaderToken FIRST = new HeaderToken(StringDecoder.a(new byte[] {}));

    public static final HeaderToken SECOND = new HeaderToken(StringDecoder.a(new byte[] {}));

    public static final HeaderToken THIRD = new HeaderToken(StringDecoder.a(new byte[] {}));

    public static final HeaderToken FOURTH = new HeaderToken(StringDecoder.a(new byte[] {}));

    private final String text;

    public HeaderToken(String text) {
        super(defaultKind);
        this.text = HeaderText.unquote(text);
    }

    @Override
    protected String getText() {
        return text;
    }
}
