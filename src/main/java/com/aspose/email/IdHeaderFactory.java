/*
 * Returns a new EncodedStringProperty wrapping the raw value on every call, ignoring the header
 * name and sharing no instances.
 */
package com.aspose.email;

class IdHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public IdHeaderFactory(HeaderFactory owner)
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
        return new EncodedStringProperty(value);
    }

}
