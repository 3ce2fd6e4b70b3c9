/*
 * Static helpers for double values: infinity and NaN tests, plus parsing and formatting that hand
 * off to DoubleParser and NumberFormatter. Overloads without a provider use the current culture's
 * NumberFormatInfo, and those with one resolve it through NumberFormatInfo.getInstance.
 * tryParseDouble wraps the style-aware parse so that a failure gives false instead of an
 * exception.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.internal.bytes.DoubleParser;
import com.aspose.email.internal.calendar.NumberFormatInfo;
import com.aspose.email.system.IFormatProvider;

public final class DoubleHelper
{
    public static boolean isInfinity(double d)
    {
        return d == Double.POSITIVE_INFINITY || d == Double.NEGATIVE_INFINITY;
    }

    public static boolean isNaN(double d)
    {
        return Double.isNaN(d);
    }

    public static boolean isNegativeInfinity(double d)
    {
        return d == Double.NEGATIVE_INFINITY;
    }

    public static boolean isPositiveInfinity(double d)
    {
        return d == Double.POSITIVE_INFINITY;
    }

    /** Same as parseDouble(String). */
    public static double parse(String s)
    {
        return parseDouble(s);
    }

    public static double parseDouble(String s)
    {
        return DoubleParser.parseDouble(s);
    }

    public static double parseDoubleWithProvider(String s, IFormatProvider provider)
    {
        return DoubleParser.parseDouble(s, provider);
    }

    public static double parseDoubleWithStyle(String s, int style, IFormatProvider provider)
    {
        return DoubleParser.parseDouble(s, style, provider);
    }

    public static String formatGeneral(double value)
    {
        return NumberFormatter.format("G", value, NumberFormatInfo.getCurrentInfo());
    }

    public static String formatWithProvider(double value, IFormatProvider provider)
    {
        // Passes a null pattern and leaves the choice of format to NumberFormatter.
        return NumberFormatter.format(null, value, NumberFormatInfo.getInstance(provider));
    }

    public static String formatWithPattern(double value, String pattern)
    {
        return NumberFormatter.format(pattern, value, NumberFormatInfo.getCurrentInfo());
    }

    public static String formatWithPatternAndProvider(double value, String pattern, IFormatProvider provider)
    {
        return NumberFormatter.format(pattern, value, NumberFormatInfo.getInstance(provider));
    }

    /**
     * Any exception from parsing is caught; result[0] is then set to 0 and false is returned, so
     * result must have at least one element.
     */
    public static boolean tryParseDouble(String input, int style, IFormatProvider provider, double[] result)
    {
        try
        {
            result[0] = parseDoubleWithStyle(input, style, provider);
            return true;
        }
        catch (Exception e)
        {
        	result[0] = 0;
            return false;
        }	
    }
}
