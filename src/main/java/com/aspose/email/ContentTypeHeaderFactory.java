/*
 * Parses a header value into a NameConstant and returns the shared secondValue or fifthValue
 * constant instead when isSameAs matches; only these two constants are checked.
 */
package com.aspose.email;

class ContentTypeHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public ContentTypeHeaderFactory(HeaderFactory owner)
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
        NameConstant result = new NameConstant(value);

        if (NameConstant.secondValue.isSameAs(result))
        {
            return NameConstant.secondValue;
        }

        if (NameConstant.fifthValue.isSameAs(result))
        {
            return NameConstant.fifthValue;
        }

        // Any other value yields the freshly built NameConstant.
        return result;
    }
}
