/*
 * Stores a header field value after narrowing it to an address. setValue passes the text through
 * extractAddress and keeps the result as a ByteSequence. getValue turns that back into a string,
 * or returns null if nothing was set. Both constructors use the ORGANIZER field.
 */
package com.aspose.email;

class MailAddressElement extends HeaderField
{
    private com.aspose.email.internal.contracts.ByteSequence value;

    public MailAddressElement()
    {
        super(ORGANIZER);
    }

    public MailAddressElement(Owner mhtExpression, String value)
    {
        super(ORGANIZER, mhtExpression);
        this.setValue(value);
    }

    @Override
    protected void setValue(String value)
    {
        this.value = new com.aspose.email.internal.contracts.ByteSequence(this.extractAddress(value), 0);
    }

    @Override
    protected String getValue()
    {
        if (value == null)
        {
            return null;
        }
        return value.toString();
    }

    private String extractAddress(String value)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(value))
        {
            // Null or empty input is returned unchanged.
            return value;
        }

        String separator = StringDecoder.decode(new byte[] { });

        int pos;
        // Only the first occurrence of the separator counts, and all text after it becomes the
        // candidate.
        if ((pos = com.aspose.email.internal.contracts.StringFormatter.indexOf(value, separator, (short)5)) >= 0)
        {
            // try to use all text after the separator:
            String text = com.aspose.email.internal.contracts.StringFormatter.substring(value, pos + separator.length());

            // a remainder equal to the known value is returned as is:
            if (com.aspose.email.internal.contracts.StringFormatter.areEqual(StringDecoder.decode(new byte[] { }), text))
            {
                // This match returns the remainder without the separator, unlike the bracket case
                // below.
                return text;
            }

            // finally try to use what is inside angle brackets
            // that follow the separator
            int posAngleOpen;
            if ((posAngleOpen = com.aspose.email.internal.contracts.StringFormatter.indexOf(text, "<", (short)5)) >= 0)
            {
                int posAngleClose;
                if ((posAngleClose = com.aspose.email.internal.contracts.StringFormatter.indexOf(text, ">", (short)5)) >= 0)
                {
                    // Example: with separator S, the input xS Bob <b@c> leaves the remainder " Bob
                    // <b@c>", and the result is S followed by b@c.
                    String textTemp = com.aspose.email.internal.contracts.StringFormatter.substring(text, posAngleOpen + 1,
                        posAngleClose - (posAngleOpen + 1));

                    return com.aspose.email.internal.contracts.StringFormatter.concat(new String[] { separator, textTemp });
                }
            }
        }

        // normal, just return original
        return value;
    }
}
