/*
 * Always builds a new ContentHeader from the raw value. The header name is ignored and no shared
 * constant is looked up.
 */
package com.aspose.email;

class ContentHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public ContentHeaderFactory(HeaderFactory owner)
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
        return new ContentHeader(value);
    }
}
