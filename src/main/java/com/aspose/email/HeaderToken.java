/*
 * Header parameter built with defaultKind whose value is the given text after HeaderText.unquote.
 * Four shared instances are made from fixed strings.
 */
package com.aspose.email;

class HeaderToken extends HeaderParameter {
    /** The name of the parameter. */
    static final String defaultKind = StringDecoder.decode(new byte[] {});

    public static final HeaderToken FIRST = new HeaderToken(StringDecoder.decode(new byte[] {}));

    public static final HeaderToken SECOND = new HeaderToken(StringDecoder.decode(new byte[] {}));

    public static final HeaderToken THIRD = new HeaderToken(StringDecoder.decode(new byte[] {}));

    public static final HeaderToken FOURTH = new HeaderToken(StringDecoder.decode(new byte[] {}));

    private final String text;

    public HeaderToken(String text) {
        super(defaultKind);
        // Unquoted once here, so getValue returns the stored text without further work.
        this.text = HeaderText.unquote(text);
    }

    @Override
    protected String getValue() {
        return text;
    }
}
