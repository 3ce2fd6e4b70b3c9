package com.aspose.email;

/**
 * Splits the parts of a header or rule value (such as {@code NAME=value;NAME=value}) at the given delimiters: a {@link StringTokenizer}.
 */
class HeaderTokenizer extends StringTokenizer
{
    public HeaderTokenizer(String input, String delimiters)
    {
        super(input, delimiters);
    }
}
