package com.aspose.email;

/**
 * The text of a date-time value that could not be parsed, kept as written so that it is written back unchanged.
 */
final class DateText
{
    private final String text;

    DateText(String text)
    {
        this.text = text;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
