/*
 * Always returns a new ByteStringValue built from the raw value; the header name is accepted for
 * the interface but not consulted.
 */
package com.aspose.email;

class ExtensionHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public ExtensionHeaderFactory(HeaderFactory owner)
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
        return new ByteStringValue(value);
    }
}
