/*
 * Wraps whatever value arrives in a new ReversePath on every call; no shared constants are checked
 * and the header name is ignored.
 */
package com.aspose.email;

class RawHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public RawHeaderFactory(HeaderFactory owner)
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
        return new ReversePath(value);
    }
}
