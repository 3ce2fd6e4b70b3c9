/*
 * Converts a header value into a CodedToken and returns the shared firstCode, secondCode or
 * thirdCode constant instead when isSameAs accepts the new object.
 */
package com.aspose.email;

class RetentionHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public RetentionHeaderFactory(HeaderFactory owner)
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
        // Checks run firstCode, secondCode, thirdCode; the first hit wins, and with no match this
        // instance is returned.
        CodedToken result = new CodedToken(value);

        if (CodedToken.firstCode.isSameAs(result))
        {
            return CodedToken.firstCode;
        }

        if (CodedToken.secondCode.isSameAs(result))
        {
            return CodedToken.secondCode;
        }

        if (CodedToken.thirdCode.isSameAs(result))
        {
            return CodedToken.thirdCode;
        }

        return result;
    }
}
