/*
 * Exception that carries a message together with a position and a length supplied by whoever
 * throws it, plus an optional integer code.
 */
package com.aspose.email;

class TemplateSyntaxException extends AsposeException
{
    private final int position;

    private final int length;

    public TemplateSyntaxException(String message, int position, int length)
    {
        super(message);
        this.position = position;
        this.length = length;
    }

    /**
     * Set only by the four-argument constructor; when the three-argument constructor is used, it
     * keeps Java's default of 0.
     */
    private int code;

    public TemplateSyntaxException(String message, int position, int length, int code)
    {
        super(message);
        this.position = position;
        this.length = length;
        this.code = code;
    }

}
