package com.aspose.email;

/**
 * The value of an alarm trigger that is not a date-time: a {@link Duration} relative to the start
 * (or end) of the item, parsed from its text.
 */
final class DateText extends Duration
{
    DateText(String text)
    {
        super(text);
    }
}
