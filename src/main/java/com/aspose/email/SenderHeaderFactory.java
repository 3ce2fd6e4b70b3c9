/*
 * Builds a TextConstant from the value and hands back the shared BINARY or TEXT constant when
 * isSameAs matches, or otherwise the freshly made TextConstant. BINARY is checked first.
 */
package com.aspose.email;

class SenderHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public SenderHeaderFactory(HeaderFactory owner)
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
        TextConstant result = new TextConstant(value);

        if (TextConstant.BINARY.isSameAs(result))
        {
            return TextConstant.BINARY;
        }

        if (TextConstant.TEXT.isSameAs(result))
        {
            return TextConstant.TEXT;
        }

        return result;
    }
}
