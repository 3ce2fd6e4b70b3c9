package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Helper class for CSV manipulations.
 */
class CsvFormat
{
    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[] {});
    
    /**
     * Formats value.
     * 
     * @param obj Value.
     * @return Formatted value.
     */
    public static String formatValue(Object obj)
    {
        if (obj != null)
        {
            return StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { obj });
        }
        
        return StringDecoder.decode(new byte[] {});
        
    }
    
    /**
     * Unquotes string.
     * 
     * @param in String.
     * @return Unquoted string.
     */
    public static String unquote(String in)
    {
        if ((in == null))
        {
            return in;
        }
        
        if (((((in.length() >= 2)) && ((in.charAt(0) == '\"'))) && ((in.charAt((in.length() - 1)) == '\"'))))
        {
            return StringFormatter.substring(in, 1, (in.length() - 2));
        }
        
        return in;
        
    }
    
    /**
     * Replaces separators and quotes in string.
     * 
     * @param in String.
     * @return Result.
     */
    public static String stripSeparators(String in)
    {
        if ((in == null))
        {
            return null;
        }
        
        return StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(in, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), ";", StringDecoder.decode(new byte[] {})), ",", StringDecoder.decode(new byte[] {})), "\n", StringDecoder.decode(new byte[] {})), "\"", StringDecoder.decode(new byte[] {}));
    }
    
    /**
     * Replaces sequences in string with quote, newline and separator characters.
     * 
     * @param in String.
     * @return Result.
     */
    public static String escapeValue(String in)
    {
        if ((in == null))
        {
            return null;
        }
        
        return StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(in, StringDecoder.decode(new byte[] {}), "\""), StringDecoder.decode(new byte[] {}), "\n"), StringDecoder.decode(new byte[] {}), "\n"), StringDecoder.decode(new byte[] {}), ","), StringDecoder.decode(new byte[] {}), ";"), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
    }
    
    /**
     * To the string or empty.
     * 
     * @param obj The object.
     * @return If obj is null then empty else obj string.
     */
    public static String toStringOrEmpty(Object obj)
    {
        if ((obj == null))
        {
            return "";
        }
        
        return obj.toString();
        
    }
}
