/*
 * Turns a header value into an EncodingKind, returning the shared PLAIN, HTML, RTF or TNEF
 * constant when isSameAs matches it, or else the new instance.
 */
package com.aspose.email;

class ImportanceHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public ImportanceHeaderFactory(HeaderFactory owner)
    {
        this.setOwner(owner);
    }

    private void setOwner(HeaderFactory value)
    {
        this.owner = value;
    }


    @Override
    public final HeaderParameter createHeader(String headerName, String value)
    {
        // Constants are tried in the order PLAIN, HTML, RTF, TNEF, and the first match ends the
        // search.
        EncodingKind result = new EncodingKind(value);

        if (EncodingKind.PLAIN.isSameAs(result))
        {
            return EncodingKind.PLAIN;
        }

        if (EncodingKind.HTML.isSameAs(result))
        {
            return EncodingKind.HTML;
        }

        if (EncodingKind.RTF.isSameAs(result))
        {
            return EncodingKind.RTF;
        }

        if (EncodingKind.TNEF.isSameAs(result))
        {
            return EncodingKind.TNEF;
        }

        return result;
    }
}
