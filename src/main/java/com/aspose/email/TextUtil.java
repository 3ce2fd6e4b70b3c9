package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.FormatException;

/**
 * A helper class for an unstrict handling of parsing.
 */
class TextUtil
{



    /**
     * Removes several separators and spaces from the text and turns another separator into line feeds.
     
     * @param text
     * @return 
     */
    static String cleanText(String text)
    {
        if (text == null)
        {
            return null;
        }

        return com.aspose.email.internal.contracts.StringFormatter.replace(
                    com.aspose.email.internal.contracts.StringFormatter.replace(
                        com.aspose.email.internal.contracts.StringFormatter.replace(
                com.aspose.email.internal.contracts.StringFormatter.replace(text, StringDecoder.decode(new byte[] {}), ""), StringDecoder.decode(new byte[] {}),
                            ""),
                        " ", ""),
                    StringDecoder.decode(new byte[] {}), "\n");
    }

    /**
     * Replaces the line feeds in the text with an encoded separator.
     
     * @param text
     * @return 
     */
    static String stripNewlines(String text)
    {
        if (text == null)
        {
            return null;
        }

        return com.aspose.email.internal.contracts.StringFormatter.replace(text, "\n", StringDecoder.decode(new byte[] {}));
    }

    /**
     * Finds the value of the first name=value entry whose name matches, ignoring case.
     
     * @param sourceArray The source array.
     * @param headerName The specified header element to search for.
     * @return 
     */
    static String findHeaderValue(String[] sourceArray, String headerName)
    {
        for (int i = 0; i < sourceArray.length; i++)
        {
            String originalStr = sourceArray[i];
            String[] values = com.aspose.email.internal.contracts.StringFormatter.split(originalStr, '=');
            if (com.aspose.email.internal.contracts.StringFormatter.compare(values[0], headerName, true) == 0)
            {
                return values[1];
            }
        }

        return null;
    }

    /**
     * Parses a compact yyyyMMddHHmmss value into a DateTime.
     */
    static DateTime parseDateTime(String value)
    {
        Arguments.requireNonNull(value, StringDecoder.decode(new byte[] {}));
        long kind = com.aspose.email.internal.contracts.StringFormatter.endsWith(value, "") ? 1L : 0L;
        String trimmed = com.aspose.email.internal.contracts.StringFormatter.replace(value, "", "");
        if (com.aspose.email.internal.contracts.StringFormatter.indexOf(trimmed, "") == -1)
        {
            trimmed = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}),
                new Object[] {});
        }

        String digits = com.aspose.email.internal.contracts.StringFormatter.replace(trimmed, "", "");
        try
        {
            DateTime result = DateTime.parse(
                com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}),
                    new Object[] {
                        com.aspose.email.internal.contracts.StringFormatter.insert(
                            com.aspose.email.internal.contracts.StringFormatter.substring(digits, 4, 4), 2, "-"),
                        "-", com.aspose.email.internal.contracts.StringFormatter.substring(digits, 0, 4), " ",
                        com.aspose.email.internal.contracts.StringFormatter.insert(
                            com.aspose.email.internal.contracts.StringFormatter.insert(
                                com.aspose.email.internal.contracts.StringFormatter.substring(digits, 8, 6), 4, ":"),
                            2, ":") }),
                com.aspose.email.internal.calendar.KeyComparerProvider.getInvariantCulture());
            return DateTime.specifyKind(result, kind);
        }
        catch (FormatException ex)
        {
            throw new AsposeException(
                com.aspose.email.internal.contracts.StringFormatter.format(
                    StringDecoder.decode(new byte[] {}), new Object[] { trimmed }));
        }
    }

}
