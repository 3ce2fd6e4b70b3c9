/*
 * Every call yields a new ReceivedHeader constructed from the value string; the header name is
 * passed in by the interface but never read here.
 */
package com.aspose.email;

class ReceivedHeaderFactory implements MailHeaderFactory
{

    private HeaderFactory owner;

    public ReceivedHeaderFactory(HeaderFactory owner)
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
        return new ReceivedHeader(value);
    }
}
