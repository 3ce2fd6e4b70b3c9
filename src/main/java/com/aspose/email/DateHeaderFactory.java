/*
 * Wraps every value in a new EncodedTextWrapper without looking up any shared constant; the header
 * name argument plays no part.
 */
package com.aspose.email;

class DateHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public DateHeaderFactory(HeaderFactory owner)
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
        return new EncodedTextWrapper(value);
    }
}
