/*
 * Builds a field string by placing the body and the repeated run text around the inherited text.
 * With no text, it formats a prefix, the body and a closing brace. At offset zero, the body goes
 * before a found marker, or before the whole text when there is no marker. Otherwise, it goes just
 * before the text's last closing brace.
 */
package com.aspose.email;

class TemplateFieldFormatter extends AbstractRunWriter
{
    private static final String prefix = StringDecoder.decode(new byte[]{});

    @Override
    public String transform(String body)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(text))
        {
            return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { prefix, body, "}" });
        }

        com.aspose.email.internal.encoding.MutableText result = new com.aspose.email.internal.encoding.MutableText();
        // If the marker is found at index 0, neither branch runs and an empty string is returned.
        if (offset == 0)
        {
            int startIndex;
            if ((startIndex = com.aspose.email.internal.contracts.StringFormatter.indexOf(text, StringDecoder.decode(new byte[]{}), (short)5)) > 0)
            {
                result.append(com.aspose.email.internal.contracts.StringFormatter.substring(text, 0, startIndex));

                result.append(StringDecoder.decode(new byte[]{}));
                result.append(body);
                writeRepeated(result);
                String aux = text;
                // Appends the text from the marker to its end, so the marker itself follows the
                // inserted body.
                result.append(com.aspose.email.internal.contracts.StringFormatter.substring(aux, startIndex, aux.length() - startIndex));
            }
            else if (startIndex == -1)
            {
                result.append(body);
                writeRepeated(result);
                result.append(text);
            }
        }
        else
        {
            // Locates the last closing brace in the text.
            int endIndex = com.aspose.email.internal.contracts.StringFormatter.lastIndexOf(text, "}", (short)5);

            // Keeps endIndex - 1 characters, so the character before the brace is also dropped.
            // For "ab}", endIndex is 2 and only "a" is kept.
            result.append(com.aspose.email.internal.contracts.StringFormatter.substring(text, 0, endIndex - 1));
            result.append(StringDecoder.decode(new byte[]{}));

            writeRepeated(result);
            result.append(body);
            result.append("}");
        }
        return result.toString();
    }

    /**
     * Returns a fixed string for the base writer.
     */
    @Override
    protected String nextText()
    {
        return StringDecoder.decode(new byte[]{});
    }
}
