package com.aspose.email;

/**
 * Splits a delimited list (such as a comma-delimited list of dates) into its items: a {@link StringTokenizer}.
 */
class ListTokenizer extends StringTokenizer
{
    public ListTokenizer(String input, String delimiters)
    {
        super(input, delimiters);
    }
}
