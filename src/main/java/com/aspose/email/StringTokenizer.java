package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Array;

/**
 * Used to break Strings into tokens.
 */
class StringTokenizer
{
    /**
     * The input.
     */
    private final char[] input;

    /**
     * The position in the input.
     */
    private long position;

    /**
     * The delimiters.
     */
    private char[] delimiters =
        StringFormatter.toCharArray(StringDecoder.decode(new byte[]{}));

    /**
     * Flag indicating whether the delimiters are returned as
     * tokens.
     */
    private boolean returnDelimiters;

    /**
     * Initializes a new instance of the {@link com.aspose.email.StringTokenizer StringTokenizer} class.
     *
     * @param input The input.
     */
    public StringTokenizer(final String input)
    {
        Arguments.requireNonNull(input, StringDecoder.decode(new byte[]{}));
        this.input = StringFormatter.toCharArray(input);
    }

    /**
     * Initializes a new instance of the {@link com.aspose.email.StringTokenizer StringTokenizer} class.
     *
     * @param input The input.
     * @param delimiters The delimiters.
     */
    public StringTokenizer(final String input,
                           final String delimiters)
    {
        this(input);
        Arguments.requireNonNull(delimiters, StringDecoder.decode(new byte[]{}));
        this.delimiters = StringFormatter.toCharArray(delimiters);
    }

    /**
     * Initializes a new instance of the {@link com.aspose.email.StringTokenizer StringTokenizer} class.
     * @param input The input.
     * @param delimiters The delimiters.
     * @param returnDelimiters {@code boolean} indicating whether delimiters should be returned.
     */
    public StringTokenizer(String input,
                           String delimiters,
                           boolean returnDelimiters)
    {
        this(input, delimiters);
        this.returnDelimiters = returnDelimiters;
    }

    /**
     * Returns the next token from the String being tokenized.
     * 
     * @return The next token from the String being tokenized.
     */
    public final String nextToken()
    {
        if (position == input.length)
        {
            return null;
        }

        if (Array.indexOf(Array.boxing(delimiters), Character.valueOf(input[(int)position])) != -1 && returnDelimiters)
        {
            return StringFormatter.concatObjects(new Object[]{"", Character.valueOf(input[(int)position++])});
        }

        return readToken(delimiters);
    }

    /**
     * Reads a String token from the full String.
     *
     * @param delimiters The delimiters.
     * @return The String.
     */
    private String readToken(final char[] delimiters)
    {
        final MutableText builder = new MutableText();
        final long start = position;

        while (Array.indexOf(Array.boxing(delimiters), Character.valueOf(input[(int)position])) != -1)
        {
            if (++position == input.length)
            {
                position = start;
                return null;
            }
        }

        while (Array.indexOf(Array.boxing(delimiters), Character.valueOf(input[(int)position])) == -1)
        {
            builder.appendChar(input[(int)position]);
            if (++position == input.length)
            {
                break;
            }
        }

        return builder.toString();
    }

    /**
     * Gets a {@code boolean} indicating whether there are more tokens.
     *
     * @return The more tokens flag.
     */
    public final boolean hasMoreTokens()
    {
        long start = position;
        boolean more = true;

        try
        {
            more = (nextToken() != null);
        }
        finally
        {
            position = start;
        }

        return more;
    }
}
