/*
 * Always returns a new TextKey made from the raw value; the header name is ignored and no shared
 * instances are reused.
 */
package com.aspose.email;

class TextHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public TextHeaderFactory(HeaderFactory owner)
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
        return new TextKey(value);
    }
}
